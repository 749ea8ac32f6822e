/*
 * Shows a catalogue web page in a WebView beneath a toolbar with an up arrow and a title. onCreate
 * inflates the layout, binds views, installs the toolbar, configures the WebView's settings and
 * client, then loads a fixed link. Views are fetched through a per-instance map from id to view
 * that fills on the first successful lookup.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;

import app.ui.base.common.CatalogueWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ECatalogueActivity extends BaseActivity {
    /**
     * Keyed by view id; it holds only views that were found, for the life of the activity.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every lookup below, since the views exist only once the layout is
        // inflated.
        setContentView(R.layout.activity_ecatalogue);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Casting null succeeds, so a missing toolbar id reaches setSupportActionBar as null
        // instead of failing here.
        this.setSupportActionBar((Toolbar)this._$_findCachedViewById(com.valbelix.heroupi.R.id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        // Throws NullPointerException when there is no support action bar, which stops onCreate
        // before the WebView is set up.
        Intrinsics.checkNotNull(actionBar);

        actionBar.setDisplayHomeAsUpEnabled(true);
        // Fetched and null-checked a second time before the title is set.
        actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);

        actionBar.setTitle(R.string.e_catalogue);
        String link = "https://ecatalogue.catalogue-host.example:8080/catalog/index.html";
        Intrinsics.checkNotNullParameter(link, "link");
        // Every Java platform must support the UTF-8 charset, so the catch only prints if that
        // ever fails.
        try {
            URLEncoder.encode(link, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ((WebView)this._$_findCachedViewById(com.valbelix.heroupi.R.id.eCatalogWebView)).getSettings().setJavaScriptEnabled(true);
        ((WebView)this._$_findCachedViewById(com.valbelix.heroupi.R.id.eCatalogWebView)).getSettings().setAllowFileAccessFromFileURLs(true);
        ((WebView)this._$_findCachedViewById(com.valbelix.heroupi.R.id.eCatalogWebView)).getSettings().setAllowUniversalAccessFromFileURLs(true);
        ((WebView)this._$_findCachedViewById(com.valbelix.heroupi.R.id.eCatalogWebView)).getSettings().setBuiltInZoomControls(false);
        ((WebView)this._$_findCachedViewById(com.valbelix.heroupi.R.id.eCatalogWebView)).getSettings().setJavaScriptEnabled(true);
        ((WebView)this._$_findCachedViewById(com.valbelix.heroupi.R.id.eCatalogWebView)).getSettings().setPluginState(WebSettings.PluginState.ON);
        ((WebView)this._$_findCachedViewById(com.valbelix.heroupi.R.id.eCatalogWebView)).getSettings().setDomStorageEnabled(true);
        ((WebView)this._$_findCachedViewById(com.valbelix.heroupi.R.id.eCatalogWebView)).getSettings().setLoadWithOverviewMode(true);
        ((WebView)this._$_findCachedViewById(com.valbelix.heroupi.R.id.eCatalogWebView)).getSettings().setUseWideViewPort(true);
        ((WebView)this._$_findCachedViewById(com.valbelix.heroupi.R.id.eCatalogWebView)).setWebViewClient(new CatalogueWebViewClient());
        ((WebView)this._$_findCachedViewById(com.valbelix.heroupi.R.id.eCatalogWebView)).loadUrl(link);
    }



    /**
     * The item must be non-null. Every menu item goes back first, and the superclass result decides
     * whether the event is consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }



    /**
     * Returns this activity itself to callers that ask the base class for its Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    // Looks up a view by id once and keeps it for later calls.
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(viewId);
        if (view == null) {
            // Searches through the AppCompat delegate, which covers the content set by
            // setContentView.
            view = this.getDelegate().findViewById(viewId);
            // Only found views are stored, so an id that is missing now is searched for again on
            // every later call.
            if (view != null) {
                cache.put(viewId, view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
