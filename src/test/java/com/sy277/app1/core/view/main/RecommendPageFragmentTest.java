/*
 * Exercises the home recommend feed: its first section, its enter icons, the guide and genre rows,
 * the video pages and the typed genre block. Static helpers are also used by other test classes.
 * feed() finds the feed fragment, row() scrolls it to the row of a given data type, tapIcon() taps
 * a Compose enter icon and builds the activity it starts, and shownRow() and games() walk the view
 * tree for game rows. All tests share one server, so request counts are read relative to earlier
 * ones, and the games seeded for the typed block are removed at its end.
 */
package com.sy277.app1.core.view.main;

import static com.sy277.app.StubTestSupport.shows;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.task.NewTaskCenterFragment;
import com.sy277.app.core.view.coupon.CouponFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.transaction.TransactionMainFragment;
import com.sy277.app1.core.data.model.game.VideoItemVo;
import com.sy277.app1.core.view.game.GameGuideInfoFragment;
import com.sy277.app1.core.view.main.holder.EnterLayout;
import com.sy277.app1.model.main.recommend.RMFLVo;
import com.sy277.app1.model.main.recommend.RecommendGuideVo;
import com.sy277.app1.model.main.recommend.RecommendTypeGame;
import com.sy277.v21.ui.NewFindFragment;
import com.sy277.v21.ui.NewFindGameCenterFragment;
import com.sy277.app1.core.view.rebate.AutoRebateFragment;
import com.sy277.jp.JPPlusActivity;
import com.sy277.v21.ui.Active648Fragment;
import com.sy277.v21.ui.MainFragment;
import com.sy277.v21.ui.NewDiscountFragment;
import com.sy277.v21.ui.NewGameListFragment;
import com.sy277.v26.compose.ComposeNewGameActivity;
import com.sy277.v26.ui.PHBGameListFragmentTest;
import com.sy277.v26.widget.BottomNavigationLayout;
import com.sy277.v26.widget.GameItemLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.server.State;

