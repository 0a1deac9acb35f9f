package com.sy277.app1.core.view.main;

import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v21.ui.MainFragment;
import com.sy277.v26.widget.GameItemLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** Job 16: the home tab shows the recommend feed built from index_page_recommend. */
@RunWith(RobolectricTestRunner.class)
public class RecommendPageFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The game names of the feed's game rows (each row is a GameItemLayout drawing its game). */
    static void games(View v, Set<String> out) {
        if (v instanceof GameItemLayout && v.isShown() && ((GameItemLayout) v).getMVo().getValue() != null) {
            out.add(((GameItemLayout) v).getMVo().getValue().getGamename());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) games(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void homeTabShowsTheRecommendedGames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertNotNull(home);
        RecommendPageFragment feed = null;
        for (Fragment f : ((MainFragment) home).getChildFragmentManager().getFragments()) {
            if (f instanceof RecommendPageFragment) feed = (RecommendPageFragment) f;
        }
        assertNotNull("home shows the recommend feed", feed);
        View root = feed.getView();
        waitFor("feed section and its games", () -> {
            Set<String> names = new HashSet<>();
            games(root, names);
            return StubTestSupport.apis().contains("index_page_recommend") && shows(root, "精选推荐") && names.contains("星河征途");
        });
    }
}
