package com.sy277.v21.ui;

import static com.sy277.app.StubTestSupport.waitFor;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.banner.BannerListVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.v26.ui.PHBGameListFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 18: a menu tab with an extend_id (the seed's 专区, area 1) shows that area's banner and games. */
@RunWith(RobolectricTestRunner.class)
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
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseRecyclerAdapter<?>) rv.getAdapter()).getData()) {
            if (o instanceof BannerListVo) {
                StringBuilder b = new StringBuilder("banner:");
                ((BannerListVo) o).getData().forEach(s -> b.append(s.getTitle()));
                out.add(b.toString());
            }
            if (o instanceof GameInfoVo) out.add(((GameInfoVo) o).getGamename());
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tvName);
            if (name != null && out.contains(name.getText().toString())) return out;
        }
        return List.of();
    }

    @Test
    public void areaTabShowsTheAreasBannerAndGames() throws Exception {
        JPGameListFragment page = (JPGameListFragment) PHBGameListFragmentTest.openTab("专区");
        RecyclerView rv = StubTestSupport.find(page.getView(), RecyclerView.class);
        // the stand-in's area 1 (eid=1) holds the online games of genre 1, most played first
        waitFor("area rows", () -> rows(rv).equals(List.of("banner:星河征途", "星河征途", "孤岛求生", "仙侠问道")));
    }
}
