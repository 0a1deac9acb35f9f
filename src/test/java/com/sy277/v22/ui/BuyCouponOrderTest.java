/*
 * Runs the coupon-pack purchase from the recharge tab end to end for a user logged in through
 * LoggedInAppTest's login. After the splash, the 储值 tab opens RechargeFragment in a
 * FragmentHolderActivity, and its pay-day text opens a dialog whose banner leads to
 * BuyCouponFragment. There the Alipay pay type is selected and the buy button pressed. The test
 * then reads the server's state directly: the order must belong to the user, be of kind coupon for
 * the first coupon pack at its price, and stay unpaid, with no coupons granted.
 */
package com.sy277.v22.ui;

import static com.sy277.app.StubTestSupport.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy277.app.ComposeTaps;
import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.pay.PlusPayTypeBean;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.pay.RechargeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;

/**
 * From the splash, the recharge tab's 支付日 dialog offers the catalog's coupon pack in its banner;
 * buying it with Alipay makes a coupon-shop order that stays unpaid (the Alipay stand-in cancels).
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCouponOrderTest extends LoggedInAppTest {

    @Test
    public void payDayBannerCouponPackOrderStaysUnpaid() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        UserInfoVo.DataBean me = login("stubseller02", "pass5678");
        ComposeTaps.tap(main.findViewById(R.id.bnl), "储值");
        FragmentHolderActivity host = ComposeTaps.next(main, FragmentHolderActivity.class);
        RechargeFragment recharge = findFragment(host, RechargeFragment.class);
        TextView payDay = recharge.vb.tvActive;
        // Waiting for the exact text as well as visibility ensures the offer has loaded before it
        // is clicked. settle then lets pending work finish before the dialog opens.
        waitFor("pay day offer from pay_gold_page", () -> onScreen(payDay) && "支付日 >".contentEquals(payDay.getText()));
        StubTestSupport.settle();

        payDay.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View banner = dialog.findViewById(R.id.iv);
        waitFor("coupon pack banner shown", () -> onScreen(banner));
        banner.performClick();

        FragmentHolderActivity buyHost = ComposeTaps.next(host, FragmentHolderActivity.class);
        BuyCouponFragment buy = findFragment(buyHost, BuyCouponFragment.class);
        RecyclerView types = buy.getView().findViewById(R.id.rlv);
        waitFor("pay types", () -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0 && types.getChildCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        int alipay = -1;
        // Keeps the position of the last PlusPayTypeBean whose pay type is 2.
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PlusPayTypeBean) adapter.getItem(i)).getPayType() == 2) alipay = i;
        // The adapter position is used as a child index, which holds only while the rows are laid
        // out from position 0 with none scrolled away.
        View alipayRow = types.getChildAt(alipay);
        assertTrue(onScreen(alipayRow));
        alipayRow.performClick();
        // Idling runs the work the click posted, so the selected pay type is set before the buy
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        View buyButton = buy.getView().findViewById(R.id.btnBuy);
        assertTrue(onScreen(buyButton));
        buyButton.performClick();

        waitFor("coupon pack order", () -> !server.state.orders.isEmpty());
        // Takes the first value the orders map yields, which is this purchase's order while the
        // state holds only one.
        State.Order order = server.state.orders.values().iterator().next();
        State.CouponPack pack = server.state.couponPacks.get(0);
        assertEquals(me.getUid(), order.uid);
        assertEquals("coupon", order.kind);
        assertEquals(String.valueOf(pack.goods_id), order.detail);
        // Prices are doubles, so the amount is compared within 0.001.
        assertEquals(pack.price, order.amount, 0.001);
        assertEquals(2, order.paytype);
        // The Alipay stand-in answers cancelled: the user is told so and the order stays unpaid.
        waitFor("cancel toast", () -> buy.getString(R.string.zhifuquxiao).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.paid);
        // No coupon in userCoupons may carry this uid, showing that the unpaid order granted
        // nothing.
        assertTrue(server.state.userCoupons.stream().noneMatch(c -> c.uid == me.getUid()));
    }
}