/** The home tab shows the recommend feed built from index_page_recommend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as a device measures it, so what fits is what a user sees
public class RecommendPageFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** The game names of the feed's game rows (each row is a GameItemLayout drawing its game). */
    static void games(View v, Set<String> out) {
        // Collects only rows that are shown and bound to a game. The set removes names met more
        // than once, as happens when a list is walked again after scrolling.
        if (v instanceof GameItemLayout && v.isShown() && ((GameItemLayout) v).getMVo().getValue() != null) {
            out.add(((GameItemLayout) v).getMVo().getValue().getGamename());
        }
        if (v instanceof ViewGroup) {
            // Keeps descending after a match, so every row in the tree is collected.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) games(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The row (GameItemLayout) under v drawing the game named name, if a user sees it whole in the window; else null. */
    public static GameItemLayout shownRow(View v, String name) {
        // Returns a row only when it lies wholly inside the window and is bound to a game named
        // name; an unbound row's getMVo() value is null. Searches depth-first.
        if (v instanceof GameItemLayout && StubTestSupport.onScreen(v) && ((GameItemLayout) v).getMVo().getValue() != null
                && name.equals(((GameItemLayout) v).getMVo().getValue().getGamename())) return (GameItemLayout) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GameItemLayout r = shownRow(((ViewGroup) v).getChildAt(i), name);
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsTheRecommendedGames() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash(); // the home feed is the first screen after the splash
        RecommendPageFragment feed = feed(main);
        assertNotNull("home shows the recommend feed", feed);
        View root = feed.getView();
        waitFor("feed section and its first game, seen in the window with its download button", () -> {
            GameItemLayout row = shownRow(root, "星河征途");
            // The download button is looked up in the row's parent, and it must also lie inside
            // the window.
            return shows(root, "精选推荐") && row != null
                    && StubTestSupport.onScreen(((View) row.getParent()).findViewById(R.id.tvDownload));
        });
        // the enter icons' titles are drawn on one line each, inside the window
        EnterLayout icons = StubTestSupport.find(root, EnterLayout.class);
        // Each title gets its own wait, since the icons may compose at different times.
        for (String t : new String[]{"新游日历", "折扣专区", "自动返利"}) {
            waitFor(t + " drawn on one line", () -> {
                // Searches the unmerged semantics tree of the icons' Compose root, so each title's
                // text node is found on its own.
                SemanticsNode title = PHBGameListFragmentTest.node(StubTestSupport.find(icons, androidx.compose.ui.platform.ViewRootForTest.class)
                        .getSemanticsOwner().getUnmergedRootSemanticsNode(), t);
                // The node is null until composed, and it must lie inside the window before its
                // lines are counted.
                if (title == null || !com.sy277.app.ComposeTaps.onScreen(icons, title)) return false;
                List<TextLayoutResult> text = new ArrayList<>();
                // The GetTextLayoutResult action fills the list with the text's layout. The first
                // entry's line count is the number of lines the title wraps to.
                title.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(text);
                return text.get(0).getLineCount() == 1;
            });
        }
    }

    /** Taps the home feed's enter icon titled title and builds the screen that tap starts. */
    public static Activity tapIcon(MainActivity main, String title) throws Exception {
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        View[] feed = new View[1];
        // feed is held in an array so the lambda below can read it.
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof RecommendPageFragment) feed[0] = f.getView();
        SemanticsNode[] icon = new SemanticsNode[1];
        // The assignment inside the condition keeps the found node for the click that follows.
        waitFor("enter icon " + title, () -> (icon[0] = PHBGameListFragmentTest.node(StubTestSupport.find(feed[0], EnterLayout.class), title)) != null);
        PHBGameListFragmentTest.click(icon[0]);
        Intent i = shadowOf(main).getNextStartedActivity();
        // The activity class is read from the intent's component, so any screen type can be built.
        // setup() runs its full lifecycle.
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        // Commits the new activity's fragment transactions before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The class of the screen: the fragment a FragmentHolderActivity hosts, else the activity. */
    static Class<?> screen(Activity a) {
        // For holder activities the hosted fragment's class is returned, so callers can compare it
        // with fragment classes.
        return a instanceof FragmentHolderActivity ? ((FragmentHolderActivity) a).getTopFragment().getClass() : a.getClass();
    }

    @Test
    public void enterIconsOpenTheirScreensAndAskLoginFirstForMemberOnes() throws Exception {
        // The status is set before MainActivity is built.
        AppStatusManager.getInstance().setAppStatus(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] titles = {"新游日历", "新游首发", "PLUS会员", "折扣专区", "领券中心", "账号交易", "任务中心", "648福利", "自动返利"};
        Class<?>[] screens = {ComposeNewGameActivity.class, NewGameListFragment.class, JPPlusActivity.class, NewDiscountFragment.class,
                CouponFragment.class, TransactionMainFragment.class, NewTaskCenterFragment.class, Active648Fragment.class, AutoRebateFragment.class};
        // n % 2 == 0 && n > 0 selects n = 2, 4, 6 and 8, the 3rd, 5th, 7th and 9th titles; n = 0
        // is even but excluded by n > 0.
        for (int n = 0; n < 9; n++) { // logged out: ids 3, 5, 7 and 9 open the login screen
            assertEquals(titles[n], n % 2 == 0 && n > 0 ? LoginActivity.class : screens[n], screen(tapIcon(main, titles[n])));
        }
        StubTestSupport.login("stubuser01", "pass1234");
        // After login, only those four member icons are tapped again.
        for (int n = 2; n < 9; n += 2) assertEquals(titles[n], screens[n], screen(tapIcon(main, titles[n])));
    }

    /** The home feed of a freshly opened MainActivity. */
    public static RecommendPageFragment feed(MainActivity main) {
        // Returns null when the home fragment holds no feed.
        for (Fragment f : ((MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container)).getChildFragmentManager().getFragments()) {
            if (f instanceof RecommendPageFragment) return (RecommendPageFragment) f;
        }
        return null;
    }

    /** Scrolls the feed to its row of type c (as the user scrolls down to it) and returns the drawn row. */
    public static View row(RecommendPageFragment feed, Class<?> c) throws Exception {
        View[] row = new View[1];
        waitFor("feed row " + c.getSimpleName(), () -> {
            // Every matching item is scrolled to in turn and row[0] is overwritten each time, so
            // the last matching item decides the result.
            for (int i = 0; i < feed.mDelegateAdapter.getData().size(); i++) {
                if (!c.isInstance(feed.mDelegateAdapter.getData().get(i))) continue;
                // Data index i sits at adapter position i + 1.
                feed.mRecyclerView.scrollToPosition(i + 1); // after the pull-refresh header
                shadowOf(Looper.getMainLooper()).idle();
                // The holder is null when that position isn't laid out yet; the wait then retries.
                RecyclerView.ViewHolder h = feed.mRecyclerView.findViewHolderForAdapterPosition(i + 1);
                row[0] = h == null ? null : h.itemView;
            }
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void guideOpensItsPageAndGenreOpensDiscoverOnIt() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecommendPageFragment feed = feed(main);
        // Discover has been opened once and has its first list, so the genre asked for later is its only request.
        BottomNavigationLayout bnl = main.findViewById(R.id.bnl);
        // asked is the baseline, because earlier tests' gamelist requests are already in the
        // shared log.
        int asked = StubTestSupport.count("gamelist"); // the class's server answered its earlier tests' lists too
        bnl.getCb().onPageChange(1);
        // Waits for a new gamelist request, which shows that Discover loaded its first list.
        waitFor("discover's first list", () -> StubTestSupport.count("gamelist") > asked);
        StubTestSupport.settle();
        // Back to the home tab, so the feed's rows can be scrolled to.
        bnl.getCb().onPageChange(0);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager guides = row(feed, RecommendGuideVo.class).findViewById(R.id.vp);
        for (int i = 0; i < guides.getChildCount(); i++) {
            // ViewPager also keeps neighbouring pages as children, so the page is picked by the
            // title it shows.
            if (shows(guides.getChildAt(i), "星河征途新手攻略")) guides.getChildAt(i).findViewById(R.id.vAction).performClick();
        }
        Activity a = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(GameGuideInfoFragment.class, screen(a));
        waitFor("that guide shown", () -> shows(a.getWindow().getDecorView(), "星河征途新手攻略"));

        RecyclerView genres = row(feed, RMFLVo.class).findViewById(R.id.rlv);
        // Clicks the genre cell that shows 角色 among the row's laid-out cells.
        for (int i = 0; i < genres.getChildCount(); i++) if (shows(genres.getChildAt(i), "角色")) genres.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View[] center = new View[1];
        waitFor("discover lists only that genre's games", () -> {
            // The list is held in center so the lambda can assign it on any poll. It is searched
            // as Discover's child NewFindGameCenterFragment.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewFindFragment) for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof NewFindGameCenterFragment) center[0] = c.getView().findViewById(R.id.recycler_view);
                }
            }
            Set<String> names = new HashSet<>();
            if (center[0] != null) games(center[0], names);
            // Exact set equality, so any game outside the genre fails the wait.
            return names.equals(Set.of("星河征途", "仙侠问道"));
        });
    }

    @Test
    public void feedVideoPagesPlayTheirGamesVideos() throws Exception {
        View row = row(feed(Robolectric.buildActivity(MainActivity.class).setup().get()), VideoItemVo.class);
        ViewPager pages = row.findViewById(R.id.vp);
        // Keyed by game name, so the pages' order doesn't matter to the map comparison below.
        java.util.Map<String, Object> urls = new java.util.HashMap<>(); // game name -> its page player's video
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // Each page's URL is read from its player's data source.
            urls.put(((TextView) page.findViewById(R.id.tvName)).getText().toString(), ((JzvdStd) page.findViewById(R.id.player)).jzDataSource.getCurrentUrl());
        }
        // Expected URLs are built from the server's baseUrl.
        String base = StubTestSupport.server.state.baseUrl;
        assertEquals(java.util.Map.of("星河征途", base + "video/1001.mp4", "热血传奇录", base + "video/1002.mp4",
                "三国卡牌志", base + "video/1003.mp4"), urls);
    }

    @Test
    public void typedBlockShowsItsGenresGamesThreeARowAndOpensThem() throws Exception {
        Set<String> typeOne = new HashSet<>(Set.of("星河征途", "仙侠问道")); // 角色's online games of the first type, the block's games
        synchronized (StubTestSupport.server.state) {
            // Ids run from 3101 to 3117.
            for (int n = 1; n <= 17; n++) { // with those two, 19: four pages of six (the last holds games 14-19)
                State.Game g = new State.Game();
                g.gameid = 3100 + n;
                g.gamename = "角色新游" + n;
                g.genre_ids.add(1);
                // play_count runs from 299 down to 283, so 角色新游1 comes right after the two
                // existing games.
                g.play_count = 300 - n; // after 仙侠问道 (320), in this order
                StubTestSupport.server.state.games.put(g.gameid, g);
                typeOne.add(g.gamename);
            }
        }
        // Seeded before startup, so the first load already includes them.
        MainActivity main = StubTestSupport.startFromSplash();
        RecommendPageFragment feed = feed(main);
        View block = row(feed, RecommendTypeGame.class);
        // Brought into view so the onScreen checks below can hold.
        StubTestSupport.scrollIntoView(block);
        assertTrue("titled by its genre", shows(block, "角色"));
        ViewPager vp = block.findViewById(R.id.vp);
        // Child 0 is taken as the first page, whose cells are checked below.
        View page = vp.getChildAt(0);
        // 角色's online games of the first type, most played first, three a row; only 星河征途 has coupons, its 有券 drawn whole
        String[] names = {"星河征途", "仙侠问道", "角色新游1"};
        // Parallel arrays: name view and badge for each of the three cells.
        int[] tv = {R.id.tv1, R.id.tv2, R.id.tv3}, rb = {R.id.rb1, R.id.rb2, R.id.rb3};
        int[] top = new int[2];
        for (int n = 0; n < 3; n++) {
            TextView name = page.findViewById(tv[n]);
            assertTrue(names[n] + " seen whole", StubTestSupport.onScreen(name) && name.getText().toString().equals(names[n])
                    && name.getLayout().getEllipsisCount(0) == 0);
            int[] at = new int[2];
            name.getLocationOnScreen(at);
            // The first cell sets the y that the other two must share.
            if (n == 0) top = at;
            assertEquals("one row", top[1], at[1]);
            View badge = page.findViewById(rb[n]);
            android.graphics.Rect drawn = new android.graphics.Rect(); // the part of the badge its cell lets be drawn
            // Expected true only for n == 0. The badge's clipped visible rect must equal its full
            // size, so a badge cut by its cell fails.
            assertEquals(names[n] + "'s 有券, whole", n == 0, StubTestSupport.onScreen(badge) && badge.getGlobalVisibleRect(drawn)
                    && drawn.width() == badge.getWidth() && drawn.height() == badge.getHeight() && shows(badge, "有券"));
        }
        // 换一换 slides to the next page: the 4th shows the 19th game, and the next tap goes back to the 1st
        for (int t = 1; t <= 4; t++) {
            // Four taps in all; only taps 3 and 4 are checked.
            StubTestSupport.tap(block.findViewById(R.id.tvChange));
            // Lets the slide's animation time pass.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the slide's time
            // No frames are drawn here, so computeScroll applies the scroller's position by hand.
            vp.computeScroll(); // the frame drawn then (the window here draws none): the pager scrolled to the page
            View shown = null;
            // The last child lying inside the window is taken as the shown page.
            for (int i = 0; i < vp.getChildCount(); i++) if (StubTestSupport.onScreen(vp.getChildAt(i))) shown = vp.getChildAt(i);
            // t = 3 gives page 4 (3 % 4 + 1), which must show 角色新游17, the 19th game. t = 4 gives
            // page 1 (4 % 4 + 1 = 1), back to 星河征途.
            if (t >= 3) assertTrue("page " + (t % 4 + 1) + " shown", shows(shown, t == 3 ? "角色新游17" : "星河征途"));
        }
        // a finger on 仙侠问道's name opens that game
        android.graphics.Rect r = new android.graphics.Rect();
        page.findViewById(R.id.tv2).getGlobalVisibleRect(r);
        // The tap goes to whatever view is drawn at the centre of tv2's visible rect, as a finger
        // would.
        StubTestSupport.tap(com.sy277.v21.ui.NewFindFragmentTest.under(main.getWindow().getDecorView(), r.centerX(), r.centerY()));
        Fragment detail = (Fragment) com.sy277.app.ComposeTaps.next(main, FragmentHolderActivity.class).getTopFragment();
        // The opened detail must carry 仙侠问道's gameid, 1007.
        assertEquals(1007, detail.getArguments().getInt("gameid"));
        // 查看全部 lists that genre's games of the first type, the block's games, and no other, down to the list's end
        StubTestSupport.tap(block.findViewById(R.id.tvMore));
        RecyclerView list = com.sy277.app.ComposeTaps.next(main, FragmentHolderActivity.class).findViewById(R.id.recycler_view);
        StubTestSupport.settle();
        Set<String> listed = new HashSet<>();
        waitFor("角色's games of the first type listed", () -> {
            games(list, listed);
            // Each poll swipes half a height and signals idle, so later pages load. listed
            // accumulates across polls.
            list.scrollBy(0, list.getHeight() / 2); // a finger's swipe up the list
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            // Exact equality with the block's games, with none missing and none extra.
            return listed.equals(typeOne);
        });
        synchronized (StubTestSupport.server.state) {
            // Removes ids 3101 to 3117, so later tests in this class see the original catalog.
            StubTestSupport.server.state.games.keySet().removeIf(id -> id > 3100 && id <= 3117);
        }
    }
}
