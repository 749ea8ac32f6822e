/*
 * onCreate sets up the toolbar and insets, configures the WebView, and loads the page from the
 * launching intent. That is the only place a URL is loaded.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.valbelix.heroupi.R;

/**
 * Shows one web page under a toolbar. The page URL comes in the extra "4" and the toolbar title
 * in "TITLE" (used as given, also when empty). Links open inside the same view.
 */
public final class WebViewActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            String title = getIntent().getStringExtra("TITLE");
            // A missing TITLE extra still replaces the default label, with an empty title.
            actionBar.setTitle(title == null ? "" : title);
        }
        // The toolbar and the main layout get separate insets listeners, each with its own
        // WindowInsetsApplier kind.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.toolbar), new WindowInsetsApplier(26));
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) findViewById(R.id.llMain), new WindowInsetsApplier(27));

        WebView webView = (WebView) findViewById(R.id.webView);
        // JavaScript and DOM storage are turned on so pages that need scripts or local storage can
        // run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new ReloadingWebViewClient(0));
        String url = getIntent().getStringExtra("4");
        // Without the URL extra, the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item goes back, not only the up arrow.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }
}
