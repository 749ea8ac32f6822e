/*
 * Shows the notifications screen. onCreate inflates a layout holding a toolbar and a container,
 * and gives the toolbar an up arrow and a title. It installs separate window-insets listeners on
 * the toolbar and the root, then places a new AlertsFragment in the container. Tapping the up
 * arrow closes the activity.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.fragments.AlertsFragment;
import v6.ValueHolder;
import androidx.core.view.ViewCompat;

import com.valbelix.heroupi.R;

import java.util.WeakHashMap;

public class AlertsActivity extends BaseActivity {

    public final static int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ValueHolder binding = ValueHolder.inflateManageLayout(getLayoutInflater());
        setContentView((LinearLayout) binding.primary);
        setSupportActionBar((Toolbar) ((LinearLayout) binding.primary).findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.lbl_notifications);
        final View toolbar = ((LinearLayout) binding.primary).findViewById(R.id.toolbar);
        final WindowInsetsApplier toolbarListener = new WindowInsetsApplier(2);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, toolbarListener);
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) binding.primary, new WindowInsetsApplier(3));
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final AlertsFragment alertsFragment = new AlertsFragment();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace rather than add means that when the activity is recreated, the new fragment
        // takes the place of the restored one instead of stacking on top of it, tagged "c8.b".
        transaction.replace(R.id.container, alertsFragment, "c8.b");
        transaction.commit();
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is acted on; every item, home included, is still passed to the
        // superclass for its return value.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
