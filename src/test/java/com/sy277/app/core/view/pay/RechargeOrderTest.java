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
import com.sy277.v24.PaySuccessDlg;
import com.tencent.mmkv.MMKV;
import org.greenrobot.eventbus.EventBus;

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

    @Test
    public void paidRechargeShowsTheCatalogAdInPaySuccessDialog() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        MMKV.defaultMMKV().removeValueForKey("LAST_PAY_COMPLETE_TIME"); // as a fresh install: no pay-success dialog shown today
        // Recharge pages of earlier methods stay registered in this JVM, as a new process would not have them: only this one hears PayEvent.
        java.lang.reflect.Field subs = EventBus.class.getDeclaredField("typesBySubscriber");
        subs.setAccessible(true);
        for (Object o : new java.util.ArrayList<>(((java.util.Map<?, ?>) subs.get(EventBus.getDefault())).keySet())) if (o instanceof RechargeFragment) EventBus.getDefault().unregister(o);
        UserInfoVo.DataBean me = login("stubseller02", "pass5678");
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "储值"));
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = findFragment(host, RechargeFragment.class).vb.rlvAll;
        waitFor("pay types from pay_gold_page", () -> types.getAdapter() != null && types.getChildCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        int alipay = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PayTypeBean) adapter.getItem(i)).getPayType() == 2) alipay = i;
        StubTestSupport.tap(types.getChildAt(alipay));
        StubTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.qmuiBtnRecharge));
        waitFor("an unpaid pay_gold order", () -> server.state.orders.values().stream().anyMatch(o -> o.uid == me.getUid() && !o.paid));
        StubTestSupport.settle(); // the ad's game (gameinfo) has come
        waitFor("the page's pay socket online", () -> server.payNoticeOnline(me.getUid()));

        // The stand-in's pay notice reaches the recharge page: PaySuccessDlg shows the catalog's ad, its game's first coupon.
        java.util.Map<String, Object> ad = server.state.settings.pay_ad_list.get(0);
        State.Game game = server.state.games.get(Integer.parseInt((String) ad.get("jump_target")));
        State.Coupon coupon = server.state.coupons.get(Integer.parseInt((String) ad.get("content")));
        for (State.Order o : server.state.orders.values()) if (o.uid == me.getUid() && !o.paid) assertTrue(server.markOrderPaid(o.orderid));
        waitFor("pay-success dialog", () -> ShadowDialog.getLatestDialog() instanceof PaySuccessDlg && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(host, ((PaySuccessDlg) done).getMContext()); // this recharge page's dialog
        View root = done.getWindow().getDecorView();
        assertTrue(StubTestSupport.shows(root, game.gamename));
        assertTrue(StubTestSupport.shows(root, String.valueOf(coupon.amount)));
        // A touch at the centre of 关闭 closes it.
        Rect r = new Rect();
        textView(root, "关闭").getGlobalVisibleRect(r);
        StubTestSupport.tap(NewFindFragmentTest.under(root, r.centerX(), r.centerY()));
        assertFalse(done.isShowing());
    }
}
