package com.sy277.app1.view;

import static com.sy277.app.StubTestSupport.open;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v26.ui.PHBGameListFragmentTest;

import cn.jzvd.JzvdStdWifi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 26 and 29: the game detail page opened as game rows open it, its gift cards and its feedback dialog. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    static boolean sent(String api, String key, String value) {
        for (Map<String, String> r : server.apiRequests) {
            if (api.equals(r.get("api")) && value.equals(r.get(key))) return true;
        }
        return false;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The user scrolls the info list down a little (the screenshots fill the first screen). */
    static boolean scrolled(FragmentHolderActivity a) {
        ((ViewGroup) a.findViewById(R.id.child)).getChildAt(0).scrollBy(0, 120);
        return true;
    }

    static FragmentHolderActivity openDetail(int gameid) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return open(main, GameDetailFragment.Companion.newInstance(gameid, 1));
    }

    @Test
    public void showsTheGameAndTogglesFavourite() throws Exception {
        StubTestSupport.login("stubuser01", "pass1234");
        FragmentHolderActivity a = openDetail(1001);
        View root = a.findViewById(android.R.id.content);
        waitFor("game name on the page", () -> scrolled(a) && find(root, "星河征途") != null);

        TextView fav = a.findViewById(R.id.tv_game_detail_favorite);
        assertEquals(a.getString(R.string.shoucang), fav.getText().toString());
        fav.performClick();
        waitFor("favourite sent", () -> sent("game_favorite", "gameid", "1001"));
        waitFor("favourite shown", () -> a.getString(R.string.quxiao).equals(fav.getText().toString()));
        fav.performClick();
        waitFor("unfavourite sent", () -> sent("game_unfavorite", "gameid", "1001"));
        waitFor("unfavourite shown", () -> a.getString(R.string.shoucang).equals(fav.getText().toString()));
    }

    @Test
    public void giftCardIsClaimedOnceFromTheDetailPage() throws Exception {
        StubTestSupport.login("stubuser01", "pass1234");
        FragmentHolderActivity a = openDetail(1001);
        View root = a.findViewById(android.R.id.content);
        waitFor("gift entry on the page", () -> scrolled(a) && root.findViewById(R.id.vCard) != null && root.findViewById(R.id.vCard).isShown());
        root.findViewById(R.id.vCard).performClick();
        waitFor("gift list", () -> find(root, "新手礼包") != null);

        View receive = root.findViewById(R.id.tvReceive);
        receive.performClick();
        waitFor("code dialog", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "G1001-") != null);
        ShadowDialog.getLatestDialog().dismiss();

        receive.performClick();
        waitFor("second claim refused", () -> "您已领取过该礼包".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackReachesTheRobotOncePerDay() throws Exception {
        StubTestSupport.login("stubuser01", "pass1234");
        FragmentHolderActivity a = openDetail(1001);
        waitFor("game loaded", () -> StubTestSupport.count("comment_list") > 0);
        a.findViewById(R.id.tv_game_detail_feedback).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // The options read as the report writes them; 其它问题's field hint is the toast that asks for it.
        CompoundButton other = d.findViewById(R.id.rb8);
        assertEquals("游戏网络连接不稳定", ((CompoundButton) d.findViewById(R.id.rb6)).getText().toString());
        assertEquals("其它问题", other.getText().toString());
        assertTrue(StubTestSupport.onScreen(other));
        other.performClick();
        d.findViewById(R.id.btnSend).performClick();
        assertEquals("请填写其它问题", ShadowToast.getTextOfLatestToast());
        assertEquals(((EditText) d.findViewById(R.id.etOther)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.etOther)).setText("进游戏闪退");
        d.findViewById(R.id.btnSend).performClick();
        waitFor("report at the robot", () -> server.robotMessages.size() == 1
                && server.robotMessages.get(0).contains("其它问题 : 进游戏闪退") && server.robotMessages.get(0).contains("stubuser01"));

        a.findViewById(R.id.tv_game_detail_feedback).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSend).performClick();
        assertEquals("感谢您的反馈.我们会尽快解决.", ShadowToast.getTextOfLatestToast());
        Thread.sleep(500);
        assertEquals(1, server.robotMessages.size());
    }

    @Test
    public void unknownGameShowsTheServersError() throws Exception {
        openDetail(99999);
        waitFor("gameinfo sent", () -> sent("gameinfo", "gameid", "99999"));
        waitFor("error toast", () -> "游戏不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mediaRowPlayerIsSetUpWithTheGamesVideo() throws Exception {
        View root = openDetail(1002).findViewById(android.R.id.content);
        JzvdStdWifi[] player = new JzvdStdWifi[1];
        waitFor("media row player", () -> (player[0] = StubTestSupport.find(root, JzvdStdWifi.class)) != null);
        assertEquals(server.state.baseUrl + "video/1002.mp4", player[0].jzDataSource.getCurrentUrl());
    }
}
