/*
 * Shows lube transactions. onCreate inflates the layout through ValueHolder, makes its toolbar the
 * action bar with an Up arrow and a fixed resource title, and attaches inset listeners to the
 * toolbar and root layout. It then passes the fragment manager to
 * LubeTransactionFragment.defaultRange.show, which places the content. Choosing Up finishes the
 * activity.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import v6.ValueHolder;
import app.fragments.LubeTransactionFragment;
import androidx.core.view.ViewCompat;

import com.valbelix.heroupi.R;

public class LubeTransactionActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ValueHolder holder = ValueHolder.inflateManageLayout(getLayoutInflater());
        setContentView((LinearLayout) holder.primary);
        setSupportActionBar(((LinearLayout) holder.primary).findViewById(R.id.toolbar));
        // The action bar is used with no null check, so this depends on setSupportActionBar having
        // received a toolbar found under R.id.toolbar.
        ActionBar actionBar = getSupportActionBar();
        // Enable the Up button
        //noinspection ConstantConditions
        actionBar.setDisplayHomeAsUpEnabled(true);
        //noinspection ConstantConditions
        actionBar.setTitle(R.string.lbl_lube_transaction);

        ViewCompat.setOnApplyWindowInsetsListener(((LinearLayout) holder.primary).findViewById(R.id.toolbar), new WindowInsetsApplier(6));
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) holder.primary, new WindowInsetsApplier(7));
        // This runs on every creation, because savedInstanceState is not checked before show is
        // called.
        LubeTransactionFragment.defaultRange.show(getSupportFragmentManager());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up item finishes the activity, and super still receives every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }
}
