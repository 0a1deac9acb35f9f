/*
 * Walks from MainActivity's 我的 tab to JPVipActivity and reads the screen's VipVM: three plans, the
 * 30-day one selected, and the crossed-out prices shown. It then buys through
 * FragmentHolderActivity's pay-type list with pay type 2 selected. The server must then hold one
 * unpaid vip_card order of 108.0 for the user, with no card level granted. After the test marks
 * that order paid on the server, 开通记录 must list a 30-day record. screenVm reaches the view model
 * by reflection, because it lives in a navigation back-stack store and not in the activity's own
 * store.
 */
package com.sy277.v31.vip;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.onScreen;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy277.app.ComposeTaps;
import com.sy277.app.R;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.data.model.pay.PlusPayTypeBean;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import stubs.server.State;

/**
 * From the splash, Me → the VIP card centre (vip_card_center) with each plan's original price; buying the selected card creates a
 * vip_card order that stays unpaid; once the test marks it paid, 开通记录 lists it with its days.
 */
@RunWith(RobolectricTestRunner.class)
public class JPVipActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** The VipVM VipPage's viewModel() returns: it lives in the nav back-stack entry's store. */
    @SuppressWarnings({"unchecked", "RestrictedApi"})
    static VipVM screenVm(JPVipActivity a) throws Exception {
        // Every ViewModel in the activity's store must declare a viewModelStores field, or
        // getDeclaredField throws; the search relies on the navigation view model being the only
        // entry there.
        for (String k : a.getViewModelStore().keys()) {
            ViewModel nav = a.getViewModelStore().get(k);
            // The field is private, hence setAccessible; it maps back-stack entry ids to each
            // entry's ViewModelStore.
            Field f = nav.getClass().getDeclaredField("viewModelStores");
            f.setAccessible(true);
            for (ViewModelStore s : ((Map<String, ViewModelStore>) f.get(nav)).values()) {
                // The first VipVM found in any store is returned, so with several entries the
                // map's order decides which one.
                for (String vk : s.keys()) if (s.get(vk) instanceof VipVM) return (VipVM) s.get(vk);
            }
        }
        throw new AssertionError("no VipVM");
    }

    @Test
    public void buyingTheCardCreatesAnUnpaidOrderAndAPaidOneIsRecorded() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        MainActivity main = StubTestSupport.startFromSplash();
        // The uid is kept to check the order's owner and the account's card level below.
        int uid = login("stubseller02", "pass5678").getUid();
        ComposeTaps.tap(main.findViewById(R.id.bnl), "我的");
        View card = main.findViewById(R.id.vIntegral);
        waitFor("VIP card entry", () -> onScreen(card));
        // performClick calls the entry's listener directly, with no touch dispatch.
        card.performClick();
        JPVipActivity a = ComposeTaps.next(main, JPVipActivity.class);
        View page = a.getWindow().getDecorView();
        VipVM vm = screenVm(a);
        // Waits for both the model's three plan types and the composed 立即开通 button, since the tap
        // needs the button and the checks below need the model.
        waitFor("card plans", () -> vm.getTypes().size() == 3 && ComposeTaps.clickable(page, "立即开通") != null);
        assertFalse(vm.isVip().getValue());
        assertEquals(1, (int) vm.getVipIndex().getValue()); // the 30-day plan
        // each plan's crossed-out original price (preferential_amount)
        waitFor("the plans' crossed-out original prices", () -> ComposeTaps.showsText(page, "¥42")
                && ComposeTaps.showsText(page, "¥180") && ComposeTaps.showsText(page, "¥540"));

        ComposeTaps.tap(page, "立即开通");
        FragmentHolderActivity host = ComposeTaps.next(a, FragmentHolderActivity.class);
        RecyclerView types = host.findViewById(R.id.rlv);
        waitFor("pay types", () -> types.getAdapter().getItemCount() > 0 && types.getChildCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        int alipay = -1;
        // The row whose pay type is 2 is chosen, and with several matches the last one wins;
        // alipay stays -1 when none matches.
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PlusPayTypeBean) adapter.getItem(i)).getPayType() == 2) alipay = i;
        assertTrue(alipay >= 0);
        // The adapter index is used as a child index, which holds only while the rows are laid out
        // from the first one on.
        View alipayRow = types.getChildAt(alipay);
        waitFor("Alipay shown", () -> onScreen(alipayRow));
        alipayRow.performClick();
        // Idling lets the selection's work run before the buy button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View buy = host.findViewById(R.id.tvBuy);
        waitFor("buy button shown", () -> onScreen(buy));
        buy.performClick();

        // Waits for both the order request and the server holding an order, so the order read
        // below exists.
        waitFor("vip_card_pay_order", () -> count("vip_card_pay_order") > 0 && !server.state.orders.isEmpty());
        // The first order in the map is taken; the test expects it to be the only one.
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals(uid, order.uid);
        assertEquals("vip_card", order.kind);
        // The amount charged for the selected 30-day plan, compared within 0.001.
        assertEquals(108.0, order.amount, 0.001);
        // PayTask here always answers resultStatus 6001, so the client never pays the order.
        assertFalse(order.paid);
        // Level 0 shows that the unpaid order granted nothing to the account.
        assertEquals(0, server.state.accounts.get(uid).vip_card_level);

        // Paid by the test: the card's records list it as a 30-day card.
        assertTrue(server.markOrderPaid(order.orderid));
        // Closing the pay host returns to JPVipActivity, whose page the next tap uses.
        host.finish();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeTaps.tap(page, "开通记录");
        // 30天 must be drawn on the page, so the record came back with its days.
        waitFor("record listed", () -> count("vip_card_record") > 0 && ComposeTaps.showsText(page, "30天"));
    }
}
