/*
 * Checks that with the MILU flag set, the home's "recommend" tab is an MLComposeFragment. Its
 * Compose list must show the hot-games block in server order, and a tap on a row must start
 * FragmentHolderActivity. Reopening the home must reuse the cached answer, so mlyx_index is
 * requested only once. The helpers read the page through Compose semantics: list takes the root
 * node's first child, hotRows scrolls that list until the HOT title exists and gathers text nodes
 * from the title on, and text reads a node's first text.
 */
package com.sy277.v28.milu;

import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;

import com.sy277.app.AppBuildConfig;
import com.sy277.app.BaseApp;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.v21.ui.MainFragment;
import com.sy277.v26.ui.PHBGameListFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** In a MiLu build the home page is the MiLu page, filled from mlyx_index (cached for an hour). */
@RunWith(RobolectricTestRunner.class)
public class MLComposeFragmentTest {
    /**
     * The hot block's title, which hotRows uses both as its scroll goal and as the first row it
     * keeps.
     */
    static final String HOT = "这周大家都在玩的爆款游戏";

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class and stopped by stopServer after the last test, so
        // request counts add up across the tests in it.
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** The page's list (a LazyColumn); null until the data has come. */
    static SemanticsNode list(View page) {
        PHBGameListFragmentTest.node(page, ""); // lets frames run
        // The root gets a first child only once content is composed; before that its child list is
        // empty, which gives null below.
        List<SemanticsNode> top = StubTestSupport.find(page, ViewRootForTest.class).getSemanticsOwner().getRootSemanticsNode().getChildren();
        return top.isEmpty() ? null : top.get(0);
    }

    /** Swipes the page up until the hot-games block shows; returns its rows (first text of each) from the title on. */
    static List<SemanticsNode> hotRows(View page) throws Exception {
        waitFor("the MiLu page's data", () -> list(page) != null);
        // At most 20 scrolls of 250 pixels each, about 5000 in all; if the title never appears,
        // the loop simply ends and the returned rows list is empty.
        for (int k = 0; k < 20 && PHBGameListFragmentTest.node(page, HOT) == null; k++) {
            // Runs the list's own scrollBy semantics action with a y offset of 250, so no touch
            // gesture is needed.
            list(page).getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 250f);
        }
        List<SemanticsNode> rows = new ArrayList<>();
        for (SemanticsNode n : list(page).getChildren()) {
            // Nodes without text are skipped; once the title is in, every later text node counts,
            // so rows past the block are kept too and callers cut the list to the length they
            // need.
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && (!rows.isEmpty() || text(n).equals(HOT))) rows.add(n);
        }
        return rows;
    }

    static String text(SemanticsNode n) {
        // Only the first text entry is read; SemanticsConfiguration.get throws when the property
        // is missing, so callers check contains first.
        return n.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText();
    }

    static Fragment openMiluHome() throws Exception {
        MainFragment home = PHBGameListFragmentTest.openHome();
        // The home hosts its pages as child fragments, and the recommend page is found by its tag.
        Fragment page = home.getChildFragmentManager().findFragmentByTag("recommend");
        assertTrue(page instanceof MLComposeFragment);
        return page;
    }

    @Test
    public void miluHomeShowsTheStandInsGamesFromTheCacheAfterTheFirstLoad() throws Exception {
        // Waits for BaseApp and its AES token; MILU is switched on only after that, right before
        // the home is opened.
        waitFor("app start-up", () -> BaseApp.instance() != null && BaseApp.instance().getAesToken() != null);
        AppBuildConfig.INSTANCE.setMILU(true);
        Fragment page = openMiluHome();
        // the first screen, below the banner and the icons, shows games of the answer
        waitFor("a game of mlyx_index seen on the first screen", () -> {
            SemanticsNode n = PHBGameListFragmentTest.node(page.getView(), "王城争霸");
            // Existing in the semantics tree is not enough: the node must also pass
            // ComposeTaps.onScreen.
            return n != null && com.sy277.app.ComposeTaps.onScreen(page.getView(), n);
        });
        List<String> hot = List.of(HOT, "星河征途", "热血传奇录", "三国卡牌志", "方块消消乐", "孤岛求生", "王城争霸", "仙侠问道"); // most played first
        List<SemanticsNode> rows = hotRows(page.getView());
        List<String> names = new ArrayList<>();
        // Math.min guards a short result: with fewer rows than expected, the names list comes out
        // shorter and assertEquals reports the difference instead of subList throwing.
        for (SemanticsNode n : rows.subList(0, Math.min(hot.size(), rows.size()))) names.add(text(n));
        assertEquals(hot, names);
        // a tap on a game opens its detail
        PHBGameListFragmentTest.click(rows.get(1));
        // Robolectric records started activities rather than launching them, so the detail is seen
        // as an intent for FragmentHolderActivity.
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(FragmentHolderActivity.class.getName(), next.getComponent().getClassName());

        // the home opened again shows the cached answer without asking again
        Dialog popUp = ShadowDialog.getLatestDialog(); // the user closes the home's pop-up first
        if (popUp != null) popUp.dismiss();
        Fragment again = openMiluHome();
        // The same first game, now read from the second home instance.
        assertEquals("星河征途", text(hotRows(again.getView()).get(1)));
        // One request in total across both openings shows that the second home answered from the
        // cache.
        assertEquals(1, StubTestSupport.count("mlyx_index"));
    }
}
