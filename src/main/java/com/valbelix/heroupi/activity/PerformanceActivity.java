/*
 * Opens the performance screen. It sets up the toolbar with an up arrow and a fixed
 * string-resource title, and attaches insets listeners to the toolbar and the nested scroll
 * container. The about button is wired to an ActionClickListener holding this activity. It then
 * shows progress and requests getMotoXperts asynchronously, handing the response to a
 * PerformanceCallback that also holds this activity. Any menu item leads back.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;

import java.util.LinkedHashMap;
import java.util.List;

import api.ApiClient;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceActivity extends BaseActivity {
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public static final int DEFAULT_STATE = 0;

    public float aboutScore;

    /**
     * Starts as an empty string, not null.
     */
    public String title = "";

    public List performanceData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);

        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));

        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar ab1 = getSupportActionBar();
        if (ab1 != null) {
            ab1.setTitle(getString(R.string.lbl_moto_expert));
        }

        final View toolbarView = findCachedViewById(R.id.toolbar);
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView, new WindowInsetsApplier(20));

        final View containerView = findCachedViewById(R.id.nsvMain);
        ViewCompat.setOnApplyWindowInsetsListener((NestedScrollView) containerView, new WindowInsetsApplier(21));

        ((Button) findCachedViewById(R.id.btnAboutPGM)).setOnClickListener(new ActionClickListener(this, 6));

        // Progress is shown before the call is enqueued. enqueue returns at once, so onCreate
        // finishes while the request is still pending.
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);

        ApiClient.getService().getMotoXperts().enqueue(new PerformanceCallback(this, 1));

    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every menu item is treated as back navigation, then passed to the default handling.
        this.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    // Looks a view up once and caches it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap map = this.viewCache;
        View v = (View) map.get(id);
        // Only views that are found get cached; a missing id returns null and is searched again
        // each time.
        if (v == null) {
            v = findViewById(id);
            if (v != null) {
                map.put(id, v);
            }
        }
        return v;
    }
}
