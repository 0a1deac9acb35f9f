/*
 * Launches BrowserActivity as the app does, through BrowserActivity.newInstance and the intent it
 * starts, then reaches BrowserFragment's WebView through Robolectric's WebView shadow to read the
 * loaded URL, fire the title callback and call the JavaScript interface registered as sdkcall.
 * Both tests use the server that StubTestSupport starts for the class, and the second logs out
 * before launching.
 */
package com.sy277.app.core.view.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.model.UserInfoModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** BrowserActivity opens a stand-in page with the user's token under a titled bar; the page's "sdkcall" bridge answers and closes it. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void opensStandInPageAndBridgeAnswers() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1); // the splash has run
        ToastT.init(RuntimeEnvironment.getApplication()); // BaseApp does it on a thread that may not have run yet
        UserInfoVo.DataBean user = StubTestSupport.login("stubuser01", "pass1234");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The URL already has a query, so the login data must be appended with & rather than ?, as
        // the assertion below expects.
        String url = StubTestSupport.server.baseUrl() + "pay?orderid=none";
        BrowserActivity.newInstance(from, url);
        Intent intent = shadowOf(from).getNextStartedActivity();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The first fragment in the manager is taken to be BrowserFragment; the cast fails if it
        // is not.
        WebView web = ((BrowserFragment) browser.getSupportFragmentManager().getFragments().get(0)).vb.webView;
        assertEquals(url + "&username=stubuser01&token=" + user.getToken(), shadowOf(web).getLastLoadedUrl());

        // The title bar shows a title, then the page's own once it reports one.
        TextView title = browser.findViewById(R.id.ic_actionbar_title);
        assertTrue(StubTestSupport.onScreen(title));
        assertTrue(title.getText().length() > 0);
        // Calling the chrome client directly plays the page reporting its title, so no real page
        // load is needed.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "储值");
        assertEquals("储值", title.getText().toString());

        NewJavaScriptInterface js = (NewJavaScriptInterface) shadowOf(web).getJavascriptInterface("sdkcall");
        // The looper is idled because the reply is loaded into the WebView as a javascript: URL;
        // it passes uid and token joined by #.
        js.getUserIdToken();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:getUser(\"" + user.getUid() + "#" + user.getToken() + "\")", shadowOf(web).getLastLoadedUrl());

        // A state of "1" counts as success: the bridge toasts the chuzhichenggong string and
        // finishes the browser.
        js.payCallBack("{\"state\":\"1\",\"msg\":\"ok\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(browser.getString(R.string.chuzhichenggong), ShadowToast.getTextOfLatestToast());
        assertTrue(browser.isFinishing());
    }

    @Test
    public void bridgeGivesAnEmptyTokenWhenLoggedOut() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        // Logging out keeps the first test's login from carrying over into this one.
        UserInfoModel.Companion.getInstance().logout();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BrowserActivity.newInstance(from, StubTestSupport.server.baseUrl() + "pay?orderid=none");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = ((BrowserFragment) browser.getSupportFragmentManager().getFragments().get(0)).vb.webView;
        // With no user logged in, the bridge returns an empty string, not null.
        assertEquals("", ((NewJavaScriptInterface) shadowOf(web).getJavascriptInterface("sdkcall")).getUserToken());
    }
}
