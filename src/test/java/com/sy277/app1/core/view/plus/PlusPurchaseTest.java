/*
 * Buys the 360-day PLUS plan from the home feed's PLUS会员 icon, checks the order request and the
 * unpaid order it leaves, then marks it paid and checks the member view, the daily coins claim and
 * the purchase record. The Compose helpers read semantics nodes: nodeOnScreen compares a node's
 * window bounds with its laid-out size, and scrollBy invokes a node's ScrollBy action. openPlus is
 * called twice, because only a freshly opened centre reloads after the order is paid. The first
 * order in the server state is assumed to be this purchase.
 */
package com.sy277.app1.core.view.plus;

import static com.sy277.app.StubTestSupport.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy277.app.ComposeTaps;
import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.pay.PlusPayTypeBean;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.jp.JPPlusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.State;

/**
 * From the splash, the home feed's PLUS会员 icon opens the centre with the 360-day plan selected; its ¥600开通 opens
 * PlusPurchaseFragment and Alipay leaves the user_vip_pay_order_v2 order unpaid. Once the test marks it paid,
 * the centre shows the member with its expiry and the daily welfare coins, which the user claims, and
 * 购买记录 shows the order with its days.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusPurchaseTest extends LoggedInAppTest {

    /** As StubTestSupport.onScreen, for a Compose node: whole (not clipped), with a size, inside the window of v. */
    public static boolean nodeOnScreen(SemanticsNode n, View v) {
        // A null node counts as off screen, so a failed lookup can be passed in directly.
        if (n == null) return false;
        Rect b = n.getBoundsInWindow();
        int w = n.getLayoutInfo().getWidth(), h = n.getLayoutInfo().getHeight();
        View root = v.getRootView();
        // Window bounds are clipped, so equal sizes mean the node is whole. For example, a 100×40
        // node clipped to 100×25 fails because 25 ≠ 40. The edges must also lie inside the root
        // view, and a zero size fails.
        return w > 0 && h > 0 && Math.round(b.getWidth()) == w && Math.round(b.getHeight()) == h
                && b.getLeft() >= 0 && b.getTop() >= 0 && b.getRight() <= root.getWidth() && b.getBottom() <= root.getHeight();
    }

    /** Scrolls the first scrollable Compose node under v by dy px, as a swipe does. */
    public static void scrollBy(View v, float dy) {
        // Locates the Compose root under v and starts the search from its root semantics node. A
        // tree with no scrollable node would make the next line throw.
        SemanticsNode list = scrollable(StubTestSupport.find(v, ViewRootForTest.class).getSemanticsOwner().getRootSemanticsNode());
        // Calls the ScrollBy action with 0 on x and dy on y, then idles so the scroll and
        // recomposition take effect.
        list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, dy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first, pre-order search that returns the first node offering ScrollBy, or null when
     * none does.
     */
    static SemanticsNode scrollable(SemanticsNode n) {
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode s = scrollable(c);
            if (s != null) return s;
        }
        return null;
    }

    /** The home feed's PLUS会员 enter icon. */
    static JPPlusActivity openPlus(MainActivity main) throws Exception {
        View home = main.findViewById(R.id.fl_container);
        // The icon's clickable node appears only once the feed has loaded, so the test waits for
        // it before tapping.
        waitFor("enter icons", () -> ComposeTaps.clickable(home, "PLUS会员") != null);
        ComposeTaps.tap(home, "PLUS会员");
        JPPlusActivity page = ComposeTaps.next(main, JPPlusActivity.class);
        StubTestSupport.settle();
        return page;
    }

    @Test
    public void buysThePlanThenShowsTheMemberWithDailyCoins() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        int uid = login("stubseller02", "pass5678").getUid();
        JPPlusActivity plus = openPlus(main);
        View page = plus.getWindow().getDecorView();
        // Accepts either of the page's non-member states as proof that the plans have loaded.
        waitFor("plans", () -> ComposeTaps.showsText(page, "您未开通") || ComposeTaps.clickable(page, "¥600开通") != null);

        ComposeTaps.tap(page, "¥600开通");
        FragmentHolderActivity host = ComposeTaps.next(plus, FragmentHolderActivity.class);
        RecyclerView types = host.findViewById(R.id.rlv);
        waitFor("pay types", () -> types.getAdapter().getItemCount() > 0 && types.getChildCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        int alipay = -1;
        // Keeps the last row whose pay type is 2. The value stays -1 when no such row exists,
        // which the next assert rejects.
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PlusPayTypeBean) adapter.getItem(i)).getPayType() == 2) alipay = i;
        assertTrue(alipay >= 0);
        // Uses the adapter position as the child index, which holds only while no rows are
        // scrolled off and the adapter has no header.
        View alipayRow = types.getChildAt(alipay);
        waitFor("Alipay shown", () -> onScreen(alipayRow));
        alipayRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View buy = host.findViewById(R.id.tvBuy);
        waitFor("buy button shown", () -> onScreen(buy));
        buy.performClick();

        waitFor("user_vip_pay_order_v2", () -> !requests("user_vip_pay_order_v2").isEmpty());
        // Request parameters are read as strings, hence "4" and "2".
        assertEquals("4", requests("user_vip_pay_order_v2").get(0).get("vip_level"));
        assertEquals("2", requests("user_vip_pay_order_v2").get(0).get("paytype"));
        // Takes the first order the server holds as this purchase, so no other order may exist at
        // this point.
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals(uid, order.uid);
        assertEquals("plus", order.kind);
        assertEquals(600.0, order.amount, 0.001);
        // The Alipay stand-in answers cancelled: the page closes and the order stays unpaid.
        waitFor("page closed", host::isFinishing);
        assertFalse(order.paid);
        assertEquals(0, server.state.accounts.get(uid).vip_level);

        // Paid by the test; the centre opened again shows the membership and its daily coins.
        assertTrue(server.markOrderPaid(order.orderid));
        // Leaves the centre and opens it again, so the page reloads and shows the paid membership.
        plus.onBackPressed();
        JPPlusActivity again = openPlus(main);
        View page2 = again.getWindow().getDecorView();
        // The expiry is in epoch seconds and is scaled to milliseconds, then formatted in the
        // default time zone, as the page is expected to show it.
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(server.state.accounts.get(uid).plus_vip_expire * 1000));
        waitFor("member with its expiry", () -> ComposeTaps.showsText(page2, expiry));
        assertTrue(ComposeTaps.showsText(page2, "5福利币"));
        ComposeTaps.tap(page2, "立即领取");
        waitFor("claimed", () -> ComposeTaps.showsText(page2, "已领取"));
        // Claiming adds a benefits entry on the account, and the first one must hold the 5 coins.
        assertEquals(5.0, server.state.accounts.get(uid).benefits.get(0).amount, 0.001);

        // 购买记录 lists the paid order with its plan's days; 关闭 closes the dialog.
        ComposeTaps.tap(page2, "购买记录");
        waitFor("record dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvDays) != null);
        Dialog records = ShadowDialog.getLatestDialog();
        TextView days = records.findViewById(R.id.tvDays);
        assertTrue(onScreen(days));
        // 360 matches the 360-day plan that was bought.
        assertEquals("360", days.getText().toString());
        StubTestSupport.tap(records.findViewById(R.id.tvClose));
        assertFalse(records.isShowing());
    }
}
