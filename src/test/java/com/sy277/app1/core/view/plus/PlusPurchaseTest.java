package com.sy277.app1.core.view.plus;

import static com.sy277.app.StubTestSupport.onScreen;
import static com.sy277.v26.ui.PHBGameListFragmentTest.click;
import static com.sy277.v26.ui.PHBGameListFragmentTest.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.pay.PlusPayTypeBean;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.jp.JPPlusActivity;
import com.sy277.jp.vm.PlusJPVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;

/** Job 42: the PLUS page's buy button opens PlusPurchaseFragment; paying with Alipay creates an unpaid user_vip_pay_order_v2 order. */
@RunWith(RobolectricTestRunner.class)
public class PlusPurchaseTest extends LoggedInAppTest {

    /** As StubTestSupport.onScreen, for a Compose node: whole (not clipped), with a size, inside the window of v. */
    public static boolean nodeOnScreen(SemanticsNode n, View v) {
        if (n == null) return false;
        Rect b = n.getBoundsInWindow();
        int w = n.getLayoutInfo().getWidth(), h = n.getLayoutInfo().getHeight();
        View root = v.getRootView();
        return w > 0 && h > 0 && Math.round(b.getWidth()) == w && Math.round(b.getHeight()) == h
                && b.getLeft() >= 0 && b.getTop() >= 0 && b.getRight() <= root.getWidth() && b.getBottom() <= root.getHeight();
    }

    /** Scrolls the first scrollable Compose node under v by dy px, as a swipe does. */
    public static void scrollBy(View v, float dy) {
        SemanticsNode list = scrollable(StubTestSupport.find(v, ViewRootForTest.class).getSemanticsOwner().getRootSemanticsNode());
        list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, dy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SemanticsNode scrollable(SemanticsNode n) {
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode s = scrollable(c);
            if (s != null) return s;
        }
        return null;
    }

    @Test
    public void buyingPlusCreatesAnUnpaidOrder() throws Exception {
        int uid = login("stubseller02", "pass5678").getUid();
        JPPlusActivity plus = Robolectric.buildActivity(JPPlusActivity.class).setup().get();
        View page = plus.getWindow().getDecorView();
        PlusJPVM vm = new ViewModelProvider(plus).get(PlusJPVM.class);
        waitFor("PLUS cards", () -> vm.getCardMap().containsKey(30));

        // The 30-day plan, then the first package's ¥…开通 button below it.
        SemanticsNode plan = node(page, "30天");
        assertTrue(nodeOnScreen(plan, page));
        click(plan);
        scrollBy(page, 400f);
        SemanticsNode buy = node(page, "¥50开通");
        assertTrue(nodeOnScreen(buy, page));
        click(buy);
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(plus).getNextStartedActivity()).setup().get();
        RecyclerView types = host.findViewById(R.id.rlv);
        waitFor("pay types", () -> types.getAdapter().getItemCount() > 0 && types.getChildCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        int alipay = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PlusPayTypeBean) adapter.getItem(i)).getPayType() == 2) alipay = i;
        assertTrue(alipay >= 0);
        assertTrue(onScreen(types.getChildAt(alipay)));
        types.getChildAt(alipay).performClick();
        assertTrue(onScreen(host.findViewById(R.id.tvBuy)));
        host.findViewById(R.id.tvBuy).performClick();

        waitFor("user_vip_pay_order_v2", () -> !requests("user_vip_pay_order_v2").isEmpty() && !server.state.orders.isEmpty());
        assertEquals("1", requests("user_vip_pay_order_v2").get(0).get("vip_level"));
        assertEquals("2", requests("user_vip_pay_order_v2").get(0).get("paytype"));
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals(uid, order.uid);
        assertEquals("plus", order.kind);
        assertEquals(30.0, order.amount, 0.001);
        // The Alipay stand-in answers cancelled: the page closes and the order stays unpaid.
        waitFor("page closed", host::isFinishing);
        assertFalse(order.paid);
        assertEquals(0, server.state.accounts.get(uid).vip_level);
    }
}
