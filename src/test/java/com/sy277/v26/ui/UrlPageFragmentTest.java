/*
 * Opens the home header's 活动 tab and checks the UrlPageFragment's WebView. The WebView must last
 * have loaded the stub server's base URL followed by chat, and must carry a NewJavaScriptInterface
 * registered as sdkcall. It then hands a weixin: link to the WebView's client and expects the link
 * to start an activity carrying it as the intent data.
 */
package com.sy277.v26.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.browser.NewJavaScriptInterface;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** A menu tab whose jump_target is a web address (the seed's 活动 → the stand-in's /chat) shows that page. */
@RunWith(RobolectricTestRunner.class)
public class UrlPageFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void webTabLoadsItsAddressWithTheBridge() throws Exception {
        UrlPageFragment page = (UrlPageFragment) PHBGameListFragmentTest.openTab("活动");
        WebView web = page.vb.webView;
        ShadowWebView shadow = shadowOf(web);
        // Robolectric's shadow records the last URL given to the WebView; no page is actually
        // fetched or rendered.
        assertEquals(StubTestSupport.server.baseUrl() + "chat", shadow.getLastLoadedUrl());
        assertTrue(shadow.getJavascriptInterface("sdkcall") instanceof NewJavaScriptInterface);
        // a link of another app's scheme is handed to that app
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/business"));
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("weixin://dl/business", next.getDataString());
    }
}
