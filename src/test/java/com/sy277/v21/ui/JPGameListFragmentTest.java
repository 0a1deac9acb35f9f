/*
 * Checks the menu tab opened through PHBGameListFragmentTest.openTab. rows flattens the adapter's
 * data into strings: one "banner:" entry per banner item, then one entry per game name. It reports
 * them only once a drawn row shows one of those names, so the wait covers both loading and layout.
 * The test then finds the first game's row, checks that its name and download button are on
 * screen, and taps it to open the game. The second test checks that the fragment can be rebuilt by
 * a FragmentFactory.
 */
package com.sy277.v21.ui;

import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.ComposeTaps;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.banner.BannerListVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.v26.ui.PHBGameListFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** A menu tab with an extend_id (the seed's 专区, area 1) shows that area's banner and games, a game's row inside the window. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures and text measured as a device measures them, so what fits is what a user sees
public class JPGameListFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** The rows as the list holds them: "banner:<slide titles>" then game names; empty until a game row is drawn. */
    static List<String> rows(RecyclerView rv) {
        // For a banner the slide titles are appended with no separator, so a single slide titled
        // 星河征途 gives "banner:星河征途".
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseRecyclerAdapter<?>) rv.getAdapter()).getData()) {
            if (o instanceof BannerListVo) {
                StringBuilder b = new StringBuilder("banner:");
                ((BannerListVo) o).getData().forEach(s -> b.append(s.getTitle()));
                out.add(b.toString());
            }
            if (o instanceof GameInfoVo) out.add(((GameInfoVo) o).getGamename());
        }
        // Returns the list only when some drawn child's tvName text is among its entries. Until
        // then it reports nothing, so data that is loaded but not yet drawn does not count.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tvName);
            if (name != null && out.contains(name.getText().toString())) return out;
        }
        // An empty list never equals the expected rows, so the wait keeps polling.
        return List.of();
    }

    @Test
    public void areaTabShowsTheAreasBannerAndGames() throws Exception {
        JPGameListFragment page = (JPGameListFragment) PHBGameListFragmentTest.openTab("专区");
        // The first RecyclerView under the page's view is taken as the game list.
        RecyclerView rv = StubTestSupport.find(page.getView(), RecyclerView.class);
        // the stand-in's area 1 (eid=1) holds the online games of genre 1, most played first
        waitFor("area rows", () -> rows(rv).equals(List.of("banner:星河征途", "星河征途", "孤岛求生", "仙侠问道")));
        // The first game's row (cover, name, 下载) lies inside the window; tapping it opens the game.
        View row = null;
        // The loop has no bound and stops at the first child showing the game. The earlier wait
        // guarantees such a row is drawn.
        for (int i = 0; row == null; i++) if (StubTestSupport.shows(rv.getChildAt(i), "星河征途")) row = rv.getChildAt(i);
        // Both the name and the 下载 button must lie within the window, not merely be laid out.
        assertTrue(StubTestSupport.onScreen(row.findViewById(R.id.tvName)) && StubTestSupport.onScreen(row.findViewById(R.id.tvDownload)));
        // R.id.v is the view tapped to open the game.
        StubTestSupport.tap(row.findViewById(R.id.v));
        // The tap is expected to start a FragmentHolderActivity from the page's activity.
        ComposeTaps.next(page.requireActivity(), FragmentHolderActivity.class);
    }

    /** After a rotation or process death the system makes the page again through its no-argument constructor. */
    @Test
    public void pageIsMadeAgainOnRestore() {
        // FragmentFactory.instantiate builds the class through its public no-argument constructor
        // and throws if there is none.
        assertTrue(new FragmentFactory().instantiate(getClass().getClassLoader(), JPGameListFragment.class.getName()) instanceof JPGameListFragment);
    }
}
