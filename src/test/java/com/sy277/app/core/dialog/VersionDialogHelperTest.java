package com.sy277.app.core.dialog;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.tap;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.ComposeTaps;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app1.core.view.plus.PlusPurchaseTest;
import com.sy277.v27.JPAccountActivity;
import com.sy277.v27.JPAccountActivityTest;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Self-update: MainActivity's get_version → VersionDialogHelper shows the update dialog; Back closes only an optional one; 取消 drops a running download. */
@RunWith(RobolectricTestRunner.class)
public class VersionDialogHelperTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_update_message) != null) return d;
        }
        return null;
    }

    @Test
    public void forcedNewerVersionShowsDialogWithoutCancel() throws Exception {
        server.state.settings.vercode = 9999;
        server.state.settings.isforce = 1;
        server.state.settings.update_content = "修复若干问题";
        MMKV.defaultMMKV().remove("NEW_VERSION_UPDATE"); // nothing fetched yet
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("update dialog", () -> updateDialog() != null);
        Dialog d = updateDialog();
        assertEquals("修复若干问题", ((TextView) d.findViewById(R.id.tv_update_message)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.btn_cancel).getVisibility());
        // Back does not close a forced update.
        d.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(d.isShowing());
        // The update button says what it does, and fetches the new version.
        TextView update = d.findViewById(R.id.btn_update);
        assertEquals("立即更新", update.getText().toString());
        assertTrue(StubTestSupport.onScreen(update));
        update.performClick();
        waitFor("new version fetched", () -> !MMKV.defaultMMKV().decodeString("NEW_VERSION_UPDATE", "").isEmpty());
    }

    @Test
    public void optionalVersionIsDownloadedFirstAndEqualVersionShowsNothing() throws Exception {
        // Same version as the app: no dialog.
        server.state.settings.vercode = 1;
        server.state.settings.isforce = 0;
        int asked = count("get_version"); // the class's server answered its earlier test too
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("get_version", () -> count("get_version") > asked);
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertNull(updateDialog());

        // Optional newer version: the APK is fetched into the cache, then the dialog offers it.
        server.state.settings.vercode = 9999;
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("update dialog after download", () -> updateDialog() != null);
        assertTrue(new File(MMKV.defaultMMKV().decodeString("NEW_VERSION_UPDATE", "")).exists());
        Dialog d = updateDialog();
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals("立即安装", ((TextView) d.findViewById(R.id.btn_update)).getText().toString());
        // Back closes an optional one.
        d.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
    }

    /** Splash → Me tab → settings → 检查更新 → 立即更新, then 取消 while the APK comes: nothing is kept or installed. */
    @Test
    public void cancelledDownloadIsNotSavedNorInstalled() throws Exception {
        server.state.settings.vercode = 1; // no update at start-up
        MainActivity main = StubTestSupport.startFromSplash();
        StubTestSupport.login("friend0001", "pass0001");
        JPAccountActivity a = JPAccountActivityTest.settingsFromMeTab(main);
        View root = a.getWindow().getDecorView();
        PlusPurchaseTest.scrollBy(root, 3000f); // down to 其他
        server.state.settings.vercode = 9999;
        server.state.settings.isforce = 0;
        MMKV.defaultMMKV().remove("NEW_VERSION_UPDATE");
        server.apkDelayMs = 1000; // the APK comes while 取消 is tapped
        ComposeTaps.tap(root, "检查更新");
        waitFor("update dialog", () -> updateDialog() != null);
        tap(updateDialog().findViewById(R.id.btn_update));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        for (int i = 0; i < 60; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        server.apkDelayMs = 0;
        assertEquals("", MMKV.defaultMMKV().decodeString("NEW_VERSION_UPDATE", ""));
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertNotEquals("application/vnd.android.package-archive", i.getType());
        }
    }
}
