package com.sy277.app1.core.view.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.core.data.model.pay.PlusPayTypeBean;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.jp.JPPlusActivity;
import com.sy277.jp.vm.PlusJPVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.State;

/** Job 42: the PLUS page's buy button opens PlusPurchaseFragment; paying with Alipay creates an unpaid user_vip_pay_order_v2 order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PlusPurchaseTest extends LoggedInAppTest {

    @Test
    public void buyingPlusCreatesAnUnpaidOrder() throws Exception {
        int uid = login("stubseller02", "pass5678").getUid();
        JPPlusActivity plus = Robolectric.buildActivity(JPPlusActivity.class).setup().get();
        PlusJPVM vm = new ViewModelProvider(plus).get(PlusJPVM.class);
        waitFor("PLUS cards", () -> vm.getCardMap().containsKey(30));

        // The one-month card's buy button.
        vm.buyPackageOne(SnapshotIntStateKt.mutableIntStateOf(30));
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(plus).getNextStartedActivity()).setup().get();
        RecyclerView types = host.findViewById(R.id.rlv);
        waitFor("pay types", () -> types.getAdapter().getItemCount() > 0 && types.getChildCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        int alipay = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PlusPayTypeBean) adapter.getItem(i)).getPayType() == 2) alipay = i;
        assertTrue(alipay >= 0);
        types.getChildAt(alipay).performClick();
        host.findViewById(R.id.tvBuy).performClick();

        waitFor("user_vip_pay_order_v2", () -> !requests("user_vip_pay_order_v2").isEmpty());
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
