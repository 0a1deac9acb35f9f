/*
 * Holds two tests that start from the splash, logged in, against the test server. The first opens
 * the 精选 tab and scrolls until the booking row's 更多 is inside the window. In
 * ComposeNewGameActivity it then checks the coming-game list, the 一周热门新游 tab, and that a booking
 * is kept by the server and redrawn in its row. The second adds three coupons for game 1005 to the
 * server's state and opens NewGameListFragment from 新游首发. It then checks launch times, taps that
 * open download and detail screens, claiming all coupons, paging the coupon strip, and a pull to
 * refresh that reloads once and keeps the claim. xyPage and gameRow find the views these steps act
 * on.
 */
package com.sy277.v26.compose;

import static com.sy277.app.StubTestSupport.onScreen;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sy277.app.ComposeTaps;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app1.view.GameDetailFragment;
import com.sy277.v21.ui.NewFindFragmentTest;
import com.sy277.v21.ui.NewGameListFragment;
import com.sy277.v26.ui.XYGameListFragment;
import com.sy277.v26.widget.HeaderNavigationLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.State;

/**
 * From the splash, the 精选 tab's new-game booking row opens the new-game calendar; booking a coming
 * game updates its row, and the 一周热门新游 tab lists the week's new games. Enter icon 新游首发 lists new games
 * with their launch time, the first row's buttons inside the window; 一键全部领取 claims a game's coupons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures and text measured as a device measures them, so what fits is what a user sees
public class ComposeNewGameActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void calendarBooksAGameAndListsTheWeeksHotGames() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        int uid = StubTestSupport.login("stubuser01", "pass1234").getUid();
        HeaderNavigationLayout header = StubTestSupport.find(main.findViewById(R.id.fl_container), HeaderNavigationLayout.class);
        // The tabs are composed asynchronously, and clickable returns null until a clickable node
        // with that text exists.
        waitFor("menu tabs", () -> ComposeTaps.clickable(header, "精选") != null);
        ComposeTaps.tap(header, "精选");
        StubTestSupport.settle();

        // The tab's booking row, scrolled to as a user does: its 更多 opens the calendar.
        View tab = xyPage(main);
        RecyclerView list = StubTestSupport.find(tab, RecyclerView.class);
        View[] more = new View[1];
        // Each failed poll scrolls the list 200 px, so a row further down is reached over repeated
        // polls. The array carries the found view out of the lambda.
        waitFor("booking row's 更多", () -> {
            more[0] = tab.findViewById(R.id.tvMore);
            if (more[0] != null && onScreen(more[0])) return true;
            list.scrollBy(0, 200);
            return false;
        });
        assertTrue("booking row's 更多 on screen", onScreen(more[0]));
        more[0].performClick();
        ComposeNewGameActivity calendar = ComposeTaps.next(main, ComposeNewGameActivity.class);
        View page = calendar.getWindow().getDecorView();
        waitFor("coming game listed", () -> ComposeTaps.showsText(page, "未来机甲") && ComposeTaps.showsText(page, "0 人已预约"));

        ComposeTaps.tap(page, "一周热门新游");
        waitFor("the week's new games", () -> ComposeTaps.showsText(page, "方块消消乐") && ComposeTaps.showsText(page, "王城争霸"));
        assertTrue(!ComposeTaps.showsText(page, "仙侠问道")); // out 60 days ago

        ComposeTaps.tap(page, "新游预约");
        waitFor("booking button", () -> ComposeTaps.onScreen(page, ComposeTaps.clickable(page, "预约")));
        StubTestSupport.settle(); // the page asks for its list again as it comes back; a booking before that answer is drawn over by it
        ComposeTaps.tap(page, "预约");
        // Reads the account by uid from the server's state, proving the booking reached the server
        // and not only the screen.
        waitFor("booking kept by the stand-in", () -> server.state.accounts.get(uid).reserved.contains(1008));
        StubTestSupport.settle();
        // Any dialog left showing after the booking is dismissed before the row is checked.
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        waitFor("row shows the booking", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // frames recompose the row
            return ComposeTaps.showsText(page, "1 人已预约") && ComposeTaps.clickable(page, "已预约") != null;
        });
    }

    /** The shown page of the home menu's 精选 tab. */
    static View xyPage(MainActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Returns the view of the first XYGameListFragment among the children of the fragment in
        // fl_container. If there is none, the test fails.
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof XYGameListFragment) return f.getView();
        throw new AssertionError("no 精选 page");
    }

    @Test
    public void firstReleaseListShowsLaunchTimes() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        int uid = StubTestSupport.login("stubuser01", "pass1234").getUid();
        // Locking server.state keeps these writes from interleaving with other code that locks the
        // same object.
        synchronized (server.state) { // the list's second game, 孤岛求生, offers three coupons (two pages of its strip)
            for (int id : new int[]{32, 34, 36}) {
                State.Coupon c = new State.Coupon();
                c.coupon_id = id;
                c.gameid = 1005;
                // Each coupon's amount, cdt and total_count are all set to its id, giving 32, 34
                // and 36.
                c.amount = c.cdt = c.total_count = id;
                c.coupon_name = id + "元券";
                server.state.coupons.put(id, c);
            }
        }
        View home = main.findViewById(R.id.fl_container);
        waitFor("enter icons", () -> ComposeTaps.clickable(home, "新游首发") != null);
        ComposeTaps.tap(home, "新游首发");
        FragmentHolderActivity host = ComposeTaps.next(main, FragmentHolderActivity.class);
        assertTrue(host.getTopFragment() instanceof NewGameListFragment);
        State.Game game = server.state.games.get(1006); // the newest of container 29, listed first
        // online_time is in seconds and Date takes milliseconds, hence the times 1000: an
        // online_time of 60 gives Date(60000), one minute after the epoch. The pattern uses the
        // default time zone.
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(game.online_time * 1000)) + "上线";
        RecyclerView[] list = new RecyclerView[1];
        waitFor("launch time shown", () -> {
            list[0] = StubTestSupport.find(host.getWindow().getDecorView(), RecyclerView.class);
            return list[0] != null && StubTestSupport.shows(list[0], when);
        });
        StubTestSupport.settle(); // the pictures loaded
        // The first row's date and buttons lie inside the window; its 去下载 (no coupons to claim) opens the game.
        View row = null;
        // Walks the drawn children until one shows the launch time.
        for (int i = 0; row == null; i++) if (StubTestSupport.shows(list[0].getChildAt(i), when)) row = list[0].getChildAt(i);
        assertTrue(onScreen(row.findViewById(R.id.tvOnline)) && onScreen(row.findViewById(R.id.tvDownload)));
        StubTestSupport.tap(row.findViewById(R.id.tvGetAndDownload));
        // Called only to take the download screen's intent off the queue, so the next call reads
        // the detail page.
        ComposeTaps.next(host, FragmentHolderActivity.class);
        // A touch at the centre of the row's name opens the game's detail page.
        Rect name = new Rect();
        row.findViewById(R.id.tvTitle).getGlobalVisibleRect(name);
        // under picks the view lying at the title's centre, so the tap goes where a finger would
        // land rather than to tvTitle directly.
        StubTestSupport.tap(NewFindFragmentTest.under(row, name.centerX(), name.centerY()));
        Object detail = ComposeTaps.next(host, FragmentHolderActivity.class).getTopFragment();
        assertTrue(String.valueOf(detail), detail instanceof GameDetailFragment);
        assertEquals(1006, ((Fragment) detail).getArguments().getInt("gameid"));

        // 一键全部领取 on 孤岛求生 gives the user both coupons, and its own row then reads claimed.
        View[] claim = new View[1];
        waitFor("孤岛求生's 一键全部领取 on screen", () -> {
            View r = gameRow(list[0], "孤岛求生");
            // Each miss scrolls 100 px; the found button is kept in claim for the steps after the
            // wait.
            if (r != null && onScreen(claim[0] = r.findViewById(R.id.tvGetAndDownload))) return true;
            list[0].scrollBy(0, 100);
            return false;
        });
        assertTrue(StubTestSupport.shows(claim[0], "一键全部领取"));
        StubTestSupport.tap(claim[0]);
        waitFor("the claimed row redrawn", () -> StubTestSupport.shows(gameRow(list[0], "孤岛求生"), "已全部领取,去下载"));
        View claimed = gameRow(list[0], "孤岛求生");
        assertTrue(StubTestSupport.shows(claimed, "已\n领\n取") && !StubTestSupport.shows(claimed, "领\n取"));
        // The coupon strip is as high as its cards (72 dp and their 6 dp margins), no grey gap under them.
        View strip = claimed.findViewById(R.id.vp), card = claimed.findViewById(R.id.cl1);
        // A 72 dp card plus 6 dp margins above and below gives 84 dp, so the strip may be at most
        // the card's height × 84 / 72, plus 1 px for rounding. For example, a 216 px card allows
        // 252 + 1 = 253 px.
        assertTrue(strip.getHeight() + " for a " + card.getHeight() + " card", strip.getHeight() <= card.getHeight() * 84 / 72 + 1);
        for (int id : new int[]{32, 34, 36}) assertTrue(server.state.userCoupons.stream().anyMatch(u -> u.uid == uid && u.coupon_id == id));
        // The strip's arrows say 上一页 and 下一页; a touch at 下一页's centre shows the strip's second page.
        View next = ((ViewGroup) claimed.findViewById(R.id.ivRight).getParent()).getChildAt(0);
        waitFor("下一页 on screen", () -> {
            if (onScreen(next)) return true;
            list[0].scrollBy(0, 100);
            return false;
        });
        assertTrue(StubTestSupport.shows(claimed, "上一页") && StubTestSupport.shows(next, "下一页") && onScreen(next));
        Rect word = new Rect();
        next.getGlobalVisibleRect(word);
        StubTestSupport.tap(NewFindFragmentTest.under(host.getWindow().getDecorView(), word.centerX(), word.centerY()));
        // Item 1 is the strip's second page.
        assertEquals(1, ((ViewPager2) strip).getCurrentItem());
        // A finger's drag down at the list's top shows the pull header and asks once for the list; the claim is kept.
        list[0].scrollToPosition(0);
        StubTestSupport.settle();
        // count gives how many game_container requests the server has seen; it is taken before the
        // drag, so exactly one more is expected after it.
        int asked = StubTestSupport.count("game_container");
        View window = host.getWindow().getDecorView();
        int[] at = new int[2];
        list[0].getLocationInWindow(at);
        // x is the list's horizontal centre and y is 5 px below its top, both in window
        // coordinates.
        float x = at[0] + list[0].getWidth() / 2f, y = at[1] + 5;
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Thirty moves of 15 px, 16 ms apart, make 450 px in all, and idling after each lets the
        // header redraw. By the sixth move, 90 px down, the header must read 下拉刷新.
        for (int i = 1; i <= 30; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, MotionEvent.ACTION_MOVE, x, y + i * 15, 0));
            shadowOf(Looper.getMainLooper()).idle();
            if (i == 6) assertTrue(StubTestSupport.shows(list[0], "下拉刷新"));
        }
        assertTrue(StubTestSupport.shows(list[0], "释放立即刷新"));
        // Releases at 500 ms at the point where the last move ended, 450 px below the start.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, x, y + 450, 0));
        StubTestSupport.settle();
        assertEquals(asked + 1, StubTestSupport.count("game_container"));
        waitFor("the claim kept", () -> StubTestSupport.shows(gameRow(list[0], "孤岛求生"), "已全部领取,去下载"));
    }

    /** The drawn row of the list that shows this game's name, or null. */
    static View gameRow(RecyclerView list, String name) {
        // Rows scrolled out of view are not children, so this returns null for them, and callers
        // scroll until the row appears.
        for (int i = 0; i < list.getChildCount(); i++) if (StubTestSupport.shows(list.getChildAt(i), name)) return list.getChildAt(i);
        return null;
    }
}
