package com.sy277.app1.core.view.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.State;

/** Job 43: the PLUS lottery page's draw button spends 10 points through community_lottery_do and the draw is recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PlusLotteryTest extends LoggedInAppTest {

    @Test
    public void drawsOnce() throws Exception {
        int uid = login("stubuser01", "pass1234").getUid();
        AppStatusManager.getInstance().setAppStatus(1);
        FragmentHolderActivity host = openInHolder(new PlusActiveFragment());
        PlusActiveFragment f = findFragment(host, PlusActiveFragment.class);
        assertNotNull(f);
        waitFor("community_lottery_page", () -> !requests("community_lottery_page").isEmpty());

        f.getView().findViewById(R.id.ivAction).performClick();
        waitFor("community_lottery_do", () -> server.state.orders.values().stream().anyMatch(o -> "lottery".equals(o.kind)));
        assertEquals(1, requests("community_lottery_do").size());
        State.Order draw = server.state.orders.values().stream().filter(o -> "lottery".equals(o.kind)).findFirst().get();
        assertEquals(uid, draw.uid);
    }
}
