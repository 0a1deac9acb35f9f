/*
 * Follows a session started from game 1005's cloud button to its float menu. The menu's second
 * group item pins a launcher shortcut with id 1005 and an intent that carries game_id and
 * isShortcut. With pinning then marked unsupported, the same item leads to a permission dialog
 * whose button opens the app's details settings. Finally the engine is stopped and the shortcut's
 * intent starts a new session, recognised by its stream listener being that new activity and its
 * gameId matching the cloud value stored for 1005.
 */
package com.sy277.v28.ui;

import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.open;
import static com.sy277.app.StubTestSupport.tap;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.db.DBUtils;
import com.volcengine.cloudgame.VeGameEngine;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** In the session the detail page's cloud button opens, the float menu's "桌面" pins a launcher shortcut; the shortcut's intent starts a session for that game. */
@RunWith(RobolectricTestRunner.class)
public class CloudGameShortcutTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void floatMenuPinsShortcutThatStartsTheGame() throws Exception {
        // After a real start: init_v2 turns cloud games on and stores IS_CHINA_INT, which the shortcut's real-name check reads.
        Activity launcher = StubTestSupport.startFromSplash();
        login("stubseller02", "pass5678");
        FragmentHolderActivity detail = open(launcher, com.sy277.app1.core.view.game.NewGameDetailInfoFragment.Companion.newInstance(1005, 1));
        waitFor("game info stored", () -> DBUtils.INSTANCE.getApkInfoBox().get(1005) != null);
        View cloud = detail.findViewById(R.id.ccgb);
        waitFor("cloud button", () -> StubTestSupport.onScreen(cloud));
        long t = SystemClock.uptimeMillis();
        // Unlike CloudGameSessionTest, the touch goes straight to the button at its own point (1,
        // 1), with no hit-testing through parent views.
        cloud.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent[] start = new Intent[1];
        waitFor("cloud activity started", () -> (start[0] = shadowOf(detail).getNextStartedActivity()) != null);
        // The recorded intent is built by hand, since Robolectric does not launch it.
        HSCloudGameActivity game = (HSCloudGameActivity) Robolectric.buildActivity(
                Class.forName(start[0].getComponent().getClassName()).asSubclass(HSCloudGameActivity.class), start[0]).setup().get();
        waitFor("engine started", () -> VeGameEngine.getInstance().getPlayConfig() != null);

        // Float menu: group (2nd child) → "桌面" (2nd item), then the dialog's 添加到桌面.
        ViewGroup group = (ViewGroup) ((ViewGroup) game.findViewById(R.id.cgf)).getChildAt(1);
        tap(group.getChildAt(1));
        Dialog d = ShadowDialog.getLatestDialog();
        // btnCreate is the dialog's 添加到桌面 button.
        tap(d.findViewById(R.id.btnCreate));
        ShortcutManager sm = game.getSystemService(ShortcutManager.class);
        // Pinning goes through ShortcutManager, whose Robolectric shadow keeps the list of pinned
        // shortcuts.
        waitFor("shortcut pinned", () -> !sm.getPinnedShortcuts().isEmpty());
        List<ShortcutInfo> pinned = sm.getPinnedShortcuts();
        // The shortcut id is the game id as text, so pinning the same game again targets the same
        // shortcut.
        assertEquals("1005", pinned.get(0).getId());
        Intent si = pinned.get(0).getIntent();
        assertEquals(1005, si.getIntExtra("game_id", -1));
        assertTrue(si.getBooleanExtra("isShortcut", false));

        // Where the launcher pins no shortcuts, "桌面" asks for the permission; 去开启 opens the app's settings.
        shadowOf(sm).setIsRequestPinShortcutSupported(false);
        tap(group.getChildAt(1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPermission));
        // The settings intent is identified by its action alone.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(game).getNextStartedActivity().getAction());

        // Launching from the shortcut starts a session for that game.
        VeGameEngine.getInstance().stop();
        // setClassName(Context, String) keeps every extra of the pinned intent and sets the
        // component in the app's own package.
        Intent fromLauncher = new Intent(si).setClassName(game, si.getComponent().getClassName());
        HSCloudGameActivity shortcut = (HSCloudGameActivity) Robolectric.buildActivity(
                Class.forName(si.getComponent().getClassName()).asSubclass(HSCloudGameActivity.class), fromLauncher).setup().get();
        waitFor("shortcut session started", () -> VeGameEngine.getInstance().getPlayConfig() != null
                && VeGameEngine.getInstance().getPlayConfig().streamListener == shortcut);
        // The session's gameId is the stored 1005 record's cloud value, not the app's game id.
        assertEquals(DBUtils.INSTANCE.getApkInfoBox().get(1005).getCloud(), VeGameEngine.getInstance().getPlayConfig().gameId);
    }
}
