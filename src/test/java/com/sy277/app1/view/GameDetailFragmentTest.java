/*
 * Opens the game detail page as game rows open it and checks what it shows and where its controls
 * lead, against a test server started once for the class. sent searches the server's recorded API
 * requests. find walks a view tree depth first for a shown text view containing a text, and seen
 * keeps the result only when it is fully on screen. openDetail opens any game id over a fresh main
 * activity. openFromFeed starts from the splash, logs in, taps game 1001's feed row and builds the
 * activity that tap started. Since the server persists through the class, tests compare against
 * baselines.
 */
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
import com.sy277.app.ComposeTaps;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app1.core.view.main.RecommendPageFragmentTest;
import com.sy277.app1.model.main.recommend.RecommendTypeGame;
import com.sy277.jp.JPPlusActivity;
import com.sy277.v31.vip.JPVipActivity;
import com.sy277.v21.ui.NewFindFragmentTest;
import com.sy277.v26.ui.PHBGameListFragmentTest;
import com.sy277.v26.widget.GameItemLayout;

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

import stubs.server.State;

/** The game detail page opened as game rows open it, its gift cards and its feedback dialog. */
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

    /**
     * True when any recorded request to api has key equal to value. It scans the whole history, so
     * a request from an earlier test in the class also counts.
     */
    static boolean sent(String api, String key, String value) {
        for (Map<String, String> r : server.apiRequests) {
            if (api.equals(r.get("api")) && value.equals(r.get(key))) return true;
        }
        return false;
    }

    /**
     * Depth first, children in order, returning the first match. Matching uses contains, so "14.0"
     * would also match "114.0". Text views that are not shown never match, and neither do those
     * inside hidden groups.
     */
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

    /** A shown view under v whose text contains text, when a user sees it whole in the window; else null. */
    static View seen(View v, String text) {
        // Returns null when nothing matched or when the match is only partly visible.
        View f = find(v, text);
        return StubTestSupport.onScreen(f) ? f : null;
    }

    static FragmentHolderActivity openDetail(int gameid) {
        // Each call builds a fresh main activity. open then hosts the detail fragment for gameid
        // and 1 and returns the holder activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return open(main, GameDetailFragment.Companion.newInstance(gameid, 1));
    }

    /** From the splash, logged in, the home feed's row of 星河征途 (1001) is tapped: its detail page. */
    static FragmentHolderActivity openFromFeed() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        StubTestSupport.login("stubuser01", "pass1234");
        GameItemLayout[] row = new GameItemLayout[1];
        // The row is captured through the array so it can be read after the wait.
        waitFor("the game's row in the feed", () -> (row[0] = RecommendPageFragmentTest.shownRow(main.getWindow().getDecorView(), "星河征途")) != null);
        // The view that takes the tap is looked up on the row's parent, not on the row itself.
        View tap = ((View) row[0].getParent()).findViewById(R.id.vAction);
        assertTrue(StubTestSupport.onScreen(tap));
        tap.performClick();
        // The tap only records an activity start; building an activity from that intent brings up
        // the detail page.
        return Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheGameAndTogglesFavourite() throws Exception {
        FragmentHolderActivity a = openFromFeed();
        View root = a.findViewById(android.R.id.content);
        // Both the game name and a server name must be fully visible without scrolling.
        waitFor("game name seen on the first screen", () -> seen(root, "星河征途") != null && seen(root, "双线1服") != null);

        TextView fav = a.findViewById(R.id.tv_game_detail_favorite);
        assertTrue(StubTestSupport.onScreen(fav));
        assertEquals(a.getString(R.string.shoucang), fav.getText().toString());
        fav.performClick();
        // Awaits the request first and then the button text, which changes separately.
        waitFor("favourite sent", () -> sent("game_favorite", "gameid", "1001"));
        waitFor("favourite shown", () -> a.getString(R.string.quxiao).equals(fav.getText().toString()));
        fav.performClick();
        waitFor("unfavourite sent", () -> sent("game_unfavorite", "gameid", "1001"));
        waitFor("unfavourite shown", () -> a.getString(R.string.shoucang).equals(fav.getText().toString()));
    }

    /** The welfare row's entries open the welfare sheet; its coin block opens PLUS, its VIP card the month card. */
    @Test
    public void welfareSheetShowsTheCoinsAndJumpsToPlusAndVip() throws Exception {
        FragmentHolderActivity a = openFromFeed();
        waitFor("welfare entries seen", () -> StubTestSupport.onScreen(a.findViewById(R.id.tvFuliCoin))
                && StubTestSupport.onScreen(a.findViewById(R.id.tvDotCoupon)));
        StubTestSupport.tap(a.findViewById(R.id.tvFuliCoin));
        Dialog d = ShadowDialog.getLatestDialog();
        View sheet = d.getWindow().getDecorView(); // stubuser01 holds 14 coins; 1001 takes 3 coins a token
        // 14 coins at 3 coins a token gives 14 ÷ 3 = 4.666…, shown as 4.67 tokens.
        waitFor("coin values seen", () -> seen(sheet, "福利币余额") != null && seen(sheet, "14.0") != null
                && seen(sheet, "3福利币抵扣1代币") != null && seen(sheet, "可抵扣代币") != null && seen(sheet, "4.67") != null);
        // The coin sheet has no month-card block; that belongs to the sheet opened from the coupon
        // dot next.
        assertEquals(null, seen(sheet, "省钱月卡"));
        StubTestSupport.tap(d.findViewById(R.id.clFuliCoin));
        assertEquals(JPPlusActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        StubTestSupport.tap(a.findViewById(R.id.tvDotCoupon));
        Dialog v = ShadowDialog.getLatestDialog();
        waitFor("VIP card seen", () -> seen(v.getWindow().getDecorView(), "省钱月卡") != null && StubTestSupport.onScreen(v.findViewById(R.id.ivVipCard)));
        StubTestSupport.tap(v.findViewById(R.id.ivVipCard));
        assertEquals(JPVipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The sheet's 关闭 closes it at a touch on the word's centre.
        StubTestSupport.tap(a.findViewById(R.id.tvFuliCoin));
        Dialog c = ShadowDialog.getLatestDialog();
        // The close word is the first child of the close button's parent, not the button itself.
        View close = ((ViewGroup) c.findViewById(R.id.iBtnClose).getParent()).getChildAt(0);
        assertEquals("关闭", ((TextView) close).getText().toString());
        android.graphics.Rect r = new android.graphics.Rect();
        close.getGlobalVisibleRect(r);
        StubTestSupport.tap(NewFindFragmentTest.under(c.getWindow().getDecorView(), r.centerX(), r.centerY()));
        assertTrue(!c.isShowing());
    }

    /** The 代金券 tile opens the game's coupon list, a row a coupon; 立即领取 claims it (then 已领取, greyed). */
    @Test
    public void couponTileOpensTheListWhereACouponIsClaimed() throws Exception {
        FragmentHolderActivity a = openFromFeed();
        waitFor("coupon tile seen", () -> StubTestSupport.onScreen(a.findViewById(R.id.vCoupon)));
        StubTestSupport.tap(a.findViewById(R.id.vCoupon));
        // ComposeTaps.next returns the activity the tap started.
        FragmentHolderActivity list = ComposeTaps.next(a, FragmentHolderActivity.class);
        View root = list.findViewById(android.R.id.content);
        // The claim button's text is stacked one character per line, hence the newlines.
        waitFor("the game's coupon row", () -> seen(root, "满50可用") != null && seen(root, "立\n即\n领\n取") != null);
        StubTestSupport.tap(list.findViewById(R.id.tvUseInfo));
        // Once claimed, the button reads claimed and is disabled.
        waitFor("claimed", () -> seen(root, "已\n领\n取") != null && !list.findViewById(R.id.tvUseInfo).isEnabled());
    }

    /** A game without servers (仙侠问道, from the home feed's 角色 block) shows its 代金券 and 礼包 tiles; a touch at
     * 代金券's centre opens the game's coupon list (logged in), at 礼包's the card list. */
    @Test
    public void serverlessGameTilesOpenTheCouponAndCardLists() throws Exception {
        // Adds the coupon under the state lock before the page asks for coupons, keyed by its
        // coupon_id of 49 and tied to game 1007.
        synchronized (server.state) { // 仙侠问道 offers a coupon of its own
            State.Coupon c = new State.Coupon();
            c.coupon_id = 49;
            c.gameid = 1007;
            c.amount = 8;
            c.cdt = c.total_count = 40;
            c.coupon_name = "仙侠问道8元券";
            server.state.coupons.put(c.coupon_id, c);
        }
        MainActivity main = StubTestSupport.startFromSplash();
        StubTestSupport.login("stubuser01", "pass1234");
        // The feed's RecommendTypeGame block is scrolled into view first, because touchCentre goes
        // by the view's visible position.
        View block = RecommendPageFragmentTest.row(RecommendPageFragmentTest.feed(main), RecommendTypeGame.class);
        StubTestSupport.scrollIntoView(block);
        touchCentre(main, block.findViewById(R.id.tv2));
        FragmentHolderActivity a = ComposeTaps.next(main, FragmentHolderActivity.class);
        View root = a.findViewById(android.R.id.content);
        waitFor("both tiles seen", () -> seen(root, "仙侠问道") != null && StubTestSupport.onScreen(a.findViewById(R.id.vCard))
                && StubTestSupport.onScreen(a.findViewById(R.id.vCoupon)));
        assertEquals("礼包", ((TextView) a.findViewById(R.id.vCard)).getText().toString());
        assertEquals("代金券", ((TextView) a.findViewById(R.id.vCoupon)).getText().toString());
        // touchCentre rather than performClick, so whichever view covers the tile's centre takes
        // the touch.
        touchCentre(a, a.findViewById(R.id.vCoupon));
        View coupons = ComposeTaps.next(a, FragmentHolderActivity.class).findViewById(android.R.id.content);
        // The list shows the coupon added at the start of the test.
        waitFor("the game's coupon row", () -> seen(coupons, "满40可用") != null);
        touchCentre(a, a.findViewById(R.id.vCard));
        // The card list appears inside the detail page itself, so it is checked under that page's
        // root.
        waitFor("the game's cards listed", () -> seen(root, "新手礼包") != null && seen(root, "648充值卡") != null);
    }

    /** Touches the window at v's centre, as a finger does. */
    static void touchCentre(android.app.Activity a, View v) {
        // getGlobalVisibleRect gives the visible part in window coordinates; its centre is where
        // under looks.
        android.graphics.Rect r = new android.graphics.Rect();
        v.getGlobalVisibleRect(r);
        StubTestSupport.tap(NewFindFragmentTest.under(a.getWindow().getDecorView(), r.centerX(), r.centerY()));
    }

    @Test
    public void giftCardIsClaimedOnceFromTheDetailPage() throws Exception {
        // Logs in before opening, so the claim is made for this account.
        StubTestSupport.login("stubuser01", "pass1234");
        FragmentHolderActivity a = openDetail(1001);
        View root = a.findViewById(android.R.id.content);
        waitFor("gift entry seen on the first screen", () -> StubTestSupport.onScreen(root.findViewById(R.id.vCard)));
        root.findViewById(R.id.vCard).performClick();
        // find rather than seen: the list only has to exist, not be fully visible.
        waitFor("gift list", () -> find(root, "新手礼包") != null);

        View receive = root.findViewById(R.id.tvReceive);
        receive.performClick();
        // Waits for a dialog holding a code that starts with G1001-, the prefix for game 1001.
        waitFor("code dialog", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "G1001-") != null);
        assertTrue(seen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "礼包领取成功，礼包码：") != null);
        assertTrue(StubTestSupport.isSheet(ShadowDialog.getLatestDialog())); // the transparent window shows the layout's white sheet
        ShadowDialog.getLatestDialog().dismiss();

        // A second claim of the same gift is refused with a toast instead of a code dialog.
        receive.performClick();
        waitFor("second claim refused", () -> "您已领取过该礼包".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackReachesTheRobotOncePerDay() throws Exception {
        StubTestSupport.login("stubuser01", "pass1234");
        int asked = StubTestSupport.count("comment_list"); // this class's earlier tests asked too: the server lives for the class
        FragmentHolderActivity a = openDetail(1001);
        waitFor("game loaded", () -> StubTestSupport.count("comment_list") > asked);
        a.findViewById(R.id.tv_game_detail_feedback).performClick();
        // Idles so the feedback dialog is created before it is fetched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        View form = d.getWindow().getDecorView(); // titled, its fields hinted in the app's language
        assertTrue(seen(form, "意见反馈") != null && seen(form, "游戏无法下载") != null);
        assertEquals("地区", ((EditText) d.findViewById(R.id.etArea)).getHint().toString());
        assertTrue(StubTestSupport.onScreen(d.findViewById(R.id.etArea)) && StubTestSupport.onScreen(d.findViewById(R.id.btnSend)));
        // The options read as the report writes them; 其它问题's field hint is the toast that asks for it.
        CompoundButton other = d.findViewById(R.id.rb8);
        assertEquals("游戏网络连接不稳定", ((CompoundButton) d.findViewById(R.id.rb6)).getText().toString());
        assertEquals("其它问题", other.getText().toString());
        assertTrue(StubTestSupport.onScreen(other));
        // Choosing the other option and sending with its field empty is refused before anything is
        // sent.
        other.performClick();
        d.findViewById(R.id.btnSend).performClick();
        assertEquals("请填写其它问题", ShadowToast.getTextOfLatestToast());
        // The refusal toast reads exactly as the field's hint.
        assertEquals(((EditText) d.findViewById(R.id.etOther)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.etOther)).setText("进游戏闪退");
        d.findViewById(R.id.btnSend).performClick();
        // Exactly one message reaches the robot, carrying the chosen option, the typed text and
        // the user name.
        waitFor("report at the robot", () -> server.robotMessages.size() == 1
                && server.robotMessages.get(0).contains("其它问题 : 进游戏闪退") && server.robotMessages.get(0).contains("stubuser01"));

        // A second report the same day: the user still sees the thank-you toast.
        a.findViewById(R.id.tv_game_detail_feedback).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSend).performClick();
        assertEquals("感谢您的反馈.我们会尽快解决.", ShadowToast.getTextOfLatestToast());
        // Waits half a second so a late send would still be caught; the count must stay at one.
        Thread.sleep(500);
        assertEquals(1, server.robotMessages.size());
    }

    @Test
    public void unknownGameShowsTheServersError() throws Exception {
        // Game 99999 is absent from the server, so gameinfo answers with an error that the page
        // shows as a toast.
        openDetail(99999);
        waitFor("gameinfo sent", () -> sent("gameinfo", "gameid", "99999"));
        waitFor("error toast", () -> "游戏不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mediaRowPlayerIsSetUpWithTheGamesVideo() throws Exception {
        View root = openDetail(1002).findViewById(android.R.id.content);
        JzvdStdWifi[] player = new JzvdStdWifi[1];
        waitFor("media row player", () -> (player[0] = StubTestSupport.find(root, JzvdStdWifi.class)) != null);
        // The player's URL is the server's baseUrl plus video/, the game id and .mp4.
        assertEquals(server.state.baseUrl + "video/1002.mp4", player[0].jzDataSource.getCurrentUrl());
    }
}
