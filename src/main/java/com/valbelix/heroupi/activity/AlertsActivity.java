package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.fragments.AlertsFragment;
import app.holder.ValueHolder;
import viewutil.ViewListeners;
import viewutil.ViewRegistry;

import com.valbelix.heroupi.R;

import java.util.WeakHashMap;

public class AlertsActivity extends BaseActivity {

    public final static int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root must be a LinearLayout that holds R.id.toolbar and R.id.container,
        // because both casts and lookups below depend on it.
        final ValueHolder binding = ValueHolder.inflateManageLayout(getLayoutInflater());
        setContentView((LinearLayout) binding.primary);
        setSupportActionBar((Toolbar) ((LinearLayout) binding.primary).findViewById(R.id.toolbar));
        getSupportActionBar().G(true);
        getSupportActionBar().J(R.string.lbl_notifications);
        final View toolbar = ((LinearLayout) binding.primary).findViewById(R.id.toolbar);
        final com.google.firebase.concurrent.i_2 toolbarListener = new com.google.firebase.concurrent.i_2(2);
        final WeakHashMap views = ViewRegistry.views;
        ViewListeners.attach(toolbar, toolbarListener);
        ViewListeners.attach((LinearLayout) binding.primary, new com.google.firebase.concurrent.i_2(3));
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final AlertsFragment alertsFragment = new AlertsFragment();
        final BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // The fragment is added under a fixed tag. Any lookup by tag must use the same string.
        transaction.i(R.id.container, alertsFragment, "c8.b");
        transaction.d(false);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Home (up) closes the screen. Every item, home included, is still passed to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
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
