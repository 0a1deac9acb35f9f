/*
 * Tests the account market's buy path against the test server. It places one trade goods item
 * straight into server.state.trades, logs in a different user, opens 账号交易, clicks the item's row
 * and checks the detail page, then buys with pay type row 1. After the order is checked it posts a
 * WeChat SUCCESS through WxPayReceiver and checks the success page. top and findText are shared
 * helpers that TransactionSellTest also uses.
 */
package com.sy277.app.core.view.transaction;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app1.core.view.main.RecommendPageFragmentTest;
import com.sy277.app.core.view.transaction.buy.TransactionBuyFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import stubs.server.State;

/** Market list → item detail (the game's size) → buy with WeChat: the order is created and stays unpaid; WeChat's SUCCESS shows the success page, whose 返回 closes the buy page. */
@RunWith(RobolectricTestRunner.class)
public class TransactionBuyTest {
    /**
     * The shared test server starts once for the whole class and stops after the last test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void buyFromMarketListCreatesUnpaidOrder() throws Exception {
        // The goods belong to stubuser01, while stubseller02 buys below, so the buyer is never the
        // seller.
        State.TradeGoods t = new State.TradeGoods();
        t.gid = 501;
        t.uid = server.state.byName("stubuser01").uid;
        t.gameid = 1001;
        t.xh_username = "xh_501";
        t.goods_title = "满级号出售";
        t.goods_price = 30;
        // time is stored in seconds since the epoch.
        t.time = System.currentTimeMillis() / 1000;
        server.state.trades.put(t.gid, t);
        // After a real start: the splash stores IS_CHINA_INT (an int) that 立即购买 reads as a boolean.
        MainActivity main = StubTestSupport.startFromSplash();
        UserInfoVo.DataBean buyer = login("stubseller02", "pass5678");

        FragmentHolderActivity host = (FragmentHolderActivity) RecommendPageFragmentTest.tapIcon(main, "账号交易");
        RecyclerView list = host.findViewById(R.id.xrecyclerView);
        AtomicReference<View> row = new AtomicReference<>();
        // The list fills asynchronously, so each poll searches again and keeps the hit in an
        // AtomicReference, which the lambda can change.
        waitFor("item in the market list", () -> {
            row.set(findText(list, "满级号出售"));
            return row.get() != null;
        });
        while (row.get().getParent() != list) row.set((View) row.get().getParent());
        assertTrue(StubTestSupport.onScreen(row.get()));
        row.get().performClick();

        // The wait covers the fragment type, the trade_goods_info request, a visible buy button
        // and a bound game size. Only then is the detail known to have applied the server's
        // answer.
        waitFor("detail loaded", () -> top(host) instanceof TransactionGoodDetailFragment && count("trade_goods_info") > 0
                && host.findViewById(R.id.btn_buy_good) != null && host.findViewById(R.id.btn_buy_good).isShown()
                && ((android.widget.TextView) host.findViewById(R.id.tv_game_size)).length() > 0); // the answer bound, not only asked
        // the game's package size (35.5 MB in the catalogue), not the H5 label
        android.widget.TextView size = host.findViewById(R.id.tv_game_size);
        assertEquals("35.5M", size.getText().toString());
        assertTrue(StubTestSupport.onScreen(size));
        View buy = host.findViewById(R.id.btn_buy_good);
        assertTrue(StubTestSupport.onScreen(buy));
        buy.performClick();
        // A China IP (IS_CHINA_INT 1): the first tap shows the mobile certification once, the next opens the buy page.
        Intent cert = shadowOf(host).getNextStartedActivity();
        // The started intent carries the fragment class under FRAGMENTCLASS, which is how this
        // host knows which page to show.
        assertEquals(CertificationFragment.class, cert.getSerializableExtra(FragmentHolderActivity.FRAGMENTCLASS));
        // The second click on the same button must open the buy page instead of certification
        // again.
        buy.performClick();

        waitFor("buy page with pay types", () -> {
            if (!(top(host) instanceof TransactionBuyFragment)) return false;
            RecyclerView pay = top(host).getView().findViewById(R.id.rlv);
            // The buy page must lay out exactly two pay type rows before row 1 is used.
            return pay != null && pay.getChildCount() == 2;
        });
        org.junit.Assert.assertTrue(StubTestSupport.onScreen(((RecyclerView) top(host).getView().findViewById(R.id.rlv)).getChildAt(1)));
        View frag = top(host).getView();
        ((RecyclerView) frag.findViewById(R.id.rlv)).getChildAt(1).performClick(); // WeChat
        org.junit.Assert.assertTrue(StubTestSupport.onScreen(frag.findViewById(R.id.btn_confirm_pay)));
        frag.findViewById(R.id.btn_confirm_pay).performClick();

        // The first order in server.state.orders is taken, so no other order may exist in this
        // test's server state.
        waitFor("order created", () -> !server.state.orders.isEmpty());
        State.Order o = server.state.orders.values().iterator().next();
        assertEquals(buyer.getUid(), o.uid);
        // The order's detail holds the goods id 501 as text, and the amount is the goods price of
        // 30.
        assertEquals("501", o.detail);
        assertEquals(30.0, o.amount, 0.001);
        assertFalse(o.paid);
        // A trade_pay_cancel count of zero shows the page did not report a cancel while the order
        // stayed unpaid.
        assertEquals(0, count("trade_pay_cancel"));

        // WeChat answers SUCCESS: the success page stays, and 返回 on it closes the buy page too.
        com.sy277.app.receiver.WxPayReceiver.post("SUCCESS", "");
        waitFor("success page", () -> top(host) instanceof com.sy277.app.core.view.transaction.buy.TransactionSuccessFragment);
        StubTestSupport.tap(top(host).getView().findViewById(R.id.tv_return));
        // Landing on the detail page means 返回 removed both the success page and the buy page.
        waitFor("back on the detail", () -> top(host) instanceof TransactionGoodDetailFragment);
    }

    static androidx.fragment.app.Fragment top(FragmentHolderActivity host) {
        // getTopFragment is cast to an androidx Fragment so callers can reach getView.
        return (androidx.fragment.app.Fragment) host.getTopFragment();
    }

    /**
     * The search is depth first in child order and returns the first TextView whose text equals
     * the given string, or null if there is none.
     */
    static View findText(View v, String text) {
        // contentEquals compares against any CharSequence, so styled text also matches.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
