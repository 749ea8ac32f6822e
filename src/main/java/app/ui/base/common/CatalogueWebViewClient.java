package app.ui.base.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The e-catalogue page's WebViewClient (ECatalogueActivity): links the page opens load in the same
 * WebView instead of leaving the app for a browser.
 */
public final class CatalogueWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
