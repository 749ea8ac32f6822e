/*
 * Hosts the transaction history screen. onCreate inflates the layout through ValueHolder and sets
 * its LinearLayout root as the content view. It installs the toolbar as an action bar with an up
 * arrow, attaches inset listeners to the toolbar and the root, and then hands the screen body to
 * TransactionHistoryFragment.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.fragments.TransactionHistoryFragment;
import v6.ValueHolder;

import com.valbelix.heroupi.R;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public class TransactionHistoryActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ValueHolder binding = ValueHolder.inflateManageLayout(getLayoutInflater());
        setContentView((LinearLayout)binding.primary);
        Toolbar toolbar = ((LinearLayout)binding.primary).findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // No null check is needed here because setSupportActionBar, just above, has installed the
        // toolbar as this activity's action bar.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        View toolbarView = ((LinearLayout)binding.primary).findViewById(R.id.toolbar);
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView, new WindowInsetsPaddingListener(14));
        View rootLayout = (LinearLayout)binding.primary;
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new WindowInsetsPaddingListener(15));
        TransactionHistoryFragment.show(this.getSupportFragmentManager());
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, but the event still goes on to super, and super's return
        // value is what gets reported.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
