package com.sy277.v28.ui;

import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.open;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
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

/** Job 54: the float menu's "桌面" pins a launcher shortcut; the shortcut's intent starts a session for that game. */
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
        open(launcher, com.sy277.app1.core.view.game.NewGameDetailInfoFragment.Companion.newInstance(1005, 1));
        waitFor("game info stored", () -> DBUtils.INSTANCE.getApkInfoBox().get(1005) != null);
        Intent start = new Intent(launcher, CloudGameLandscapeActivity.class).putExtra("game_id", 1005);
        CloudGameLandscapeActivity game = Robolectric.buildActivity(CloudGameLandscapeActivity.class, start).setup().get();
        waitFor("engine started", () -> VeGameEngine.getInstance().getPlayConfig() != null);

        // Float menu: group (2nd child) → "桌面" (2nd item), then the dialog's create button.
        ViewGroup group = (ViewGroup) ((ViewGroup) game.findViewById(R.id.cgf)).getChildAt(1);
        group.getChildAt(1).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btnCreate).performClick();
        ShortcutManager sm = game.getSystemService(ShortcutManager.class);
        waitFor("shortcut pinned", () -> !sm.getPinnedShortcuts().isEmpty());
        List<ShortcutInfo> pinned = sm.getPinnedShortcuts();
        assertEquals("1005", pinned.get(0).getId());
        Intent si = pinned.get(0).getIntent();
        assertEquals(1005, si.getIntExtra("game_id", -1));
        assertTrue(si.getBooleanExtra("isShortcut", false));

        // Launching from the shortcut starts a session for that game.
        VeGameEngine.getInstance().stop();
        Intent fromLauncher = new Intent(si).setClassName(game, si.getComponent().getClassName());
        HSCloudGameActivity shortcut = (HSCloudGameActivity) Robolectric.buildActivity(
                Class.forName(si.getComponent().getClassName()).asSubclass(HSCloudGameActivity.class), fromLauncher).setup().get();
        waitFor("shortcut session started", () -> VeGameEngine.getInstance().getPlayConfig() != null
                && VeGameEngine.getInstance().getPlayConfig().streamListener == shortcut);
        assertEquals(DBUtils.INSTANCE.getApkInfoBox().get(1005).getCloud(), VeGameEngine.getInstance().getPlayConfig().gameId);
    }
}
