package com.sy277.v31.vip;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static com.sy277.app1.core.view.plus.PlusPurchaseTest.nodeOnScreen;
import static com.sy277.v26.ui.PHBGameListFragmentTest.click;
import static com.sy277.v26.ui.PHBGameListFragmentTest.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.data.model.pay.PlusPayTypeBean;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import stubs.server.State;

/** Job 44: the VIP card centre loads vip_card_center; buying a card creates a vip_card order that stays unpaid. */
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
        for (String k : a.getViewModelStore().keys()) {
            ViewModel nav = a.getViewModelStore().get(k);
            Field f = nav.getClass().getDeclaredField("viewModelStores");
            f.setAccessible(true);
            for (ViewModelStore s : ((Map<String, ViewModelStore>) f.get(nav)).values()) {
                for (String vk : s.keys()) if (s.get(vk) instanceof VipVM) return (VipVM) s.get(vk);
            }
        }
        throw new AssertionError("no VipVM");
    }

    @Test
    public void buyingTheCardCreatesAnUnpaidOrder() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        int uid = login("stubseller02", "pass5678").getUid();
        // As the Me tab's vIntegral: startActivity(Intent(_mActivity, JPVipActivity::class.java)).
        JPVipActivity a = Robolectric.buildActivity(JPVipActivity.class).setup().get();
        waitFor("vip_card_center", () -> count("vip_card_center") > 0);
        VipVM vm = screenVm(a);
        waitFor("card plans", () -> vm.getTypes().size() == 3);
        assertFalse(vm.isVip().getValue());
        assertEquals(1, (int) vm.getVipIndex().getValue());

        // The buy button (vm.buyVip) opens VipPurchaseFragment.
        SemanticsNode buy = node(a.getWindow().getDecorView(), "立即开通");
        assertTrue(nodeOnScreen(buy, a.getWindow().getDecorView()));
        click(buy);
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView types = host.findViewById(R.id.rlv);
        waitFor("pay types", () -> types.getAdapter().getItemCount() > 0 && types.getChildCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        int alipay = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PlusPayTypeBean) adapter.getItem(i)).getPayType() == 2) alipay = i;
        assertTrue(alipay >= 0);
        assertTrue(StubTestSupport.onScreen(types.getChildAt(alipay)));
        types.getChildAt(alipay).performClick();
        assertTrue(StubTestSupport.onScreen(host.findViewById(R.id.tvBuy)));
        host.findViewById(R.id.tvBuy).performClick();

        waitFor("vip_card_pay_order", () -> count("vip_card_pay_order") > 0 && !server.state.orders.isEmpty());
        State.Order order = server.state.orders.values().iterator().next();
        assertEquals(uid, order.uid);
        assertEquals("vip_card", order.kind);
        assertFalse(order.paid);
        assertEquals(0, server.state.accounts.get(uid).vip_card_level);
    }
}
