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
import org.robolectric.annotation.Config;

import stubs.server.State;

/** Bank-card pay: the get-code button makes a pay_gold (paytype 26) order; paying with the code (pay_gold_yilian) leaves it unpaid. */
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
}
