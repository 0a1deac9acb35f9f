/*
 * Stops the test server mid-session so the next request fails to connect, then checks that
 * MainActivity opens NoNetworkActivity and that its three buttons do what their labels say. After
 * logging in from the splash, a loop drains every activity the start opened, so the next intent
 * seen comes from the failure. The refresh button must show the proxy state. The retry button,
 * with its probe host resolved to loopback through BaseApplication.dns, must toast a failure and
 * keep the screen open. The settings button must launch the app-details intent, which the test
 * first makes resolvable in Robolectric's package manager.
 */
package com.sy277.v23;

import static com.sy277.app.StubTestSupport.tap;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Button;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v26.ui.PHBGameListFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A request the server refuses (RxSubscriber's ConnectException) opens the no-network screen; its buttons say what they do. */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void refusedRequestOpensTheNoNetworkScreen() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        StubTestSupport.login("stubuser01", "pass1234");
        StubTestSupport.settle();
        while (shadowOf(main).getNextStartedActivity() != null) ; // what the start opened
        StubTestSupport.server.stop(); // the server can't be reached any more
        // Opening the 我的 tab is what sends a request to the stopped server.
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "我的"));
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it took, since getNextStartedActivity
        // removes it and a second call would return null.
        waitFor("no-network screen", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(NoNetworkActivity.class.getName(), next[0].getComponent().getClassName());
        NoNetworkActivity page = Robolectric.buildActivity(NoNetworkActivity.class, next[0]).setup().get();

        Button fresh = page.findViewById(R.id.btnFresh);
        assertEquals("刷新网络状态", fresh.getText().toString());
        tap(fresh);
        assertTrue(StubTestSupport.shows(page.getWindow().getDecorView(), "无代理"));
        assertEquals("重新连接", ((Button) page.findViewById(R.id.btnTry)).getText().toString());
        assertTrue(StubTestSupport.onScreen(page.findViewById(R.id.btnTry)));
        // 重新连接 with nothing reachable (its probe host resolves to the stopped stand-in's address): the screen
        // says 网络连接失败 and stays.
        com.sy277.app.core.BaseApplication.dns.put("www.baidu.com", new java.util.ArrayList<>(java.util.List.of(java.net.InetAddress.getLoopbackAddress())));
        tap(page.findViewById(R.id.btnTry));
        waitFor("网络连接失败", () -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());

        // 打开应用设置 opens the app's page in the phone's settings
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Built with the same action and package URI that the button is expected to use, so the
        // registration below matches it.
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.InstalledAppDetails";
        // Without a registered handler, no settings activity exists in Robolectric for this intent
        // to resolve to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(details, settings);
        Button jump = page.findViewById(R.id.btnJump);
        assertEquals("打开应用设置", jump.getText().toString());
        tap(jump);
        // The application's shadow records starts from any context, so this finds the intent
        // whichever context the button used.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + pkg, opened.getDataString());
    }
}
