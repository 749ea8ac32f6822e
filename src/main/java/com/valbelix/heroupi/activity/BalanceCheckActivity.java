package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.dialogs.AppState;
import app.fragments.PointsSummaryFragment;
import app.holder.ValueHolder;
import viewutil.ViewListeners;
import viewutil.ViewRegistry;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;

import java.util.WeakHashMap;

public class BalanceCheckActivity extends BaseActivity  {

    public final static int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ValueHolder binding = ValueHolder.inflateManageLayout(getLayoutInflater());
        setContentView((LinearLayout) binding.primary);
        setSupportActionBar((Toolbar) ((LinearLayout) binding.primary).findViewById(R.id.toolbar));
        getSupportActionBar().G(true);
        // Slot 5 of AppState.placeholders overrides the title. TextUtils.isEmpty also treats null
        // as empty, so a missing value falls back to the string resource.
        final String summary = (String) AppState.placeholders.get(5);
        if (!TextUtils.isEmpty(summary)) {
            getSupportActionBar().K(summary);
        } else {
            getSupportActionBar().J(R.string.lbl_balance_check);
        }

        final View toolbar = ((LinearLayout) binding.primary).findViewById(R.id.toolbar);
        final com.google.firebase.concurrent.i_2 toolbarListener = new com.google.firebase.concurrent.i_2(4);
        final WeakHashMap views = ViewRegistry.views;
        ViewListeners.attach(toolbar, toolbarListener);
        ViewListeners.attach((LinearLayout) binding.primary, new com.google.firebase.concurrent.i_2(5));
        final User user = AppState.getUser();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final int fragmentCode = PointsSummaryFragment.defaultCode;
        final Bundle arguments = new Bundle();
        // The arguments bundle stays empty. The user reaches the fragment only through a direct
        // field assignment on this new instance.
        final PointsSummaryFragment pointsSummaryFragment = new PointsSummaryFragment();
        pointsSummaryFragment.setArguments(arguments);
        pointsSummaryFragment.user = user;
        final BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // The fragment is added under a fixed tag. Any lookup by tag must use the same string.
        transaction.i(R.id.container, pointsSummaryFragment, "c8.b0");
        transaction.d(false);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Unlike AlertsActivity, this returns true for every item and never calls the superclass. Only
     * home has an effect.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
