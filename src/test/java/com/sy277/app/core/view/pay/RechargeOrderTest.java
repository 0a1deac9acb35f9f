package com.sy277.app.core.view.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy277.app.StubTestSupport;
import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v26.ui.PHBGameListFragmentTest;
import com.sy277.v21.ui.NewFindFragmentTest;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.core.data.model.pay.PayTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;

/** Job 36: recharge through Alipay creates an unpaid pay_gold order; once the test marks it paid, the refresh shows the coins; PayPal's 说明 opens 充值汇率说明. */
@RunWith(RobolectricTestRunner.class)
public class RechargeOrderTest extends LoggedInAppTest {

    @Test
    public void alipayRechargeStaysUnpaidUntilMarkedPaid() throws Exception {
        // After a real start: the splash stores IS_CHINA_INT (an int) that the real-name check reads as a boolean.
        MainActivity main = StubTestSupport.startFromSplash();
        UserInfoVo.DataBean me = login("stubseller02", "pass5678");
        int coinsBefore = (int) Double.parseDouble(me.getPingtaibi());
        // The bottom bar's 储值 tab opens the recharge page.
        SemanticsNode tab = PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "储值");
        PHBGameListFragmentTest.click(tab);
        Intent opened = shadowOf(main).getNextStartedActivity();
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RechargeFragment recharge = findFragment(host, RechargeFragment.class);
        RecyclerView types = recharge.vb.rlvAll;
        waitFor("pay types from pay_gold_page", () -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0 && types.getChildCount() > 0);

        // Press the Alipay pay type, then the recharge button of the amount dialog (default amount).
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        int alipay = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PayTypeBean) adapter.getItem(i)).getPayType() == 2) alipay = i;
        assertTrue(alipay >= 0);
        assertTrue(StubTestSupport.onScreen(types.getChildAt(alipay)));
        types.getChildAt(alipay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog amounts = ShadowDialog.getLatestDialog();
        assertTrue(StubTestSupport.onScreen(amounts.findViewById(R.id.qmuiBtnRecharge)));
        amounts.findViewById(R.id.qmuiBtnRecharge).performClick();

        waitFor("pay_gold", () -> !requests("pay_gold").isEmpty());
        assertEquals("2", requests("pay_gold").get(0).get("paytype"));
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals(me.getUid(), order.uid);
        assertEquals(10.0, order.amount, 0.001);
        // The Alipay stand-in answers cancelled: the order stays unpaid and the screen says so.
        waitFor("cancel toast", () -> recharge.getString(R.string.zhifuquxiao).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.paid);

        assertTrue(server.markOrderPaid(order.orderid));
        recharge.refreshUser();
        waitFor("new balance", () -> {
            UserInfoVo.DataBean u = UserInfoModel.Companion.getInstance().getUserInfo();
            return u != null && (int) Double.parseDouble(u.getPingtaibi()) == coinsBefore + 10;
        });

        // PayPal's pay dialog: a touch at the centre of 说明 (beside its title) opens 充值汇率说明, which says how the amount becomes 代币.
        assertFalse(amounts.isShowing());
        int paypal = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PayTypeBean) adapter.getItem(i)).getPayType() == 5) paypal = i;
        StubTestSupport.tap(types.getChildAt(paypal));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(((RecyclerView) pay.findViewById(R.id.storeAmountDlgRlv)).getAdapter().getItemCount() > 0); // the USD amounts
        View word = ((ViewGroup) pay.findViewById(R.id.ivQuestion).getParent()).getChildAt(0);
        assertTrue(StubTestSupport.onScreen(word) && StubTestSupport.shows(word, "说明"));
        Rect r = new Rect();
        word.getGlobalVisibleRect(r);
        StubTestSupport.tap(NewFindFragmentTest.under(pay.getWindow().getDecorView(), r.centerX(), r.centerY()));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips != pay && tips.isShowing());
        View tipsView = tips.getWindow().getDecorView();
        assertTrue(StubTestSupport.shows(tipsView, "充值汇率说明"));
        assertTrue(StubTestSupport.shows(tipsView, recharge.getString(R.string.chongzhihuilvshuoming_neirong)));
    }
}
