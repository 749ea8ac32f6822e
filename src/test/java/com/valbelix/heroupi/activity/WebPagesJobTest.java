/*
 * Drives two in-app web screens under Robolectric, with a login run before each test. For each
 * screen it checks the action-bar title, the first URL the WebView loaded and the WebViewClient
 * that was installed. It then calls that client's shouldOverrideUrlLoading with a further link and
 * checks that the same WebView loaded it, which keeps following a link inside the screen.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valbelix.heroupi.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest extends AppDriver.StubJob {
    /**
     * Runs before every test so both screens open as a logged-in user.
     */
    @Before
    public void logIn() {
        AppDriver.logIn("9876543210", "hero@123");
    }

    @Test
    public void theCatalogueLoadsItsPageAndKeepsLinksInside() {
        ECatalogueActivity screen = AppDriver.open(ECatalogueActivity.class);
        WebView web = screen.findViewById(R.id.eCatalogWebView);
        assertEquals(screen.getString(R.string.e_catalogue), screen.getSupportActionBar().getTitle().toString());
        assertEquals("https://ecatalogue.catalogue-host.example:8080/catalog/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        String link = "https://ecatalogue.catalogue-host.example:8080/catalog/engine.html";
        // A true return means the client took the link itself; the next assert shows it did so by
        // loading the link into this same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aWebPageOpensItsUrlUnderItsTitle() {
        // As a banner whose action is a web address opens it (NewHomeActivity.handleBannerAction).
        String url = stub.baseUrl() + "pages/yearly-milestones.html";
        // The URL travels under the extra key "4" and the title under "TITLE", the two values the
        // screen's title and first load are checked against below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("4", url).putExtra("TITLE", "Yearly Milestones");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        assertEquals("Yearly Milestones", screen.getSupportActionBar().getTitle().toString());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient() instanceof ReloadingWebViewClient);

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, stub.baseUrl() + "pages/next.html");
        assertEquals(stub.baseUrl() + "pages/next.html", shadowOf(web).getLastLoadedUrl());
    }
}
