/*
 * Reloads a WebView once when a page finishes with zero content height, and keeps every link
 * navigation inside the same view.
 */
package com.valbelix.heroupi.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ReloadingWebViewClient extends WebViewClient {
  public final int mode;
  /**
   * Set at the single retry and cleared on the next finish, so each empty load gets at most one
   * reload.
   */
  private boolean reloaded;

  public ReloadingWebViewClient(int mode) {
    this.mode = mode;
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    // an empty page is loaded again, once
    if (view != null && view.getContentHeight() == 0 && !reloaded) {
      reloaded = true;
      view.reload();
    } else {
      reloaded = false;
      super.onPageFinished(view, url);
    }
  }
  
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Returning true tells WebView the client handled the URL; a null URL is swallowed and
      // nothing is loaded.
      if (url != null) view.loadUrl(url); 
      return true;
  }
}
