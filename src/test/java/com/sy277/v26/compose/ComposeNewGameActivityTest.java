package com.sy277.v26.compose;

import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.v26.vm.NewGameViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Job 20: the new-game calendar loads first releases and bookable games; booking one reaches the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ComposeNewGameActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void listsNewGamesAndBooksOne() throws Exception {
        UserInfoVo.DataBean user = StubTestSupport.login("stubuser01", "pass1234");
        ComposeNewGameActivity a = Robolectric.buildActivity(ComposeNewGameActivity.class).setup().get();
        // The view model the page's viewModel() calls return: the activity's own.
        NewGameViewModel vm = new ViewModelProvider(a).get(NewGameViewModel.class);

        waitFor("first releases", () -> StubTestSupport.apis().contains("gamelist_first") && !vm.getSfList().isEmpty());
        waitFor("bookable games", () -> !vm.getYyList().isEmpty());
        assertTrue("未来机甲".equals(vm.getYyList().get(0).getList().get(0).getGamename_a()));

        // The booking button of the first bookable game.
        vm.yy(0, 0);
        waitFor("reserve sent", () -> {
            for (Map<String, String> r : server.apiRequests) {
                if ("reserve".equals(r.get("api")) && "1008".equals(r.get("gameid"))) return true;
            }
            return false;
        });
        waitFor("booking kept by the stand-in", () -> server.state.accounts.get(user.getUid()).reserved.contains(1008));
        waitFor("row shows booked", () -> vm.getYyList().get(0).getList().get(0).getStatus() == 1);
    }
}
