package com.sy277.jp;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy277.app.R;
import com.sy277.app.core.data.model.pay.PayTypeBean;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.pay.RechargeFragment;
import com.sy277.v26.ui.PHBGameListFragmentTest;

import androidx.lifecycle.ViewModelProvider;

import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.jp.vm.BankCardVM;
import com.sy277.v22.PayDataHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.State;

/**
 * Bank-card pay: the get-code button makes a pay_gold (paytype 26) order; paying with the code
 * (pay_gold_yilian) leaves it unpaid. With a saved card the pay screen's own code row and submit
 * button do the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class JPPayActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void bankCardOrderStaysUnpaid() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        int uid = login("stubseller02", "pass5678").getUid();
        PayDataHelper.Companion.getInstance().setMAmount(20);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JPPayActivity.Companion.launch(from);
        JPPayActivity a = Robolectric.buildActivity(JPPayActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The view model UnionPayScreen's viewModel() gives: the activity's own store.
        BankCardVM vm = new ViewModelProvider(a).get(BankCardVM.class);

        // The get-code button: createOrder with the selected card's fields.
        vm.createOrder(PayDataHelper.Companion.getInstance().getMAmount(), "6222000011112222", "110101199001011234", "张三", "13800000002");
        waitFor("order id", () -> vm.getOrderId() != null);
        State.Order order = server.state.orders.get(vm.getOrderId());
        assertEquals(uid, order.uid);
        assertEquals(26, order.paytype);
        assertEquals(20.0, order.amount, 0.001);

        // The pay button: unionPay with the SMS code; the stand-in only reports "processing".
        vm.unionPay(vm.getOrderId(), "123456", "", "");
        waitFor("pay_gold_yilian", () -> count("pay_gold_yilian") > 0 && a.isFinishing());
        assertFalse(order.paid);
        assertTrue(vm.getOrderId() == null);
    }

    /** The Compose node under the activity's content showing text (merged: a clickable holds its texts). */
    static SemanticsNode node(Activity a, String text) {
        return PHBGameListFragmentTest.node(a.findViewById(android.R.id.content), text);
    }

    /** Whether a user can see the node: it lies inside its window. */
    static boolean inWindow(Activity a, SemanticsNode n) {
        View root = a.getWindow().getDecorView();
        androidx.compose.ui.geometry.Rect r = n.getBoundsInWindow();
        return r.getWidth() > 0 && r.getHeight() > 0 && r.getLeft() >= 0 && r.getTop() >= 0
                && r.getRight() <= root.getWidth() && r.getBottom() <= root.getHeight();
    }

    static void tapText(Activity a, String text) throws InterruptedException {
        SemanticsNode[] n = new SemanticsNode[1];
        waitFor(text, () -> (n[0] = node(a, text)) != null);
        assertTrue(text, inWindow(a, n[0]));
        PHBGameListFragmentTest.click(n[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types value into the text field of the row labelled label. */
    @SuppressWarnings("unchecked")
    static void type(Activity a, String label, String value) throws InterruptedException {
        waitFor(label, () -> node(a, label) != null);
        ViewRootForTest root = com.sy277.app.StubTestSupport.find(a.findViewById(android.R.id.content), ViewRootForTest.class);
        SemanticsNode field = field(root.getSemanticsOwner().getRootSemanticsNode(), label);
        assertTrue(label, field != null && inWindow(a, field));
        ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SemanticsNode field(SemanticsNode n, String label) {
        List<SemanticsNode> kids = n.getChildren();
        boolean labelled = false; // the field is the first text field after its label
        for (SemanticsNode k : kids) {
            if (labelled && k.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return k;
            if (k.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString t : k.getConfig().get(SemanticsProperties.INSTANCE.getText())) labelled |= t.getText().equals(label);
            }
        }
        for (SemanticsNode k : kids) {
            SemanticsNode f = field(k, label);
            if (f != null) return f;
        }
        return null;
    }

    /** The 储值 tab opens the recharge page; its bank-card pay type and the amount dialog's button start the card flow. */
    static ActivityController<? extends Activity> payByBankCard(MainActivity main, List<ActivityController<?>> opened) throws InterruptedException {
        int pages = count("pay_gold_page");
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "储值"));
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<FragmentHolderActivity> host = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        opened.add(host);
        RecyclerView types = ((RechargeFragment) host.get().getTopFragment()).vb.rlvAll;
        waitFor("pay types from pay_gold_page", () -> count("pay_gold_page") > pages && server.inFlight.get() == 0
                && types.getAdapter() != null && types.getChildCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        int bank = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PayTypeBean) adapter.getItem(i)).getPayType() == 26) bank = i;
        assertTrue(bank >= 0);
        assertTrue(com.sy277.app.StubTestSupport.onScreen(types.getChildAt(bank)));
        types.getChildAt(bank).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog amounts = ShadowDialog.getLatestDialog();
        amounts.findViewById(R.id.qmuiBtnRecharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        ActivityController<? extends Activity> card = JPPayActivity.class.getName().equals(next.getComponent().getClassName())
                ? Robolectric.buildActivity(JPPayActivity.class, next).setup() : Robolectric.buildActivity(JPBindNewCardActivity.class, next).setup();
        opened.add(card);
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }

    @Test
    public void savedCardPaysThroughCodeAndSubmitAndStaysUnpaid() throws Exception {
        MainActivity main = com.sy277.app.StubTestSupport.startFromSplash();
        int uid = login("stubuser01", "pass1234").getUid();
        List<ActivityController<?>> opened = new ArrayList<>();
        int orders = server.state.orders.size();

        // First payment: no saved card yet, so the card is entered on the bind page.
        Activity bind = payByBankCard(main, opened).get();
        assertTrue(bind instanceof JPBindNewCardActivity);
        type(bind, "银行卡号", "6222000011112222");
        type(bind, "姓名", "张三");
        type(bind, "身份证号", "110101199001011234");
        type(bind, "手机号", "13800000002");
        tapText(bind, "获取验证码");
        waitFor("first order", () -> server.state.orders.size() == orders + 1);
        type(bind, "验证码", "123456");
        int paid = count("pay_gold_yilian");
        tapText(bind, "确认提交");
        waitFor("first pay_gold_yilian", () -> count("pay_gold_yilian") > paid && server.inFlight.get() == 0);
        for (ActivityController<?> c : opened) c.pause().stop().destroy(); // the user leaves both pages
        opened.clear();

        // Second payment: the recharge page now lists the saved card, so the pay page opens with it.
        Activity pay = payByBankCard(main, opened).get();
        assertTrue(pay instanceof JPPayActivity);
        waitFor("the saved card", () -> node(pay, "（2222）") != null);
        tapText(pay, "获取验证码");
        waitFor("second order", () -> server.state.orders.size() == orders + 2);
        State.Order order = new ArrayList<>(server.state.orders.values()).get(orders + 1);
        assertEquals(uid, order.uid);
        assertEquals(26, order.paytype);
        type(pay, "验证码", "654321");
        tapText(pay, "确认提交");
        waitFor("pay_gold_yilian for the order", () -> server.apiRequests.stream().anyMatch(r -> "pay_gold_yilian".equals(r.get("api"))
                && order.orderid.equals(r.get("orderid")) && "654321".equals(r.get("code"))));
        waitFor("answered", () -> server.inFlight.get() == 0);
        assertFalse(order.paid);
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }
}
