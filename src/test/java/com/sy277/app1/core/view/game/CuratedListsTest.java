/*
 * Drives three curated list screens against the server StubTestSupport runs for the whole class,
 * and checks both the rows each screen shows and the API request it sent. Each test starts from a
 * MainActivity rebuilt in home(). The server's request log keeps growing across tests, so
 * requests() filters it by api and parameter, and the assertions read its newest entry instead of
 * counting from zero. The welfare-coin test first seeds 25 games into the server state, then pages
 * through them.
 */
package com.sy277.app1.core.view.game;

import static com.sy277.app.StubTestSupport.shows;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app1.core.view.main.RecommendPageFragment;
import com.sy277.app1.core.view.main.RecommendPageFragmentTest;
import com.sy277.app1.model.main.recommend.NewRecommendLimitDiscountVo;
import com.sy277.v21.ui.MainFragment;
import com.sy277.v21.ui.NewGameListFragment;
import com.sy277.v28.ui.BtGameListFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubs.server.State;

/** The curated lists (limited discounts, new games, welfare-coin games). */
@RunWith(RobolectricTestRunner.class)
public class CuratedListsTest {
    /**
     * Rebuilt before every test by home(), so no test inherits another's fragments or started
     * intents.
     */
    MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class, so every test's requests land in one shared log.
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Before
    public void home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStatusManager.getInstance().setAppStatus(1);
    }

    /** The requests of api that carry param, oldest first. */
    static List<Map<String, String>> requests(String api, String param) {
        // Keeps only the entries whose "api" equals api and that carry param, in log order. When
        // none match, the list is empty and the callers' sent.get(sent.size() - 1) throws.
        return StubTestSupport.server.apiRequests.stream().filter(r -> api.equals(r.get("api")) && r.containsKey(param))
                .collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void limitedDiscountsOpenFromTheHomeFeedSection() throws Exception {
        // The home fragment sits in fl_container. The feed is searched among its child fragments
        // by type, without relying on its position there.
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        RecommendPageFragment feed = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof RecommendPageFragment) feed = (RecommendPageFragment) f;
        }
        RecyclerView rv = feed.getView().findViewById(R.id.recycler_view);
        BaseRecyclerAdapter<?> data = (BaseRecyclerAdapter<?>) rv.getAdapter();
        // The feed's sections arrive asynchronously from the server, so the test polls until a
        // discount section is in the adapter's data.
        waitFor("the feed's limited-discount section", () -> data.getData().stream().anyMatch(o -> o instanceof NewRecommendLimitDiscountVo));
        // at ends on the data index of the first discount section. The loop terminates because the
        // wait above proved that such a section exists.
        int at = 0;
        while (!(data.getData().get(at) instanceof NewRecommendLimitDiscountVo)) at++;
        // Adapter positions run one ahead of data indices because position 0 holds the pull
        // header. For example, a section at data index 3 sits at adapter position 4.
        rv.scrollToPosition(at + 1); // past the pull header
        // Lets the layout pass place the scrolled-to rows before the children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Only laid-out children are searched. Other sections also have a tvMore, so the row must
        // also show the 限时折扣 title before its tvMore is clicked.
        for (int c = 0; c < rv.getChildCount(); c++) {
            View row = rv.getChildAt(c);
            if (row.findViewById(R.id.tvMore) != null && shows(row, "限时折扣")) row.findViewById(R.id.tvMore).performClick();
        }

        // Robolectric only records the intent the click started, so the test builds
        // FragmentHolderActivity from it by hand.
        Intent i = shadowOf(main).getNextStartedActivity();
        FragmentHolderActivity screen = Robolectric.buildActivity(FragmentHolderActivity.class, i).setup().get();
        // Runs the pending fragment transaction so that getTopFragment returns the hosted list.
        shadowOf(Looper.getMainLooper()).idle();
        View root = ((Fragment) screen.getTopFragment()).getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Waits on both the name and the row count, because the adapter may be filled after the
        // first rows appear.
        waitFor("the container's games", () -> shows(root, "星河征途") && list.getAdapter().getItemCount() == 4); // the 4 discounted games
        List<Map<String, String>> sent = requests("game_container", "container_id");
        // Only the newest game_container request counts, which ties the opened list to the section
        // that was tapped.
        assertEquals("7", sent.get(sent.size() - 1).get("container_id")); // the section's discount_eid
    }

    @Test
    public void newGamesOpenFromEnterIcon2() throws Exception {
        FragmentHolderActivity screen = (FragmentHolderActivity) RecommendPageFragmentTest.tapIcon(main, "新游首发"); // enter icon 2
        View root = ((NewGameListFragment) screen.getTopFragment()).getView();
        RecyclerView rv = root.findViewById(R.id.recycler_view);
        waitFor("the new games", () -> shows(root, "王城争霸") && rv.getAdapter().getItemCount() == 6); // container 29: the 6 games online within 45 days, newest first
        List<Map<String, String>> sent = requests("game_container", "container_id");
        assertEquals("29", sent.get(sent.size() - 1).get("container_id"));
    }

    @Test
    public void welfareCoinGamesLoadTheirSecondPage() throws Exception {
        // The server thread reads state while answering requests, so the seeding holds its lock.
        synchronized (StubTestSupport.server.state) {
            for (int n = 1; n <= 25; n++) { // with the catalog's 2 PLUS coin games: 27, a page of 24 and 3 more
                State.Game g = new State.Game();
                // Ids run from 3001 to 3025.
                g.gameid = 3000 + n;
                g.gamename = "福利游戏" + n;
                // Sets use_bfc_ptb, the same field the gamelist request below is filtered on.
                g.use_bfc_ptb = 1;
                StubTestSupport.server.state.games.put(g.gameid, g);
            }
        }
        FragmentHolderActivity screen = StubTestSupport.open(main, new BtGameListFragment());
        View root = ((Fragment) screen.getTopFragment()).getView();
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        // The first page holds 24 rows.
        waitFor("the first page", () -> rv.getAdapter().getItemCount() == 24 && shows(root, "星河征途"));
        // The oversized offset is clamped at the list's end.
        rv.scrollBy(0, 100000); // to the end of the list
        // scrollBy leaves the scroll state untouched, so the idle callback is called directly, as
        // it would be when a real scroll comes to rest.
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the list settles at its end
        waitFor("the second page appended", () -> rv.getAdapter().getItemCount() == 27);
        List<Map<String, String>> sent = requests("gamelist", "use_bfc_ptb");
        // Exactly two requests are expected: the first page and one more for page 2, with no
        // repeats.
        assertEquals(2, sent.size());
        assertEquals("2", sent.get(1).get("page"));
    }
}
