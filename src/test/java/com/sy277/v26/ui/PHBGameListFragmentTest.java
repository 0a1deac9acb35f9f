/*
 * Shared helpers for the home screen's header tabs, plus a test of the 排行 tab. openHome starts the
 * app from the splash and returns the MainFragment in fl_container. show takes a snapshot of that
 * fragment's child fragments. It then finds the tab's Compose node, swiping the header until the
 * node is in the window. After the click it waits for a visible fragment with a view that was not
 * in the snapshot. node searches the Compose semantics tree for an exact text, and names reads a
 * list's game names only once its first drawn row agrees. The test checks the rank list's order,
 * switches to 热玩榜 without a second ranking request, then opens the BT tab from the same home.
 */
package com.sy277.v26.ui;

import static com.sy277.app.StubTestSupport.find;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.vm.splash.SplashViewModel;
import com.sy277.app1.AppModel;
import com.sy277.v21.ui.MainFragment;
import com.sy277.v25.ui.BTIndexFragment;
import com.sy277.v26.widget.HeaderNavigationLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home menu's 排行 tab shows the stand-in's ranking lists, one per rank tab. */
@RunWith(RobolectricTestRunner.class)
public class PHBGameListFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** Starts the app from the splash, as a user does, and returns the home tab of the MainActivity it opens. */
    public static MainFragment openHome() throws Exception {
        return (MainFragment) StubTestSupport.startFromSplash().getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Opens the app from the splash and taps the home header's menu tab titled {@code title}. */
    public static Fragment openTab(String title) throws Exception {
        return show(openHome(), title);
    }

    /** Taps the header's tab titled {@code title} (swiping the tab row along until it shows) and returns the page it shows. */
    public static Fragment show(MainFragment home, String title) throws Exception {
        // Copied before the tap so the wait below can tell the newly shown page from fragments
        // already attached.
        List<Fragment> before = new ArrayList<>(home.getChildFragmentManager().getFragments());
        HeaderNavigationLayout header = find(home.getView(), HeaderNavigationLayout.class);
        // A one-element array lets the lambda hand the found node back out, since a lambda may
        // only capture effectively final locals.
        SemanticsNode[] tab = new SemanticsNode[1];
        waitFor("header tab " + title, () -> {
            // Succeeds only when the tab both exists in the semantics tree and lies on screen;
            // otherwise every scrollable node under the header's root is scrolled and the next
            // poll looks again.
            if ((tab[0] = node(header, title)) != null && com.sy277.app.ComposeTaps.onScreen(header, tab[0])) return true;
            swipe(find(header, ViewRootForTest.class).getSemanticsOwner().getRootSemanticsNode());
            return false;
        });
        click(tab[0]);
        Fragment[] page = new Fragment[1];
        waitFor("page of tab " + title, () -> {
            // Reset on each poll; if several new fragments are visible, the last one in the
            // manager's list wins.
            page[0] = null;
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f.isVisible() && f.getView() != null && !before.contains(f)) page[0] = f;
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** Scrolls every scrollable row under n a step along, as a swipe does. */
    static void swipe(SemanticsNode n) {
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
            // Scrolls 200 pixels along x and none along y, which moves a horizontal tab row one
            // step.
            n.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(200f, 0f);
        }
        for (SemanticsNode c : n.getChildren()) swipe(c);
    }

    /** The list's games in row order; the first row must be drawn with its game's name. */
    static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Every adapter item is cast to GameInfoVo, so this helper only suits lists holding game
        // rows alone.
        for (Object o : ((BaseRecyclerAdapter<?>) rv.getAdapter()).getData()) out.add(((GameInfoVo) o).getGamename());
        View first = rv.getChildCount() > 0 ? rv.getChildAt(0) : null;
        TextView name = first == null ? null : first.findViewById(R.id.tvGameName);
        // Returns an empty list until the first drawn child shows the first game's name; for
        // example, after a switch to 热玩榜 the data may start with 星河征途 while the row still reads
        // 王城争霸, and the caller's equals check keeps waiting.
        return name != null && !out.isEmpty() && out.get(0).equals(name.getText().toString()) ? out : List.of();
    }

    /** The Compose node under v showing text (merged semantics, as a user sees it), or null; lets frames run. */
    public static SemanticsNode node(View v, String text) {
        // Runs 20 ms of the main looper first so pending recomposition and layout land before the
        // semantics tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ViewRootForTest root = find(v, ViewRootForTest.class);
        // Returns null when v holds no Compose root, which callers treat as "not drawn yet".
        return root == null ? null : node(root.getSemanticsOwner().getRootSemanticsNode(), text);
    }

    public static SemanticsNode node(SemanticsNode n, String text) {
        SemanticsConfiguration c = n.getConfig();
        // Depth first, a node before its children; the first node with an exact text match is
        // returned.
        if (c.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : c.get(SemanticsProperties.INSTANCE.getText())) if (t.getText().equals(text)) return n;
        }
        for (SemanticsNode child : n.getChildren()) {
            SemanticsNode hit = node(child, text);
            if (hit != null) return hit;
        }
        return null;
    }

    public static void click(SemanticsNode n) {
        // SemanticsConfiguration.get throws when the node has no OnClick action, so this only
        // suits clickable nodes.
        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    @Test
    public void rankTabShowsRankingsAndSwitchesList() throws Exception {
        MainFragment home = openHome();
        // The same MainFragment is kept so the BT tab can later be opened from it, and show's
        // snapshot then excludes this page.
        PHBGameListFragment page = (PHBGameListFragment) show(home, "排行");
        RecyclerView rv = page.getView().findViewById(R.id.rlv);
        List<String> newest = List.of("王城争霸", "孤岛求生", "方块消消乐", "三国卡牌志", "热血传奇录", "星河征途", "仙侠问道"); // online games, latest first
        // Waits for the rows in this exact order; names returns an empty list until the first
        // drawn row matches, so a half-drawn list never passes.
        waitFor("新游榜 rows", () -> names(rv).equals(newest));
        waitFor("rank tabs drawn", () -> node(page.vb.rtl, "热玩榜") != null);
        // the rank tabs sit above the list, and the first row is seen whole
        assertTrue(com.sy277.app.ComposeTaps.onScreen(page.vb.rtl, node(page.vb.rtl, "热玩榜")) && page.vb.rtl.getBottom() <= rv.getTop());
        // The first row's name view must lie inside the window, not merely exist.
        assertTrue(StubTestSupport.onScreen(rv.getChildAt(0).findViewById(R.id.tvGameName)));
        click(node(page.vb.rtl, "热玩榜"));
        List<String> hot = List.of("星河征途", "热血传奇录", "三国卡牌志", "方块消消乐", "孤岛求生", "王城争霸", "仙侠问道"); // most played first
        waitFor("热玩榜 rows", () -> names(rv).equals(hot));
        // Exactly one ranking request is recorded after both lists have shown, so switching to 热玩榜
        // sent no request of its own.
        assertEquals(1, StubTestSupport.count("ranking"));
        // the BT tab: a list of the feed's holders that nothing fills (it sends no request)
        assertTrue(show(home, "BT") instanceof BTIndexFragment);
    }
}
