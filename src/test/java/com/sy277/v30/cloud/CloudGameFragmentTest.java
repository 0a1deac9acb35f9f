/*
 * Checks the cloud-games tab of MainActivity's bottom bar against the local server. The first test
 * picks a cloud game from the server's state, opens the tab and waits for its row. It then writes
 * a history entry through HistoryDbHelper and switches tabs away and back to see that entry
 * listed. The second test scrolls the list to the end until load-more turns off on the last page,
 * then refreshes and expects load-more to be on again. find walks the fragments and their child
 * managers depth-first, to reach CloudGameFragment wherever it is nested.
 */
package com.sy277.v30.cloud;

import static com.sy277.app.StubTestSupport.shows;
import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app1.core.view.main.RecommendPageFragmentTest;
import com.sy277.v26.ui.PHBGameListFragmentTest;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.db.table.hisotry.HistoryDbHelper;
import com.sy277.app1.model.main.recommend.HistoryCloudGameVo;
import com.sy277.v26.widget.BottomNavigationLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.server.State;

/** MainActivity's tab 2 shows the stand-in's cloud games and, after a session was saved, the play history. */
@RunWith(RobolectricTestRunner.class)
public class CloudGameFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void cloudTabShowsCloudGamesAndPlayHistory() throws Exception {
        UserInfoVo.DataBean user = login("stubuser01", "pass1234");
        State.Game cloud = null;
        // The last game with cloud_game == 1 in map order wins; if there is none, cloud stays null
        // and reading its name below throws.
        for (State.Game g : server.state.games.values()) if (g.cloud_game == 1) cloud = g;

        MainActivity main = StubTestSupport.startFromSplash();
        BottomNavigationLayout bnl = main.findViewById(R.id.bnl);
        // Tabs are found by their label text in the bar and clicked there.
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(bnl, "云游戏")); // the bottom bar's cloud tab
        // The wait is on the request count, so the tab must have asked for its index before the
        // fragment is looked up.
        waitFor("cloud index", () -> count("index_page_cloud_game") > 0);
        CloudGameFragment f = find(main.getSupportFragmentManager());
        XRecyclerView list = f.getView().findViewById(R.id.xRlv);
        String name = cloud.gamename;
        waitFor("cloud game's row seen in the window", () -> RecommendPageFragmentTest.shownRow(f.getView(), name) != null);

        // A session saves history as HSCloudGameActivity does; re-opening the tab shows it.
        HistoryCloudGameVo h = new HistoryCloudGameVo();
        h.setName("历史云玩");
        h.setUid(user.getUid());
        // Both the hs id and the game id take the server's game id, and the uid is the logged-in
        // user's.
        h.setHsId(String.valueOf(cloud.gameid));
        h.setGameId(cloud.gameid);
        h.setTime(System.currentTimeMillis());
        // save is a suspend function, so it runs inside runBlocking with the continuation c passed
        // through; the entry is stored before the tab is reopened.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new HistoryDbHelper().save(h, c));
        // Switching away and back makes the tab show again, now with the saved entry in the
        // database.
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(bnl, "首页"));
        shadowOf(Looper.getMainLooper()).idle();
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(bnl, "云游戏"));
        waitFor("history shown", () -> {
            // Each poll scrolls back to position 0 and drains the main looper before looking for
            // the entry's text.
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            return shows(list, "历史云玩");
        });
    }

    @Test
    public void refreshAfterTheLastPageEnablesLoadMore() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        BottomNavigationLayout bnl = main.findViewById(R.id.bnl);
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(bnl, "云游戏"));
        waitFor("cloud index", () -> find(main.getSupportFragmentManager()) != null);
        XRecyclerView list = find(main.getSupportFragmentManager()).getView().findViewById(R.id.xRlv);
        waitFor("cloud games shown", () -> list.getAdapter().getItemCount() > 2);
        // 100000 pixels goes past any list this server returns, so the scroll stops at the last
        // item.
        list.scrollBy(0, 100000); // to the end of the list
        // Reporting the idle state by hand lets XRecyclerView run its end-of-list check and ask
        // for the next page; scrollBy alone gives no state change.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Load-more turns off once the last page has come from the server.
        waitFor("the last page", () -> !list.isLoadingMoreEnabled());
        list.refresh(); // pull to refresh
        // settle lets the refresh's request and its answer finish before the check.
        StubTestSupport.settle();
        assertTrue("load-more after the refresh", list.isLoadingMoreEnabled());
    }

    private static CloudGameFragment find(FragmentManager fm) {
        for (Fragment x : fm.getFragments()) {
            if (x instanceof CloudGameFragment) return (CloudGameFragment) x;
            // Depth-first: a fragment's children are searched before its later siblings, and null
            // comes back when no CloudGameFragment exists anywhere.
            CloudGameFragment in = find(x.getChildFragmentManager());
            if (in != null) return in;
        }
        return null;
    }
}
