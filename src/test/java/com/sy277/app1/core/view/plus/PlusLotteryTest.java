package com.sy277.app1.core.view.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.State;

/** Job 43: the PLUS lottery page's draw button spends 10 points through community_lottery_do, the draw is recorded and the prize dialog closes. */
@RunWith(RobolectricTestRunner.class)
public class PlusLotteryTest extends LoggedInAppTest {

    @Test
    public void drawsOnce() throws Exception {
        int uid = login("stubuser01", "pass1234").getUid();
        AppStatusManager.getInstance().setAppStatus(1);
        FragmentHolderActivity host = openInHolder(new PlusActiveFragment());
        PlusActiveFragment f = findFragment(host, PlusActiveFragment.class);
        assertNotNull(f);
        waitFor("community_lottery_page", () -> !requests("community_lottery_page").isEmpty());

        View spin = f.getView().findViewById(R.id.ivAction);
        assertTrue(StubTestSupport.onScreen(spin));
        spin.performClick();
        waitFor("community_lottery_do", () -> server.state.orders.values().stream().anyMatch(o -> "lottery".equals(o.kind)));
        assertEquals(1, requests("community_lottery_do").size());
        State.Order draw = server.state.orders.values().stream().filter(o -> "lottery".equals(o.kind)).findFirst().get();
        assertEquals(uid, draw.uid);

        // The wheel turns for 5 s, then the prize dialog's button closes it and frees the wheel.
        StubTestSupport.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Dialog prize = ShadowDialog.getLatestDialog();
        TextView ok = prize.findViewById(R.id.tvButton);
        assertTrue(StubTestSupport.onScreen(ok));
        assertEquals(f.getString(R.string.queding), ok.getText().toString());
        ok.performClick();
        assertFalse(prize.isShowing());
        assertTrue(spin.isEnabled());
    }
}
