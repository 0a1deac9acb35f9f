package com.sy277.apk.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sy277.app.AppBuildConfig;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.db.table.message.MessageDbHelper;
import com.sy277.app.network.utils.ChannelUtils;
import com.sy277.v21.ui.MainFragment;
import com.sy277.v26.widget.BottomNavigationLayout;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubs.server.State;
import stubs.server.StubHosts;
import stubs.server.StubServer;

/** The start job: MasterApp → SplashActivity (privacy consent, start-up requests, countdown) → MainActivity. */
@RunWith(RobolectricTestRunner.class)

public class StartTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().start();
        StubHosts.pointAppAt(server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each case starts as a first launch: the privacy dialog shows (the store outlives a case). */
    @Before
    public void firstLaunch() {
        MMKV.defaultMMKV().encode("DIALOG_USER_PRIVACY_POLICY", false);
    }

    /** Runs main-looper tasks until cond holds; the requests themselves run on real background threads. */
    static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 45000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + "; requests: " + apis());
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static Set<String> apis() {
        Set<String> s = new HashSet<>();
        for (Map<String, String> r : server.apiRequests) s.add(r.get("api"));
        return s;
    }

    @Test
    public void startsThroughSplashToMainActivity() throws Exception {
        // MasterApp.onCreate ran its main-process branch.
        assertEquals("com.game277.btgame", AppBuildConfig.INSTANCE.getAPPLICATION_ID());
        assertEquals("3.6-40-240530-r", AppBuildConfig.INSTANCE.getVERSION_NAME());
        assertFalse(ChannelUtils.getTgid() == null || ChannelUtils.getTgid().isEmpty());

        // A user logged in on an earlier run, so the splash sends auto_login.
        State.Account u = server.state.accounts.values().iterator().next();
        MMKV.defaultMMKV().encode("KEY_USER_INFO_MODEL_LAST_LOGIN_UID", u.uid);
        MMKV.defaultMMKV().encode("KEY_USER_INFO_MODEL_LAST_LOGIN_AUTH", u.auth);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", privacy);
        // The dialog, sized in pt, fits the 360 dp window (BaseActivity adapts pt to a 360 pt width).
        View panel = privacy.findViewById(R.id.btnYes).getRootView();
        assertTrue(panel.getWidth() + " px wide", panel.getWidth() <= splash.getWindow().getDecorView().getWidth());
        assertTrue(StubTestSupport.onScreen(privacy.findViewById(R.id.btnYes)));
        shadowOf(Looper.getMainLooper()).idle();
        // The tick box shows and can be found; 同意 refuses until it is ticked.
        android.widget.ImageView box = privacy.findViewById(R.id.cb);
        android.widget.TextView yes = privacy.findViewById(R.id.btnYes);
        assertTrue(com.sy277.app.StubTestSupport.onScreen(box) && box.getDrawable() != null);
        assertEquals("同意", yes.getText().toString());
        assertTrue(com.sy277.app.core.view.login.LoginActivityTest.y(privacy.findViewById(R.id.tv))
                < com.sy277.app.core.view.login.LoginActivityTest.y(yes)); // the buttons below the text
        yes.performClick();
        assertTrue(privacy.isShowing());
        box.performClick();
        assertTrue(com.sy277.app.StubTestSupport.onScreen(yes));
        yes.performClick();
        assertFalse(privacy.isShowing());
        assertTrue(MMKV.defaultMMKV().decodeBool("DIALOG_USER_PRIVACY_POLICY", false));

        // The splash waits 2 s for the domain, then sends its requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("start-up requests", () -> apis().containsAll(List.of("auto_login", "init_v2", "splash_screen")));
        // This build's APP_UPDATE_ID is "1", for which the splash skips ad_purchase_control.
        assertEquals("1", AppBuildConfig.INSTANCE.getAPP_UPDATE_ID());
        assertFalse(apis().contains("ad_purchase_control"));

        // The 4 s countdown (or the 10 s fallback) opens MainActivity.
        Intent next = null;
        for (int i = 0; i < 12 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("MainActivity started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationLayout bnl = main.findViewById(R.id.bnl);
        assertNotNull(bnl);
        assertTrue(bnl.isShown());
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue("home tab shows MainFragment", home instanceof MainFragment);
        assertTrue(home.isVisible());
        waitFor("main start-up requests", () -> apis().containsAll(List.of("get_version", "msg_kefumsg", "app_pop_v2")));
        // The logged-in user's service messages are stored in ObjectBox.
        waitFor("stored messages", () -> MessageDbHelper.getInstance().getAllMessages(1).size() == server.state.messages.size());

        // Switching tabs shows each tab's screen.
        bnl.getCb().onPageChange(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTab(main) instanceof com.sy277.v21.ui.NewFindFragment);
        bnl.getCb().onPageChange(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTab(main) instanceof com.sy277.v30.cloud.CloudGameFragment);
        bnl.getCb().onPageChange(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTab(main) instanceof com.sy277.app1.core.view.me.MeFragment);

        // Back twice leaves the app: the activities close and the process ends (Robolectric records the kill).
        for (int i = 0; i < 2; i++) {
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** The splash of a build with these audit settings, after the user accepts the privacy dialog. */
    static ActivityController<SplashActivity> consentedSplash(boolean audit, int auditApi) {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        c.get().setAudit(audit);
        c.get().setAuditApi(auditApi);
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.cb).performClick();
        privacy.findViewById(R.id.btnYes).performClick();
        return c;
    }

    @Test
    public void marketInitWithoutDataFallsBackToAuditPage() throws Exception {
        server.state.settings.market_data = false;
        SplashActivity splash = consentedSplash(true, 0).get();
        Intent[] next = new Intent[1];
        waitFor("audit page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return (next[0] = shadowOf(splash).getNextStartedActivity()) != null;
        });
        server.state.settings.market_data = true;
        assertTrue(apis().contains("market_init"));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void leavingSplashBeforeStartUpOpensNothing() throws Exception {
        ActivityController<SplashActivity> c = consentedSplash(false, 1);
        SplashActivity splash = c.get();
        // Back within the 2 s wait closes the splash; nothing opens afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    static Fragment visibleTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }
}
