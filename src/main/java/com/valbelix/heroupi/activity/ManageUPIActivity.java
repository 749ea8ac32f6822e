/*
 * Hosts ManageUpiFragment. The "is_verify" extra, false when absent, picks the toolbar title and
 * is copied into the fragment's readOnly field. In verify mode the title is placeholders entry 25,
 * or the verify label when that entry is empty. Otherwise the title is always the add-UPI label.
 * The fragment is created only on first creation, and Up finishes the activity.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import v6.ValueHolder;
import app.fragments.ManageUpiFragment;
import androidx.core.view.ViewCompat;
import app.dialogs.AppState;

import com.valbelix.heroupi.R;

/**
 * Hosts {@link ManageUpiFragment}, in verify mode when the "is_verify" extra is set.
 */
public class ManageUPIActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValueHolder holder = ValueHolder.inflateManageLayout(getLayoutInflater());
        setContentView((LinearLayout) holder.primary);
        setSupportActionBar(((LinearLayout) holder.primary).findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // Enable the Up button
        actionBar.setDisplayHomeAsUpEnabled(true);

        // A missing extra gives false, which selects add mode.
        boolean isReadOnly = getIntent().getBooleanExtra("is_verify", false);
        if (isReadOnly) {
            String lHeading = (String) AppState.placeholders.get(25);
            // isEmpty is called on the entry directly, so entry 25 must be non-null whenever
            // verify mode is requested.
            if (!lHeading.isEmpty()) {
                //noinspection ConstantConditions
                getSupportActionBar().setTitle(lHeading);
            } else {
                //noinspection ConstantConditions
                getSupportActionBar().setTitle(R.string.lbl_verify_upi);
            }
        } else {
            //noinspection ConstantConditions
            getSupportActionBar().setTitle(R.string.lbl_add_upi);
        }

        ViewCompat.setOnApplyWindowInsetsListener(((LinearLayout) holder.primary).findViewById(R.id.toolbar), new WindowInsetsApplier(8));
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) holder.primary, new WindowInsetsApplier(9));
        // On recreation the fragment manager restores the earlier fragment, so a new one is built
        // only when there is no saved state.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            ManageUpiFragment fragment = new ManageUpiFragment();
            fragment.setArguments(arguments);
            fragment.readOnly = isReadOnly;
            // commitAllowingStateLoss lets the commit go ahead even after state has been saved.
            // The cost is that the transaction may be lost if the activity is later restored from
            // that state.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, "c8.u").commitAllowingStateLoss();
        }
    }


    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true consumes Up, so super does not handle it as well.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
