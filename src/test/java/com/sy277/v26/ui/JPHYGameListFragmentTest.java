/*
 * Checks the H5 tab of the home menu under Robolectric against a server that StubTestSupport
 * starts once for the class. It tests three things: a game's play button, found as a Compose
 * semantics node, opens BrowserActivity with the game's URL; scrolling to the footer asks for page
 * 2 of game_type 3; and the video and picture rows appear in the window.
 */
package com.sy277.v26.ui;

import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app1.core.view.main.holder.RecommendTTHolder;
import com.sy277.app1.model.main.recommend.BottomVo;
import com.sy277.app1.model.test.PlayerHolder;
import com.sy277.v26.holder.H5DataVo;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The home menu's H5 tab (JPHYGameListFragment) lists the stand-in's H5 games; playing one opens it in the browser. */
@RunWith(RobolectricTestRunner.class)
public class JPHYGameListFragmentTest {
    /**
     * Shared by all three tests, so requests from earlier tests stay in the server's log.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void h5TabPlaysAnH5GameInTheBrowser() throws Exception {
        StubTestSupport.login("stubuser01", "pass1234");
        JPHYGameListFragment page = (JPHYGameListFragment) PHBGameListFragmentTest.openTab("H5");
        waitFor("the H5 games block", () -> PHBGameListFragmentTest.node(page.getView(), "方块消消乐") != null);
        GameInfoVo game = null;
        // Keeps the first recommended game of the last H5DataVo in the adapter data; game stays
        // null if no such item has loaded.
        for (Object o : page.mDelegateAdapter.getData()) if (o instanceof H5DataVo) game = ((H5DataVo) o).getRecommendList().get(0);
        assertEquals(3, game.getGame_type());

        SemanticsNode play = PHBGameListFragmentTest.node(page.getView(), "开始玩");
        assertNotNull(play);
        // ComposeTaps.onScreen checks the node's bounds against the window, so blank space pushing
        // the list down fails here.
        assertTrue("the play button seen in the window (no blank above the list)", com.sy277.app.ComposeTaps.onScreen(page.getView(), play));
        // Runs the node's OnClick semantics action directly, as a click on the button would.
        play.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        // The browser's URL is handed over in MMKV under BROWSER_URL, so it is read from there
        // rather than from the intent.
        assertEquals(game.getGame_download_url(), MMKV.defaultMMKV().decodeString("BROWSER_URL"));
    }

    @Test
    public void scrollingToTheEndPagesH5GamesUntilAShortPage() throws Exception {
        JPHYGameListFragment page = (JPHYGameListFragment) PHBGameListFragmentTest.openTab("H5");
        RecyclerView rv = page.mRecyclerView;
        // Waits for the index_brand_game request and a non-empty adapter before scrolling, or
        // there would be no end to reach.
        waitFor("the tab's list", () -> StubTestSupport.apis().contains("index_brand_game") && !page.mDelegateAdapter.getData().isEmpty());
        rv.scrollToPosition(rv.getAdapter().getItemCount()); // the list's footer, after its rows
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // No real fling happens, so the idle scroll state is reported by hand after the 50 ms of
        // layout.
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        List<?> data = page.mDelegateAdapter.getData();
        waitFor("the list's end row", () -> data.get(data.size() - 1) instanceof BottomVo);
        boolean askedPage2 = false;
        // Scans the whole request log; |= keeps the flag true once any gamelist request has
        // game_type 3 and page 2.
        for (Map<String, String> r : server.apiRequests) {
            askedPage2 |= "gamelist".equals(r.get("api")) && "3".equals(r.get("game_type")) && "2".equals(r.get("page"));
        }
        assertTrue("H5 games' page 2 asked for", askedPage2);
    }

    @Test
    public void h5TabShowsItsPlaques() throws Exception {
        JPHYGameListFragment page = (JPHYGameListFragment) PHBGameListFragmentTest.openTab("H5");
        // shownRow scrolls 200 pixels per miss, so the second wait continues down from where the
        // first stopped.
        waitFor("the video plaque (type 4)", () -> XYGameListFragmentTest.shownRow(page.getView(), PlayerHolder.VHolder.class) != null);
        waitFor("the picture plaque (type 5)", () -> XYGameListFragmentTest.shownRow(page.getView(), RecommendTTHolder.VHolder.class) != null);
    }
}
