/*
 * Shows the golden ticket screen. onCreate sets the layout, makes the toolbar the action bar with
 * an Up arrow and the golden ticket title, and attaches inset listeners to the toolbar and main
 * layout. It then hides the list, shows the no-data text and a progress indicator, and enqueues
 * getGoldenTickets. The response goes to a CallbackHandler built from this activity and the value
 * 8. Views are reached through _$_findCachedViewById, which memoizes lookups in viewCache.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import androidx.appcompat.app.ActionBar;
import butterknife.ButterKnife;
import androidx.core.view.ViewCompat;

import com.valbelix.heroupi.R;

import java.util.LinkedHashMap;

public class GoldenTicketsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Checks viewCache first. On a miss it calls findViewById and stores only non-null results, so
     * an id missing from the layout is searched again on every call and keeps returning null.
     */
    public final View _$_findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }


    /**
     * Maps boxed view ids to views found earlier. It is created in the constructor, so it already
     * exists when onCreate starts using _$_findCachedViewById.
     */
    public final LinkedHashMap viewCache;

    public GoldenTicketsActivity() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_golden_ticket);
        ButterKnife.bind(this);

        setSupportActionBar((androidx.appcompat.widget.Toolbar) _$_findCachedViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            ActionBar m2 = getSupportActionBar();
            m2.setDisplayHomeAsUpEnabled(true);

            ActionBar m22 = getSupportActionBar();
            m22.setTitle(getString(R.string.lbl_golden_ticket));
        }

        ViewCompat.setOnApplyWindowInsetsListener((androidx.appcompat.widget.Toolbar) _$_findCachedViewById(R.id.toolbar), new WindowInsetsApplier(0));
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) _$_findCachedViewById(R.id.llMain), new WindowInsetsApplier(1));


        ((RecyclerView) _$_findCachedViewById(R.id.rcvGoldenTicket)).setVisibility(View.GONE);
        ((TextView) _$_findCachedViewById(R.id.tvNoData)).setVisibility(View.VISIBLE);

        // The indicator is shown before the request is enqueued, so it is already visible for the
        // whole network call.
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);

        // The handler receives this activity, which gives it access to the views that were set up
        // above.
        ApiClient.getService().getGoldenTickets().enqueue(new CallbackHandler(this, 8));
    }

    /**
     * Every menu item, not only Up, triggers onBackPressed before super handles it.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
