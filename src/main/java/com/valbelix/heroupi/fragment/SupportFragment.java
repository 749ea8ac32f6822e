/*
 * Support screen whose only bound field is the support number label. Its click handling, dialling
 * the number, is attached by the matching view binding class.
 */
package com.valbelix.heroupi.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.valbelix.heroupi.R;

import common.library.core.ui.BaseFragment;

public class SupportFragment extends BaseFragment {

    /**
     * Instance of Fragment TAG name.
     */
    public static final  String supportFragmentTag  = SupportFragment.class
            .getCanonicalName();

    /**
     * The text shown here is also the number that gets dialled.
     */
    @BindView(R.id.tvSupportCall)
    public TextView tvSupportCall;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_support_layout;
    }

}
