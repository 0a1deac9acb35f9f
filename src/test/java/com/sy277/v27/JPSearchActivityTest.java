package com.sy277.v27;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.v27.search.SearchVM;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.StubHosts;
import stubs.server.StubServer;

/** Job 31: the Compose game search sends search_all for the typed keyword and lists the matching game. */
@RunWith(RobolectricTestRunner.class)
public class JPSearchActivityTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().start();
        StubHosts.pointAppAt(server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 45000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void keywordSearchListsTheGame() throws Exception {
        // As after the splash screen; otherwise the activity sends the app back to it.
        AppStatusManager.getInstance().setAppStatus(1);
        JPSearchActivity activity = Robolectric.buildActivity(JPSearchActivity.class).setup().get();
        // The view model the screen's viewModel() calls return: the activity's own.
        SearchVM vm = new ViewModelProvider(activity).get(SearchVM.class);

        vm.setSearchKeyWord("星河");
        vm.searchClick();

        waitFor("search_all with the keyword", () -> {
            for (Map<String, String> r : server.apiRequests) {
                if ("search_all".equals(r.get("api")) && "星河".equals(r.get("kw"))) return true;
            }
            return false;
        });
        waitFor("the game in the results", () -> {
            for (GameInfoVo g : vm.getResults1()) {
                if ("星河征途".equals(g.getGamename())) return true;
            }
            return false;
        });
        assertTrue(vm.getResultState().getValue());
        assertFalse(activity.isFinishing());
    }
}
