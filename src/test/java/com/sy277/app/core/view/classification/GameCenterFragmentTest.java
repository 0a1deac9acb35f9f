/*
 * Opens GameCenterFragment from the discount zone on the home page and drives it by taps, watching
 * two things: the adapter data read through games, and the gamelist requests, with their genre_id
 * and game_type, that the server started by StubTestSupport records. StubTestSupport.settle runs
 * between steps so layout and pending work finish before the next tap is aimed.
 */
package com.sy277.app.core.view.classification;

import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.ComposeTaps;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v21.ui.MainFragment;
import com.sy277.v21.ui.NewFindFragmentTest;
import com.sy277.v26.ui.PHBGameListFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The old category centre (the discount zone's filter icon) lists games beside the genres; a genre or game-type tab reloads the list; a touched row opens its game. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures and text measured as a device measures them, so what fits is what a user sees
public class GameCenterFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /**
     * Filters the adapter's data down to GameInfoVo items and skips any other row type the list
     * mixes in, so the checks see only games.
     */
    static List<GameInfoVo> games(RecyclerView list) {
        List<GameInfoVo> out = new ArrayList<>();
        for (Object o : ((BaseRecyclerAdapter<?>) list.getAdapter()).getData()) {
            if (o instanceof GameInfoVo) out.add((GameInfoVo) o);
        }
        return out;
    }

    @Test
    public void gameTypeTabReloadsTheList() throws Exception {
        // From the splash: the home menu's 折扣 tab, then its search row's filter icon.
        MainActivity main = StubTestSupport.startFromSplash();
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        View zone = PHBGameListFragmentTest.show(home, "折扣").getView();
        waitFor("the zone's search row", () -> zone.findViewById(R.id.iv_game_filter) != null);
        StubTestSupport.tap(zone.findViewById(R.id.iv_game_filter));
        // The filter icon starts a new activity; ComposeTaps.next builds the
        // FragmentHolderActivity it started so that its top fragment can be read.
        FragmentHolderActivity host = ComposeTaps.next(main, FragmentHolderActivity.class);
        GameCenterFragment center = (GameCenterFragment) host.getTopFragment();
        RecyclerView list = center.getView().findViewById(R.id.recycler_view);
        waitFor("the first type's games", () -> games(list).stream().anyMatch(g -> "星河征途".equals(g.getGamename())));
        // Settling lets the lists finish laying out, so the genre column's positions below are
        // final.
        StubTestSupport.settle();

        // The genre list sits beside the games: its last genre lies inside the window and lists that genre.
        RecyclerView genres = center.getView().findViewById(R.id.rlvGenre);
        // The last laid-out child of rlvGenre is what is tapped, not the last genre in the data.
        View last = genres.getChildAt(genres.getChildCount() - 1);
        // One check covers both points: the genre column ends left of the game list, so the two do
        // not overlap, and the last genre row shows 休闲.
        assertTrue(genres.getRight() <= list.getLeft() && StubTestSupport.shows(last, "休闲"));
        StubTestSupport.tap(last);
        // The request sent for 休闲 carries genre_id 5.
        waitFor("gamelist for 休闲", () -> server.apiRequests.stream()
                .anyMatch((Map<String, String> r) -> "gamelist".equals(r.get("api")) && "5".equals(r.get("genre_id"))));
        StubTestSupport.settle();

        // Tapping fl3 requests game_type 3; the list must then be non-empty and hold only that
        // type, because allMatch alone would also pass on an empty list.
        StubTestSupport.tap(center.getView().findViewById(R.id.fl3));
        waitFor("gamelist for H5 games", () -> server.apiRequests.stream()
                .anyMatch((Map<String, String> r) -> "gamelist".equals(r.get("api")) && "3".equals(r.get("game_type"))));
        waitFor("only H5 games", () -> !games(list).isEmpty() && games(list).stream().allMatch(g -> g.getGame_type() == 3));
        assertTrue(games(list).stream().anyMatch(g -> "方块消消乐".equals(g.getGamename())));

        // A touch at a row's centre opens that game's detail page.
        StubTestSupport.settle();
        NewFindFragmentTest.touchFirstRow(host, list);
    }
}
