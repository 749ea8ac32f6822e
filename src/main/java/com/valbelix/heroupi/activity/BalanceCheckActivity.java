/*
 * Shows the points balance for the current user. It uses the same inflated toolbar-and-container
 * layout as the other screens. The title comes from AppState.placeholders entry 5 when that entry
 * is non-empty, otherwise from a string resource. A PointsSummaryFragment with an empty arguments
 * bundle and the user from AppState then fills the container.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.dialogs.AppState;
import app.fragments.PointsSummaryFragment;
import v6.ValueHolder;
import androidx.core.view.ViewCompat;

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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing entry falls back to the
        // resource label.
        final String summary = (String) AppState.placeholders.get(5);
        if (!TextUtils.isEmpty(summary)) {
            getSupportActionBar().setTitle(summary);
        } else {
            getSupportActionBar().setTitle(R.string.lbl_balance_check);
        }

        final View toolbar = ((LinearLayout) binding.primary).findViewById(R.id.toolbar);
        final WindowInsetsApplier toolbarListener = new WindowInsetsApplier(4);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, toolbarListener);
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) binding.primary, new WindowInsetsApplier(5));
        final User user = AppState.getUser();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final int fragmentCode = PointsSummaryFragment.ZERO;
        final Bundle arguments = new Bundle();
        final PointsSummaryFragment pointsSummaryFragment = new PointsSummaryFragment();
        pointsSummaryFragment.setArguments(arguments);
        // The user goes in through a field; the arguments bundle stays empty.
        pointsSummaryFragment.user = user;
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in the container, under the tag "c8.b0".
        transaction.replace(R.id.container, pointsSummaryFragment, "c8.b0");
        transaction.commit();
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Reports every menu item as handled, so none reach the superclass.
        return true;
    }
}
