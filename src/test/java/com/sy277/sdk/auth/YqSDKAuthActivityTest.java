/*
 * Tests the SDK authorisation screen under Robolectric, without the splash, against the shared
 * test server. launch builds the activity with a game id and name. waitFrames advances the
 * main-looper clock so Compose frames and server replies can progress. clickText walks the view
 * tree to each Compose root, and click searches that root's semantics tree and runs the click
 * action of the node showing the given text. The test first checks the refusal path and its result
 * intent while logged out. It then logs in, confirms, and checks the result code and the uid and
 * token extras.
 */
package com.sy277.sdk.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.model.UserInfoModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import stubs.server.State;

/** A game SDK starts YqSDKAuthActivity for a result; confirming trades the app token for an SDK token. */
@RunWith(RobolectricTestRunner.class)
public class YqSDKAuthActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Before
    public void splashRan() {
        // Runs before each test because launch starts the activity directly, without passing
        // through the splash.
        AppStatusManager.getInstance().setAppStatus(1); // the splash has run
    }

    /** Lets Compose frames run (they need the main-looper clock to move) until cond holds. */
    static void waitFrames(String what, BooleanSupplier cond) throws InterruptedException {
        // The limit is 45 s of wall time. Each loop moves the main looper 50 ms of simulated time,
        // then sleeps 20 ms of real time so work on other threads, such as server replies, can
        // finish.
        long end = System.currentTimeMillis() + 45000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Performs the click action of the Compose node showing text, in any Compose root under v. */
    static boolean clickText(View v, String text) {
        // Only views that are Compose roots have a semantics tree to search. On a miss the search
        // continues depth-first into child views, and the first match anywhere wins.
        if (v instanceof RootForTest && click(((RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static boolean click(SemanticsNode n, String text) {
        SemanticsConfiguration c = n.getConfig();
        // A node qualifies only if it has both a click action and text. Its text is a list of
        // AnnotatedString, and the match must be exact on one entry.
        if (c.contains(SemanticsActions.INSTANCE.getOnClick()) && c.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : c.get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(s.getText())) {
                    // The click action's lambda is invoked directly, so the node runs its click as
                    // if tapped, without any touch events.
                    AccessibilityAction<?> a = c.get(SemanticsActions.INSTANCE.getOnClick());
                    ((Function0<?>) a.getAction()).invoke();
                    return true;
                }
            }
        }
        // A node is tried before its children, so a clickable parent carrying the text wins over a
        // matching child.
        for (SemanticsNode child : n.getChildren()) if (click(child, text)) return true;
        return false;
    }

    static YqSDKAuthActivity launch() {
        Intent i = new Intent().putExtra("game_id", 5).putExtra("game_name", "星河征途");
        // visible() attaches the window, so getDecorView has the Compose content for clickText to
        // search.
        ActivityController<YqSDKAuthActivity> c = Robolectric.buildActivity(YqSDKAuthActivity.class, i).setup().visible();
        return c.get();
    }

    @Test
    public void refusedWithoutLoginThenConfirmReturnsUidAndSdkToken() throws Exception {
        // Logging out first leaves no app login, which is what drives the refusal branch.
        UserInfoModel.Companion.getInstance().logout();
        YqSDKAuthActivity refused = launch();
        // Waits for the view model's state to turn false, then checks that info is false too.
        waitFrames("refusal", () -> !refused.getVm().getState().getValue());
        assertFalse(refused.getVm().getInfo().getValue());
        // The click runs inside the wait because the dialog's Compose content may not be composed
        // yet; each retry advances another frame.
        waitFrames("return button", () -> ShadowDialog.getLatestDialog() != null
                && clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回游戏"));
        assertTrue(refused.isFinishing());
        Intent no = shadowOf(refused).getResultIntent();
        // The default of true makes a missing state extra fail this check.
        assertFalse(no.getBooleanExtra("state", true));
        assertEquals("授权失败: 应用内登录信息不存在", no.getStringExtra("error"));

        StubTestSupport.login("stubuser01", "pass1234");
        State.Account a = StubTestSupport.server.state.byName("stubuser01");
        // Waits until the app's user model holds the same token the server issued to that account,
        // so the next launch reads a logged-in account.
        StubTestSupport.waitFor("logged in", () -> UserInfoModel.Companion.getInstance().isLogined()
                && a.token.equals(UserInfoModel.Companion.getInstance().getUserInfo().getToken()));
        YqSDKAuthActivity activity = launch();
        waitFrames("cached account read", () -> activity.getVm().getInfo().getValue());
        waitFrames("confirm button", () -> clickText(activity.getWindow().getDecorView(), "确认授权"));
        waitFrames("result", activity::isFinishing);

        // On success the activity sets 0xABCD as its result code.
        assertEquals(0xABCD, shadowOf(activity).getResultCode());
        Intent r = shadowOf(activity).getResultIntent();
        assertTrue(r.getBooleanExtra("state", false));
        assertEquals(a.uid, r.getIntExtra("uid", 0));
        // The token returned is the account's sdk_token, not the app token held in the user model.
        assertEquals(a.sdk_token, r.getStringExtra("token"));
    }
}
