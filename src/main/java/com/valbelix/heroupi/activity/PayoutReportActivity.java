/*
 * Hosts the payout report. It inflates the layout through ValueHolder, uses that layout's toolbar
 * as the action bar with an up arrow, and attaches insets listeners to the toolbar and the root.
 * The title comes from entry 4 of the cached label list, or from a string resource when that entry
 * is null or empty. A PayoutFragment is then placed in the container view. The home item finishes
 * the activity; other items only get the default handling.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.valbelix.heroupi.R;

import cache.CacheUtils;
import app.fragments.PayoutFragment;
import v6.ValueHolder;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;

public class PayoutReportActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // b1.primary is the inflated root LinearLayout; it is set as the content view and is also
        // where the toolbar is looked up.
        final ValueHolder b1 = ValueHolder.inflateManageLayout(getLayoutInflater());
        setContentView((LinearLayout) b1.primary);

        setSupportActionBar((Toolbar) ((LinearLayout) b1.primary).findViewById(R.id.toolbar));

        final ActionBar actionBar = getSupportActionBar();

        // There is no null check here. This relies on getSupportActionBar() returning an action bar once the toolbar
        // has been set just above.
        actionBar.setDisplayHomeAsUpEnabled(true);

        final View toolbarView = ((LinearLayout) b1.primary).findViewById(R.id.toolbar);
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView, new WindowInsetsApplier(16));

        final View container = (LinearLayout) b1.primary;
        ViewCompat.setOnApplyWindowInsetsListener(container, new WindowInsetsApplier(17));

        String title = (String) CacheUtils.activityLabelList.get(4);
        // isEmpty treats null and "" alike, so either one falls back to the resource title.
        if (!TextUtils.isEmpty(title)) {
            ActionBar ab = this.getSupportActionBar();
            ab.setTitle(title);
        } else {
            ActionBar ab = this.getSupportActionBar();
            ab.setTitle(R.string.payment_mode_details_and_payout_report);
        }

        androidx.fragment.app.FragmentManager fm = this.getSupportFragmentManager();
        PayoutFragment fragment = new PayoutFragment();
        androidx.fragment.app.FragmentTransaction tr = fm.beginTransaction();
        // replace swaps out any fragment already in the container and tags the new one "c8.y".
        // commit is asynchronous, so the fragment attaches after onCreate returns.
        tr.replace(R.id.container, fragment, "c8.y");
        tr.commit();

    }

    @Override
    public final Activity getActivity() {
        return this;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
