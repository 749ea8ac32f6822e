package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.valbelix.heroupi.R;

import app.cache.CacheUtils;
import app.fragments.PayoutFragment;
import app.holder.ValueHolder;

/**
 * Hosts PayoutFragment in R.id.container below a toolbar.
 */
public class PayoutReportActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ValueHolder b1 = ValueHolder.inflateManageLayout(getLayoutInflater());
        setContentView((LinearLayout) b1.primary);

        o((Toolbar) ((LinearLayout) b1.primary).findViewById(R.id.toolbar));

        final j2.m_2 actionBar = m();

        // There is no null check here. This relies on m() returning an action bar once the toolbar
        // has been set just above.
        actionBar.G(true);

        final View toolbarView = ((LinearLayout) b1.primary).findViewById(R.id.toolbar);
        f0.e0_2.u(toolbarView, new WindowInsetsApplier(16));

        final View container = (LinearLayout) b1.primary;
        f0.e0_2.u(container, new WindowInsetsApplier(17));

        // Label index 4 is the title. A null or empty label falls back to the string resource.
        String title = (String) CacheUtils.activityLabelList.get(4);
        if (!TextUtils.isEmpty(title)) {
            j2.m_2 ab = this.m();
            ab.K(title);
        } else {
            j2.m_2 ab = this.m();
            ab.J(R.string.payment_mode_details_and_payout_report);
        }

        androidx.fragment.app.m0 fm = this.j();
        PayoutFragment fragment = new PayoutFragment();
        androidx.fragment.app.a_2 tr = new androidx.fragment.app.a_2(fm);
        // The fragment is registered under the tag "c8.y", so any lookup by tag must use the same
        // string.
        tr.i(R.id.container, fragment, "c8.y");
        tr.d(false);

    }

    @Override
    public final Activity getActivity() {
        return this;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only home finishes the screen. Other items go straight to super.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
