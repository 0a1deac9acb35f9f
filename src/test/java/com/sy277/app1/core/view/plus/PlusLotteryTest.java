/*
 * Logs in, opens the PLUS lottery from the Me tab and draws, matching the prize the server records
 * against what the wheel's dialog, the points label and the records page show. The drawn prize is
 * found through the server's "lottery" order, whose detail equals a prize's remarks. The spin is a
 * 5 s animation, so the main looper is advanced in virtual time rather than waited on. The second
 * half narrows the prize list and the points on a second account to force a losing spin and then a
 * spin with no points.
 */
package com.sy277.app1.core.view.plus;

import static com.sy277.app.StubTestSupport.onScreen;
import static com.sy277.app.StubTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.ComposeTaps;
import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.State;

/**
 * From the splash, Me → the PLUS lottery; a draw spends 10 points (community_lottery_do), the wheel
 * stops on the catalog's prize, the prize dialog shows it and the records page lists it; a spin that wins nothing
 * and a spin with too few points each say so.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusLotteryTest extends LoggedInAppTest {

    @Test
    public void drawShowsThePrizeAndListsItInTheRecords() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        int uid = login("stubuser01", "pass1234").getUid();
        ComposeTaps.tap(main.findViewById(R.id.bnl), "我的");
        View lottery = main.findViewById(R.id.tvPlusActive);
        StubTestSupport.scrollIntoView(lottery);
        waitFor("lottery entry", () -> onScreen(lottery));
        lottery.performClick();
        FragmentHolderActivity host = ComposeTaps.next(main, FragmentHolderActivity.class);
        PlusActiveFragment page = findFragment(host, PlusActiveFragment.class);
        // Waits for the page's data request, then lets the answers settle, so the draw button
        // reflects the loaded state.
        waitFor("community_lottery_page", () -> !requests("community_lottery_page").isEmpty());
        StubTestSupport.settle();

        View draw = page.getView().findViewById(R.id.ivAction);
        assertTrue(onScreen(draw));
        draw.performClick();
        // The draw is confirmed on the server side by polling for an order of kind "lottery"
        // before anything on screen is checked.
        waitFor("community_lottery_do", () -> server.state.orders.values().stream().anyMatch(o -> "lottery".equals(o.kind)));
        State.Order record = server.state.orders.values().stream().filter(o -> "lottery".equals(o.kind)).findFirst().get();
        // Finds the drawn prize by matching its remarks to the order's detail, so the remarks must
        // be unique among the prizes.
        State.Prize prize = server.state.lotteryPrizes.stream().filter(p -> p.remarks.equals(record.detail)).findFirst().get();
        assertEquals(1, requests("community_lottery_do").size());
        assertEquals(uid, record.uid);
        waitFor("the wheel turns", () -> page.getView().findViewById(R.id.ivCircle).getAnimation() != null); // on the app's answer
        // Advances the main looper 6 s in virtual time, one second past the spin, so that the
        // prize dialog has been shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the wheel turns for 5 s

        Dialog shown = ShadowDialog.getLatestDialog();
        View dialog = shown.getWindow().getDecorView();
        // A "thanks" prize shows the active_nothing text. Every other prize shows its amount.
        if ("thanks".equals(prize.type)) {
            assertTrue(shows(dialog, page.getString(R.string.active_nothing)));
        } else {
            assertTrue(shows(dialog, String.valueOf(prize.amount)));
        }
        TextView ok = shown.findViewById(R.id.tvButton);
        assertTrue(onScreen(ok));
        assertEquals(page.getString(R.string.queding), ok.getText().toString());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        assertTrue(draw.isEnabled());
        // The expected points assume the account starts at 100. For example, a draw costs 10,
        // giving 90, and an integral prize of 20 gives 110. Any other prize type leaves 90.
        assertEquals(String.valueOf(100 - 10 + ("integral".equals(prize.type) ? prize.amount : 0)),
                ((TextView) page.getView().findViewById(R.id.tvIntegral)).getText().toString());

        View records = page.getView().findViewById(R.id.tvRecord);
        assertTrue(onScreen(records));
        records.performClick();
        // The records page is started from the lottery's host, so its intent is popped from that
        // activity rather than from main.
        FragmentHolderActivity recordHost = ComposeTaps.next(host, FragmentHolderActivity.class);
        View list = recordHost.findViewById(R.id.xRlv);
        waitFor("the draw listed", () -> rowWithText(list, prize.remarks) != null);
        assertTrue(onScreen(rowWithText(list, prize.remarks)));

        // Another user with 10 points, on a wheel of 谢谢参与 only: a spin that wins nothing, then a spin with 0 points left.
        server.state.lotteryPrizes.removeIf(p -> !"thanks".equals(p.type));
        // Exactly 10 points pays for one draw and leaves 0 afterwards.
        server.state.accounts.values().stream().filter(a -> "friend0002".equals(a.username)).findFirst().get().integral = 10;
        login("friend0002", "pass0002");
        // The Me tab's entry in main is reused for the second account.
        StubTestSupport.tap(lottery);
        View page2 = findFragment(ComposeTaps.next(main, FragmentHolderActivity.class), PlusActiveFragment.class).getView();
        View draw2 = page2.findViewById(R.id.ivAction);
        StubTestSupport.tap(draw2);
        waitFor("the wheel turns", () -> page2.findViewById(R.id.ivCircle).getAnimation() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Dialog nothing = ShadowDialog.getLatestDialog();
        assertTrue(shows(nothing.getWindow().getDecorView(), "很遗憾，本次未中奖"));
        StubTestSupport.tap(nothing.findViewById(R.id.tvButton));
        // The second draw finds 0 points, so it answers with the not-enough-points dialog instead
        // of spinning.
        StubTestSupport.tap(draw2);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "积分不足，完成任务可获得积分"));
    }
}
