/*
 * Drives the bank-card recharge flow end to end under Robolectric against the shared test server
 * started once for the class. payByCard is the common entry: it opens the recharge tab, picks the
 * pay type whose getPayType() is 26, and confirms the amount dialog, returning the host activity.
 * The test calls it twice. The first time it fills the new-card form. The second time the bound
 * card appears on JPPayActivity. After each step it reads the server's orders map, codes map,
 * apiRequests list and inFlight counter to see what the app sent. Steps must run in order, because
 * each later order count assumes the earlier orders are still held by server.state.
 */
package com.sy277.jp;

import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.onScreen;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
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
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.pay.PayTypeBean;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.pay.RechargeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;

/**
 * From the splash, the recharge tab's bank-card pay type opens the new-card form; the card is bound
 * with its order (pay_gold, paytype 26), paying with the SMS code (pay_gold_yilian) is answered as not paid and
 * the order stays unpaid; the recharge tab opened again pays with the bound card through the pay page's own code row and
 * submit button, and that order stays unpaid too; the code field's own send button makes a third order, which
 * 确认提交 pays once the test has marked it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class JPPayActivityTest {

    /**
     * Runs once for the class, so every test here shares one server and whatever orders and codes
     * it accumulates.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** Taps 储值 on the bottom bar, then the bank-card pay type and the amount dialog's recharge button. */
    static FragmentHolderActivity payByCard(MainActivity main) throws Exception {
        ComposeTaps.tap(main.findViewById(R.id.bnl), "储值");
        FragmentHolderActivity host = ComposeTaps.next(main, FragmentHolderActivity.class);
        // The recharge page is looked up among the host's fragments; get() throws if none is a
        // RechargeFragment, which fails the test at this point.
        RechargeFragment recharge = (RechargeFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RechargeFragment).findFirst().get();
        RecyclerView types = recharge.vb.rlvAll;
        // Both an adapter item and a drawn child are needed, because the pay-type row is later
        // fetched with getChildAt, which sees only laid-out rows.
        waitFor("pay types from pay_gold_page", () -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0 && types.getChildCount() > 0);
        StubTestSupport.settle();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        int card = -1;
        // The loop keeps the last row whose type is 26 and uses its adapter position as a child
        // index, which matches only while the list is unscrolled. If no row has type 26, card
        // stays -1 and getChildAt returns null.
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PayTypeBean) adapter.getItem(i)).getPayType() == 26) card = i;
        View cardType = types.getChildAt(card);
        assertTrue(onScreen(cardType));
        cardType.performClick();
        // Runs the click's posted main-thread work so the amount dialog exists before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog amounts = ShadowDialog.getLatestDialog();
        View recharge10 = amounts.findViewById(R.id.qmuiBtnRecharge);
        assertTrue(onScreen(recharge10));
        recharge10.performClick();
        // Idling lets the activity start from the recharge click be recorded before the caller's
        // ComposeTaps.next looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void bindsACardAndItsOrderStaysUnpaid() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        // The uid is kept to check that each card order belongs to the account just logged in.
        int uid = login("stubseller02", "pass5678").getUid();
        FragmentHolderActivity rechargeHost = payByCard(main);

        // No card yet: the new-card form.
        JPBindNewCardActivity bind = ComposeTaps.next(rechargeHost, JPBindNewCardActivity.class);
        View form = bind.getWindow().getDecorView();
        ComposeTaps.type(form, "请输入银行卡号", "6222020000001234");
        ComposeTaps.type(form, "请输入真实姓名", "张三");
        ComposeTaps.type(form, "请输入身份证号码", "110101199001011234");
        ComposeTaps.type(form, "请输入银行卡预留手机号", "13800000002");
        ComposeTaps.tap(form, "获取验证码");
        // Requesting the code both creates the order and stores a code keyed by the reserved phone
        // number, so the wait needs both. The test takes the first value in orders as its own,
        // which assumes no earlier order is held.
        waitFor("card order", () -> !server.state.orders.isEmpty() && server.state.codes.containsKey("13800000002"));
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals(uid, order.uid);
        assertEquals(26, order.paytype);
        // 10.0 is the amount confirmed through the dialog's qmuiBtnRecharge button in payByCard.
        assertEquals(10.0, order.amount, 0.001);
        // 重新发送 appears only once the countdown starts, which shows the code request came back.
        waitFor("code countdown", () -> ComposeTaps.showsText(form, "重新发送"));

        // The code is read from server state, since no SMS is actually sent.
        ComposeTaps.type(form, "请输入验证码", server.state.codes.get("13800000002"));
        ComposeTaps.tap(form, "确认提交");
        waitFor("not-paid answer shown", () -> "支付未完成，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.paid);
        // A not-paid answer keeps the bind form open rather than finishing it.
        assertFalse(bind.isFinishing());

        // Back to the main screen; the recharge tab opened again lists the bound card.
        bind.onBackPressed();
        rechargeHost.onBackPressed();
        // Both back presses must settle before payByCard runs again, so that the tap lands on the
        // main activity's bottom bar.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentHolderActivity again = payByCard(main);
        JPPayActivity pay = ComposeTaps.next(again, JPPayActivity.class);
        View page = pay.getWindow().getDecorView();
        waitFor("bound card shown", () -> ComposeTaps.showsText(page, "储蓄卡") && ComposeTaps.showsText(page, "（1234）"));
        // Showing the bound card must not create an order by itself.
        assertEquals(1, server.state.orders.size());

        // The pay page's own code row and submit button: a second card order, paid with its code, stays unpaid.
        ComposeTaps.tap(page, "获取验证码");
        waitFor("second card order", () -> server.state.orders.size() == 2);
        // Copying the values and taking index 1 assumes the orders map iterates in creation order.
        State.Order second = new java.util.ArrayList<>(server.state.orders.values()).get(1);
        assertEquals(uid, second.uid);
        assertEquals(26, second.paytype);
        // The phone's key already exists from the first code, so this wait passes at once. The
        // value read next is whatever the server now holds for that phone.
        waitFor("its code", () -> server.state.codes.containsKey("13800000002"));
        String code = server.state.codes.get("13800000002");
        ComposeTaps.type(page, "请输入验证码", code);
        // Reset so the coming wait cannot match the identical not-paid toast from the bind form.
        ShadowToast.reset();
        ComposeTaps.tap(page, "确认提交");
        // Matches a pay_gold_yilian request carrying both this order's id and the typed code, not
        // just any pay request.
        waitFor("pay_gold_yilian for the order", () -> server.apiRequests.stream().anyMatch(r -> "pay_gold_yilian".equals(r.get("api"))
                && second.orderid.equals(r.get("orderid")) && code.equals(r.get("code"))));
        // Waiting for inFlight to reach zero keeps any request of this step from overlapping the
        // next tap.
        waitFor("not-paid answer shown", () -> "支付未完成，订单未支付".equals(ShadowToast.getTextOfLatestToast()) && server.inFlight.get() == 0);
        assertFalse(second.paid);

        // The code field's own 发送验证码 also makes the selected card's order; once the test has paid it, 确认提交 succeeds.
        ComposeTaps.tap(page, "发送验证码");
        waitFor("third card order", () -> server.state.orders.size() == 3);
        // This toast carries its own view, so its text is read from android.R.id.message inside
        // it. The null check skips toasts without a view.
        waitFor("code-sent message shown", () -> ShadowToast.getLatestToast().getView() != null && "验证码已发送".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()));
        State.Order third = new java.util.ArrayList<>(server.state.orders.values()).get(2);
        // The field is located by the text it currently shows, the previous code, because it no
        // longer shows its hint.
        ComposeTaps.type(page, code, server.state.codes.get("13800000002")); // the code field still shows the last code
        // Marking the third order paid on the server beforehand is what lets the next 确认提交
        // succeed.
        assertTrue(server.markOrderPaid(third.orderid));
        ComposeTaps.tap(page, "确认提交");
        // The pay page finishing is the success signal; inFlight reaching zero means no request is
        // left running after it.
        waitFor("paid: the pay page closes", () -> pay.isFinishing() && server.inFlight.get() == 0);
    }
}
