/*
 * Tests the Discover tab under Robolectric against the shared test server. Besides the tests, it
 * holds view-tree helpers. find returns a shown TextView by exact text. names collects the games
 * bound to shown GameItemLayout rows. under resolves which clickable view a touch at a window
 * point reaches. touchFirstRow uses under to tap a row and checks the detail page opened. sent
 * scans the server's recorded API requests. Each test reaches the tab's child fragments, waits for
 * the server-fed lists, and compares requests, shown names or adapter data with the seeded games
 * and servers. MainFragmentTest also reuses under.
 */
package com.sy277.v21.ui;

import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.ComposeTaps;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.data.model.game.ServerListVo;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.server.ServerFragment;
import com.sy277.app1.view.GameDetailFragment;
import com.sy277.v26.widget.BottomNavigationLayout;
import com.sy277.v26.widget.GameItemLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Discover tab lists genres and games; choosing a genre reloads the list for it; its
 * new-server tab lists the servers opening, soonest first.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFindFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /**
     * Depth-first in child order, so the first shown match wins; returns null when no shown
     * TextView has exactly that text.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The game names the list's rows draw (each row's GameItemLayout holds its game). */
    static Set<String> names(View v, Set<String> out) {
        // Only shown rows with a bound game count, and the set merges rows that show the same
        // game.
        if (v instanceof GameItemLayout && v.isShown() && ((GameItemLayout) v).getMVo().getValue() != null) {
            out.add(((GameItemLayout) v).getMVo().getValue().getGamename());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) names(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** What a finger at (x, y) in the window lands on: the topmost clickable view there, or null. */
    public static View under(View v, int x, int y) {
        Rect r = new Rect();
        // A view that is hidden, clipped away, or whose visible rect misses the point cannot be
        // hit, and neither can any of its children.
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            // Children are tried last to first, because later children are drawn on top of earlier
            // ones.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View hit = under(((ViewGroup) v).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        // With no clickable child at the point, the view itself is the target if clickable.
        // Otherwise the search yields null and the caller's own parent is tried next.
        return v.isClickable() ? v : null;
    }

    /** Touches the first game row of list at its centre and sees that game's detail page open. */
    public static void touchFirstRow(android.app.Activity from, RecyclerView list) {
        View row = null;
        // Scanning backwards and overwriting leaves row as the lowest-index child that holds a
        // GameItemLayout, the first game row drawn. If there is none, row stays null and the
        // following lines fail.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            if (StubTestSupport.find(list.getChildAt(i), GameItemLayout.class) != null) row = list.getChildAt(i);
        }
        GameInfoVo game = StubTestSupport.find(row, GameItemLayout.class).getMVo().getValue();
        Rect r = new Rect();
        row.getGlobalVisibleRect(r);
        // Resolving the touch through under means an overlay covering the row's centre would
        // receive the tap instead of the row.
        View hit = under(row, r.centerX(), r.centerY());
        assertTrue("something to touch at the row's centre", hit != null);
        StubTestSupport.tap(hit);
        FragmentHolderActivity host = ComposeTaps.next(from, FragmentHolderActivity.class);
        Object top = host.getTopFragment();
        assertTrue(String.valueOf(top), top instanceof GameDetailFragment);
        // The detail page must be for the game the touched row was bound to.
        assertEquals(game.getGameid(), ((Fragment) top).getArguments().getInt("gameid"));
    }

    static boolean sent(String api, String key, String value) {
        // Any request in server.apiRequests with this api and the key set to value counts,
        // wherever in the list it is.
        for (Map<String, String> r : server.apiRequests) {
            if (api.equals(r.get("api")) && value.equals(r.get(key))) return true;
        }
        return false;
    }

    @Test
    public void genreFilterNarrowsTheGameList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationLayout bnl = main.findViewById(R.id.bnl);
        // The tab is switched through the bottom bar's callback rather than a tap. The idle then
        // runs the fragment transactions it posts.
        bnl.getCb().onPageChange(1);
        shadowOf(Looper.getMainLooper()).idle();
        NewFindGameCenterFragment center = null;
        // The category page is a child fragment of NewFindFragment, so it is searched one manager
        // down.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewFindFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof NewFindGameCenterFragment) center = (NewFindGameCenterFragment) c;
                }
            }
        }
        assertTrue("discover shows the category page", center != null);
        RecyclerView genres = center.getView().findViewById(R.id.rlvGenre);
        RecyclerView games = center.getView().findViewById(R.id.recycler_view);
        waitFor("genres listed", () -> find(genres, "角色") != null);
        // Needs both the hot-order request and the two hot games drawn, so the genre click below
        // starts from a loaded list.
        waitFor("the first tab's (hot) games listed", () -> sent("gamelist", "order", "hot")
                && names(games, new HashSet<>()).containsAll(List.of("星河征途", "热血传奇录")));
        StubTestSupport.settle();

        // The code climbs from the label to the genre list's direct child, because that row item
        // is the view clicked.
        View row = find(genres, "角色");
        while (row.getParent() != genres) row = (View) row.getParent();
        row.performClick();
        waitFor("gamelist for genre 1", () -> sent("gamelist", "genre_id", "1"));
        // Equality rather than containment also proves that games of other genres left the list.
        waitFor("only that genre's games", () -> names(games, new HashSet<>()).equals(Set.of("星河征途", "仙侠问道")));
    }

    /** From the splash, 发现 lists each game once on its first open, and a touch at a row's centre opens that game. */
    @Test
    public void firstOpenListsEachGameOnceAndARowOpensItsGame() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        ComposeTaps.tap(main.findViewById(R.id.bnl), "发现");
        // The one-element array lets the lambda below store the fragment it finds.
        NewFindGameCenterFragment[] center = new NewFindGameCenterFragment[1];
        waitFor("discover's category page", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a visible discover fragment with a created child view counts, so the lookup
                // waits out the tab switch.
                if (f instanceof NewFindFragment && f.isVisible()) {
                    for (Fragment c : f.getChildFragmentManager().getFragments()) {
                        if (c instanceof NewFindGameCenterFragment && c.getView() != null) center[0] = (NewFindGameCenterFragment) c;
                    }
                }
            }
            return center[0] != null;
        });
        RecyclerView games = center[0].getView().findViewById(R.id.recycler_view);
        waitFor("the hot games listed", () -> names(games, new HashSet<>()).contains("星河征途"));
        StubTestSupport.settle();
        List<Integer> rows = new ArrayList<>();
        for (Object o : ((BaseRecyclerAdapter<?>) games.getAdapter()).getData()) {
            if (o instanceof GameInfoVo) rows.add(((GameInfoVo) o).getGameid());
        }
        // The set and the list having the same size means no game id appears in two rows.
        assertEquals("rows " + rows, new HashSet<>(rows).size(), rows.size());
        touchFirstRow(main, games);
    }

    @Test
    public void newServerTabListsServersSoonestFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationLayout) main.findViewById(R.id.bnl)).getCb().onPageChange(1);
        shadowOf(Looper.getMainLooper()).idle();
        NewFindFragment find = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewFindFragment) find = (NewFindFragment) f;
        }
        ((ViewPager2) find.getView().findViewById(R.id.vp)).setCurrentItem(1, false);
        // The pager is moved to page 1 without animation; idling lets its server fragment be
        // created.
        shadowOf(Looper.getMainLooper()).idle();
        ServerFragment servers = null;
        for (Fragment c : find.getChildFragmentManager().getFragments()) {
            if (c instanceof ServerFragment) servers = (ServerFragment) c;
        }
        assertTrue("discover shows the new-server page", servers != null);
        RecyclerView list = servers.getView().findViewById(R.id.recycler_view);
        // The adapter field is read directly so the order can be checked on the data, not only on
        // drawn rows.
        BaseRecyclerAdapter<?> adapter = servers.mDelegateAdapter;
        // Needs at least four entries and a drawn server row for 星河征途 before reading the order.
        waitFor("servers listed", () -> adapter.getData().size() >= 4 && find(list, "星河征途") != null);
        List<String> serverNames = new java.util.ArrayList<>();
        for (Object o : adapter.getData()) {
            if (o instanceof ServerListVo.DataBean) serverNames.add(((ServerListVo.DataBean) o).getServername());
        }
        // Exact order: the servers opening soonest come first.
        assertEquals(List.of("双线1服", "S1", "双线2服", "龙城1区"), serverNames);
    }
}
