/*
 * Drives cloud-game sessions end to end against the local server. The first test starts from the
 * splash, logs in, opens game 1005's detail page and touches the cloud button. It then builds the
 * started HSCloudGameActivity subclass itself and checks the engine's play config, the saved
 * history and the quality menu. Last, it checks that an engine error both finishes the session and
 * reaches the robot webhook. The second test uses a shortcut intent for game 1007 twice: once with
 * entry refused by the server, which shows the PLUS queue dialog, and once logged out, which
 * starts the login fragment.
 */
package com.sy277.v28.ui;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.open;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.shows;
import static com.sy277.app.StubTestSupport.tap;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.db.DBUtils;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app1.AppModel;
import com.sy277.app1.model.main.recommend.HistoryCloudGameVo;
import com.volcengine.cloudgame.VeGameEngine;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The detail page's cloud button starts an HSCloudGameActivity session on the engine stand-in; and the RobotApi error report. */
@RunWith(RobolectricTestRunner.class)
public class CloudGameSessionTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void cloudButtonStartsSessionAndSavesHistory() throws Exception {
        // After a real start: init_v2 turns cloud games on and stores IS_CHINA_INT (an int) that the real-name check reads as a boolean.
        MainActivity main = StubTestSupport.startFromSplash();
        // The returned user's uid is later compared with the engine's userId and with the saved
        // history entries.
        UserInfoVo.DataBean user = login("stubseller02", "pass5678");
        FragmentHolderActivity detail = open(main, com.sy277.app1.core.view.game.NewGameDetailInfoFragment.Companion.newInstance(1005, 1));
        // The detail page stores the game's info in the ApkInfo box; waiting for it means the
        // page's data has arrived before the button is looked up.
        waitFor("game info stored", () -> DBUtils.INSTANCE.getApkInfoBox().get(1005) != null);
        View cloud = detail.findViewById(R.id.ccgb);
        waitFor("cloud button", cloud::isShown);
        // isShown only checks visibility up the tree, so onScreen is asserted as well.
        assertTrue(StubTestSupport.onScreen(cloud));
        // A finger on 云玩 (the left half's middle) reaches the window: the download button lies over it and passes it on.
        int[] at = new int[2];
        cloud.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // The event goes to the decor view rather than the button, so normal hit-testing runs,
        // including through the download button that lies on top. For example, a 400×100 button at
        // (20, 600) in the window is touched at (120, 650). Only ACTION_DOWN is sent.
        detail.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
                at[0] + cloud.getWidth() / 4f, at[1] + cloud.getHeight() / 2f, 0));
        Intent[] next = new Intent[1];
        // Any class in this package whose name starts with CloudGame passes, so the wait does not
        // depend on which CloudGame activity the detail page picks.
        waitFor("cloud activity started", () -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().startsWith(CloudGameLandscapeActivity.class.getPackage().getName() + ".CloudGame"));
        // The -1 default makes a missing extra fail the check.
        assertEquals(1005, next[0].getIntExtra("game_id", -1));

        // Robolectric does not launch the recorded intent, so the test builds that class with the
        // same intent; asSubclass throws ClassCastException if the class is not an
        // HSCloudGameActivity.
        HSCloudGameActivity game = (HSCloudGameActivity) Robolectric.buildActivity(
                (Class<? extends HSCloudGameActivity>) Class.forName(next[0].getComponent().getClassName()).asSubclass(HSCloudGameActivity.class),
                next[0]).setup().get();
        waitFor("engine started", () -> VeGameEngine.getInstance().getPlayConfig() != null);
        // check_able_enter_vegame must have been requested at least once on the way to the running
        // session.
        assertTrue(count("check_able_enter_vegame") > 0);
        // The engine's userId is the uid as a string, built here by concatenating it with an empty
        // string.
        assertEquals(user.getUid() + "", VeGameEngine.getInstance().getPlayConfig().userId);
        assertNotNull(VeGameEngine.getInstance().getPlayConfig().token);
        waitFor("history saved", () -> {
            // Any saved entry with this uid counts; entries of other users are ignored.
            for (HistoryCloudGameVo h : DBUtils.INSTANCE.getCloudHistoryBox().getAll()) if (h.getUid() == user.getUid()) return true;
            return false;
        });

        // Once the cover lifts, the float's 标清 opens the quality menu, worded on a white sheet; 高清 becomes the label.
        View cover = game.findViewById(R.id.frame);
        waitFor("cover lifted", () -> {
            // Each poll advances the main looper's clock by 200 ms, so delayed work that hides the
            // cover gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return cover.getVisibility() == View.GONE;
        });
        // label searches the float view's tree for the TextView whose whole text is 标清; it gives
        // null if none matches.
        TextView quality = label(game.findViewById(R.id.cgf), "标清");
        tap(quality);
        // The menu is a PopupWindow, taken as the latest one the application shadow recorded.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String w : new String[]{"流畅", "标清", "高清", "超清"}) assertTrue(w, shows(menu, w));
        assertTrue(StubTestSupport.isSheet(menu));
        // tv3 has to be the 高清 item, as the label check after the tap requires.
        tap(menu.findViewById(R.id.tv3));
        assertEquals("高清", quality.getText().toString());

        // An engine error ends the session and is reported to the group-robot webhook (RobotApi).
        game.onError(20000, "串流中断");
        // robotMessages holds the bodies the server received for the robot webhook; any one that
        // contains the message passes.
        waitFor("error report at the webhook", () -> server.robotMessages.stream().anyMatch(m -> m.contains("串流中断")));
        // Checked after the report arrived, so one error call must both report and finish the
        // activity.
        assertTrue(game.isFinishing());
    }

    @Test
    public void refusedUserGetsQueueDialogAndLoggedOutUserIsSentToLogin() throws Exception {
        login("stubseller02", "pass5678");
        AppModel.INSTANCE.setCloudGameControl(true);
        // A bare activity serves as the launcher, without going through the splash.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        open(launcher, com.sy277.app1.core.view.game.NewGameDetailInfoFragment.Companion.newInstance(1007, 1));
        waitFor("game info stored", () -> DBUtils.INSTANCE.getApkInfoBox().get(1007) != null);

        // The stand-in refuses entry: the queue dialog offers PLUS instead of a session.
        server.state.settings.cloud_can_enter = 0;
        // isShortcut marks the intent as coming from a launcher shortcut, the same extra
        // CloudGameShortcutTest finds on the pinned shortcut.
        Intent shortcut = new Intent(launcher, CloudGameLandscapeActivity.class).putExtra("game_id", 1007).putExtra("isShortcut", true);
        Robolectric.buildActivity(CloudGameLandscapeActivity.class, shortcut).setup();
        waitFor("queue dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // btnBuyVip tells the queue dialog apart from any other dialog that might be the
            // latest one.
            return d != null && d.isShowing() && d.findViewById(R.id.btnBuyVip) != null;
        });
        View queue = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StubTestSupport.shows(queue, "云游戏暂时无法进入，开通PLUS会员即可进入云游戏") && StubTestSupport.shows(queue, "取消"));
        assertTrue(StubTestSupport.isSheet(ShadowDialog.getLatestDialog())); // readable on the black cover
        server.state.settings.cloud_can_enter = 1;

        // Logged out: the session opens the login screen.
        UserInfoModel.Companion.getInstance().logout();
        CloudGameLandscapeActivity a = Robolectric.buildActivity(CloudGameLandscapeActivity.class, shortcut).setup().get();
        Intent[] next = new Intent[1];
        // The wait accepts any started activity; the FRAGMENTCLASS extra then has to name the
        // login fragment.
        waitFor("login opened", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertTrue(String.valueOf(next[0]),
                String.valueOf(next[0].getSerializableExtra("FRAGMENTCLASS")).contains("LoginFragment"));
    }

    static TextView label(View v, String text) {
        // Exact whole-text match; children are searched depth-first in index order, and the first
        // match wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = label(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        // Reached when neither this view nor any of its descendants matches.
        return null;
    }
}
