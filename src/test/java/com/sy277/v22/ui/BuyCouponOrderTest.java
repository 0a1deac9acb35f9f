package com.sy277.v22.ui;

import static com.sy277.app.StubTestSupport.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.core.data.model.pay.PlusPayTypeBean;
import com.sy277.app.core.data.model.pay.RechargeSlider;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;

/** Job 35: buying a mall coupon pack with Alipay posts to the coupon shop, which makes an order that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BuyCouponOrderTest extends LoggedInAppTest {

    @Test
    public void alipayCouponPackOrderStaysUnpaid() throws Exception {
        UserInfoVo.DataBean me = login("stubseller02", "pass5678");
        // As PurchaseDialog's "coupon" slider does: the slider carries goods id (mall coupon 4) and amount.
        RechargeSlider slider = new RechargeSlider();
        slider.setPage_type("coupon");
        slider.setGoods_id("4");
        slider.setJump_target("50");
        BuyCouponFragment.Companion.setBean(slider);
        FragmentHolderActivity host = openInHolder(new BuyCouponFragment());
        BuyCouponFragment buy = findFragment(host, BuyCouponFragment.class);
        RecyclerView types = buy.getView().findViewById(R.id.rlv);
        waitFor("pay types from user_vip_center_v2", () -> types.getAdapter() != null && types.getChildCount() > 0);

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        int alipay = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PlusPayTypeBean) adapter.getItem(i)).getPayType() == 2) alipay = i;
        assertTrue(onScreen(types.getChildAt(alipay)));
        types.getChildAt(alipay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onScreen(buy.getView().findViewById(R.id.btnBuy)));
        buy.getView().findViewById(R.id.btnBuy).performClick();

        waitFor("coupon order", () -> !server.state.orders.isEmpty());
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals(me.getUid(), order.uid);
        assertEquals("coupon", order.kind);
        assertEquals("4", order.detail);
        assertEquals(2, order.paytype);
        assertFalse(order.paid);
    }
}
