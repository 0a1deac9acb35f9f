package com.sy277.app.core.view.classification;

import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.AppJumpAction;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Job 22: the old category centre (jump "gamecenter") lists games; a game-type tab reloads the list for that type. */
@RunWith(RobolectricTestRunner.class)
public class GameCenterFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    static List<GameInfoVo> games(RecyclerView list) {
        List<GameInfoVo> out = new ArrayList<>();
        for (Object o : ((BaseRecyclerAdapter<?>) list.getAdapter()).getData()) {
            if (o instanceof GameInfoVo) out.add((GameInfoVo) o);
        }
        return out;
    }

    @Test
    public void gameTypeTabReloadsTheList() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new AppJumpAction(main).jumpAction(new AppBaseJumpInfoBean("gamecenter", null));
        Intent i;
        do {
            i = shadowOf(main).getNextStartedActivity();
        } while (!FragmentHolderActivity.class.getName().equals(i.getComponent().getClassName()));
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, i).setup().get();
        GameCenterFragment center = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameCenterFragment) center = (GameCenterFragment) f;
        }
        RecyclerView list = center.getView().findViewById(R.id.recycler_view);
        waitFor("the first type's games", () -> games(list).stream().anyMatch(g -> "星河征途".equals(g.getGamename())));
        StubTestSupport.settle();

        center.getView().findViewById(R.id.fl3).performClick();
        waitFor("gamelist for H5 games", () -> server.apiRequests.stream()
                .anyMatch((Map<String, String> r) -> "gamelist".equals(r.get("api")) && "3".equals(r.get("game_type"))));
        waitFor("only H5 games", () -> !games(list).isEmpty() && games(list).stream().allMatch(g -> g.getGame_type() == 3));
        assertTrue(games(list).stream().anyMatch(g -> "方块消消乐".equals(g.getGamename())));
    }
}
