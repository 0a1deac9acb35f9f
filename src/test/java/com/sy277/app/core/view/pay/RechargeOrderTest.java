/*
 * Tests the recharge page end to end against the test server: starting from the splash, the 储值 tab
 * opens a RechargeFragment hosted in a FragmentHolderActivity, the pay type rows come from
 * pay_gold_page, and tapping one opens an amount dialog whose recharge button sends pay_gold.
 * Orders land in server.state.orders, and server.markOrderPaid flips them to paid, which drives
 * the pay-success dialog and the balance read through refreshUser. Both tests clear earlier
 * RechargeFragment subscribers from EventBus before opening the page. The second test swaps
 * server.state.settings.pay_sort for its own order and puts the old list back when it ends.
 */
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

/** Recharge through Alipay creates an unpaid pay_gold order; once the test marks it paid, the pay-success dialog shows the catalog's ad and the refresh shows the coins; PayPal's 说明 opens 充值汇率说明; a paid USD order credits the 代币 its dialog showed and becomes 快捷支付. */
@RunWith(RobolectricTestRunner.class)
public class RechargeOrderTest extends LoggedInAppTest {

    @Test
    public void alipayRechargeStaysUnpaidUntilMarkedPaid() throws Exception {
        // After a real start: the splash stores IS_CHINA_INT (an int) that the real-name check reads as a boolean.
        MainActivity main = StubTestSupport.startFromSplash();
        MMKV.defaultMMKV().removeValueForKey("LAST_PAY_COMPLETE_TIME"); // as a fresh install: no pay-success dialog shown today
        forgetEarlierRechargePages();
        UserInfoVo.DataBean me = login("stubseller02", "pass5678");
        // The balance comes back as text and may carry decimals, so it is parsed as a double and
        // truncated. Later checks add whole coin counts to this value.
        int coinsBefore = (int) Double.parseDouble(me.getPingtaibi());
        // The bottom bar's 储值 tab opens the recharge page.
        SemanticsNode tab = PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "储值");
        PHBGameListFragmentTest.click(tab);
        // Robolectric records the intent instead of launching the activity, so the test builds
        // FragmentHolderActivity from that same intent to get the page the tab asked for.
        Intent opened = shadowOf(main).getNextStartedActivity();
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, opened).setup().get();
        // Idling the main looper runs the pending fragment transactions, so findFragment can see
        // the RechargeFragment.
        shadowOf(Looper.getMainLooper()).idle();
        RechargeFragment recharge = findFragment(host, RechargeFragment.class);
        RecyclerView types = recharge.vb.rlvAll;
        // The wait needs laid-out children, not only adapter items, because the rows are later
        // fetched with getChildAt and clicked.
        waitFor("pay types from pay_gold_page", () -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0 && types.getChildCount() > 0);
        assertFalse(recharge.vb.tvFast.isShown() || recharge.vb.qmuiRllFast.isShown()); // no paid order yet: no 快捷支付

        // Press the Alipay pay type, then the recharge button of the amount dialog (default amount).
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        // The loop looks for pay type 2 and keeps the last match; alipay stays -1 if there is
        // none, which the next assertion rejects. The adapter position is then used as the child
        // index.
        int alipay = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PayTypeBean) adapter.getItem(i)).getPayType() == 2) alipay = i;
        assertTrue(alipay >= 0);
        assertTrue(StubTestSupport.onScreen(types.getChildAt(alipay)));
        types.getChildAt(alipay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The amount dialog is taken as the most recent dialog, so nothing else may open a dialog
        // between the click and this line.
        Dialog amounts = ShadowDialog.getLatestDialog();
        assertTrue(StubTestSupport.onScreen(amounts.findViewById(R.id.qmuiBtnRecharge)));
        amounts.findViewById(R.id.qmuiBtnRecharge).performClick();

        waitFor("pay_gold", () -> !requests("pay_gold").isEmpty());
        // Request parameters are recorded as strings, so pay type 2 is compared as "2".
        assertEquals("2", requests("pay_gold").get(0).get("paytype"));
        waitFor("the order", () -> server.state.orders.values().stream().anyMatch(o -> o.paytype == 2)); // the request is recorded before its order is made
        // Only the first order with pay type 2 is taken. The later USD order uses pay type 5, so
        // the filter keeps the two orders apart.
        State.Order order = server.state.orders.values().stream().filter(o -> o.paytype == 2).findFirst().get();
        assertEquals(me.getUid(), order.uid);
        // The default amount of the dialog is 10, and the balance check further down expects
        // exactly this 10 to be credited.
        assertEquals(10.0, order.amount, 0.001);
        // The Alipay stand-in answers cancelled: the order stays unpaid and the screen says so.
        waitFor("cancel toast", () -> recharge.getString(R.string.zhifuquxiao).equals(ShadowToast.getTextOfLatestToast()));
        // The order object is read straight from server.state, so this sees the server's current
        // paid flag.
        assertFalse(order.paid);

        // Paid: the stand-in's pay notice reaches the page over its socket, and PaySuccessDlg shows the catalog's ad (its game's first coupon).
        StubTestSupport.settle(); // the ad's game (gameinfo) has come
        // The order is marked paid only after the page's pay socket for this uid is online, so the
        // paid notice has a page to reach.
        waitFor("the page's pay socket online", () -> server.payNoticeOnline(me.getUid()));
        // markOrderPaid returns whether the order id was found and changed. A false here means the
        // id read above matched no order.
        assertTrue(server.markOrderPaid(order.orderid));
        waitFor("pay-success dialog", () -> ShadowDialog.getLatestDialog() instanceof PaySuccessDlg && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        // Comparing the dialog's context with this host shows the dialog came from the page opened
        // here. Without forgetEarlierRechargePages, a page from an earlier test could also hear
        // the payment.
        assertEquals(host, ((PaySuccessDlg) done).getMContext()); // this recharge page's dialog
        // The first pay_ad_list entry keeps jump_target and content as strings. They are parsed
        // into the int keys of server.state.games and server.state.coupons, so the dialog must
        // show that game's name and that coupon's amount.
        java.util.Map<String, Object> ad = server.state.settings.pay_ad_list.get(0);
        View root = done.getWindow().getDecorView();
        assertTrue(StubTestSupport.shows(root, server.state.games.get(Integer.parseInt((String) ad.get("jump_target"))).gamename));
        assertTrue(StubTestSupport.shows(root, String.valueOf(server.state.coupons.get(Integer.parseInt((String) ad.get("content"))).amount)));
        Rect r = new Rect();
        textView(root, "关闭").getGlobalVisibleRect(r); // a touch at 关闭's centre closes it
        // The test taps whatever view lies under the centre of 关闭 rather than calling
        // performClick, so a view covering the button would take the touch and the assertion would
        // fail.
        StubTestSupport.tap(NewFindFragmentTest.under(root, r.centerX(), r.centerY()));
        assertFalse(done.isShowing());
        recharge.refreshUser();
        // The wait ends when the cached user shows coinsBefore + 10. For example, 120 coins before
        // gives 130, matching the order amount of 10.0.
        waitFor("new balance", () -> {
            UserInfoVo.DataBean u = UserInfoModel.Companion.getInstance().getUserInfo();
            return u != null && (int) Double.parseDouble(u.getPingtaibi()) == coinsBefore + 10;
        });

        // PayPal's pay dialog: a touch at the centre of 说明 (beside its title) opens 充值汇率说明, which says how the amount becomes 代币.
        assertFalse(amounts.isShowing());
        int paypal = -1;
        // Pay type 5 is found the same way as the Alipay row, using the adapter position as the
        // child index.
        for (int i = 0; i < adapter.getItemCount(); i++) if (((PayTypeBean) adapter.getItem(i)).getPayType() == 5) paypal = i;
        StubTestSupport.tap(types.getChildAt(paypal));
        Dialog pay = ShadowDialog.getLatestDialog();
        // The amount grid must be filled when the dialog opens; no wait is made.
        assertTrue(((RecyclerView) pay.findViewById(R.id.storeAmountDlgRlv)).getAdapter().getItemCount() > 0); // the USD amounts
        // The 说明 label is taken as the first child of the parent that holds ivQuestion, which
        // relies on the title row's child order.
        View word = ((ViewGroup) pay.findViewById(R.id.ivQuestion).getParent()).getChildAt(0);
        assertTrue(StubTestSupport.onScreen(word) && StubTestSupport.shows(word, "说明"));
        word.getGlobalVisibleRect(r);
        StubTestSupport.tap(NewFindFragmentTest.under(pay.getWindow().getDecorView(), r.centerX(), r.centerY()));
        Dialog tips = ShadowDialog.getLatestDialog();
        // The tips dialog must be a new dialog, not the pay dialog reported again.
        assertTrue(tips != pay && tips.isShowing());
        View tipsView = tips.getWindow().getDecorView();
        assertTrue(StubTestSupport.shows(tipsView, "充值汇率说明"));
        assertTrue(StubTestSupport.shows(tipsView, recharge.getString(R.string.chongzhihuilvshuoming_neirong)));

        // Back closes the tips; 50 USD at its centre; 充值 credits, once PayPal's order is paid, the 获得代币 the dialog showed (rate_arr's USD_CNY × rate_xx's t5).
        tips.onBackPressed();
        assertFalse(tips.isShowing());
        // The fourth amount cell, index 3, is expected to read 50.
        View usd = ((RecyclerView) pay.findViewById(R.id.storeAmountDlgRlv)).getChildAt(3);
        assertTrue(StubTestSupport.shows(usd, "50"));
        usd.getGlobalVisibleRect(r);
        StubTestSupport.tap(NewFindFragmentTest.under(pay.getWindow().getDecorView(), r.centerX(), r.centerY()));
        // The 代币 value is read after the tap on 50, so it holds what the dialog computed for that
        // amount. It is parsed as a double and truncated, like the balance.
        int daibi = (int) Double.parseDouble(((android.widget.TextView) pay.findViewById(R.id.tvDaibi)).getText().toString());
        Thread.sleep(3000); // as a user's pause: the page refuses (点击频繁) an order within 3 s of the Alipay one
        pay.findViewById(R.id.qmuiBtnRecharge).getGlobalVisibleRect(r);
        StubTestSupport.tap(NewFindFragmentTest.under(pay.getWindow().getDecorView(), r.centerX(), r.centerY()));
        Dialog email = ShadowDialog.getLatestDialog(); // PayPal asks for the account's PayPal email first
        ((android.widget.EditText) email.findViewById(R.id.et)).setText("stubseller02@stub.invalid");
        StubTestSupport.tap(email.findViewById(R.id.btnSure));
        // Two requests are expected: the earlier Alipay order and this one. A third would mean a
        // duplicate submit.
        waitFor("PayPal's pay_gold", () -> requests("pay_gold").size() == 2);
        State.Order usdOrder = server.state.orders.values().stream().filter(o -> o.paytype == 5).findFirst().get();
        // The USD order records its currency in detail, unlike the Alipay order.
        assertEquals("USD", usdOrder.detail);
        assertTrue(server.markOrderPaid(usdOrder.orderid));
        recharge.refreshUser();
        // The expected balance adds both payments. For example, 120 coins before, 10 from Alipay
        // and a dialog showing 350 gives 480.
        waitFor("PayPal's 代币", () -> (int) Double.parseDouble(UserInfoModel.Companion.getInstance().getUserInfo().getPingtaibi()) == coinsBefore + 10 + daibi);
        // 储值 anew: 快捷支付 shows the paid PayPal, and a touch at its centre opens its USD amounts.
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "储值"));
        // A second page is built from the next started intent, because the first host still holds
        // the earlier RechargeFragment.
        FragmentHolderActivity again = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RechargeFragment second = findFragment(again, RechargeFragment.class);
        waitFor("快捷支付", () -> second.vb.qmuiRllFast.isShown());
        assertTrue(StubTestSupport.onScreen(second.vb.tvFast) && StubTestSupport.onScreen(second.vb.qmuiRllFast));
        // The first page's getString is used only to resolve the resource text; both pages share
        // the same resources.
        assertTrue(StubTestSupport.shows(second.vb.qmuiRllFast, recharge.getString(R.string.recharge_type2)));
        second.vb.qmuiRllFast.getGlobalVisibleRect(r);
        StubTestSupport.tap(NewFindFragmentTest.under(again.getWindow().getDecorView(), r.centerX(), r.centerY()));
        // The amount list is read from the dialog that the 快捷支付 tap opened, which is the latest
        // dialog.
        RecyclerView usdAmounts = ShadowDialog.getLatestDialog().findViewById(R.id.storeAmountDlgRlv);
        assertTrue(StubTestSupport.shows(ShadowDialog.getLatestDialog().findViewById(R.id.tvStoreDlgTitle1), recharge.getString(R.string.recharge_type2)));
        assertTrue(usdAmounts.getChildCount() >= 5);
        // Each visible amount cell must show USD, so the quick entry reopens the currency of the
        // paid order.
        for (int i = 0; i < usdAmounts.getChildCount(); i++) assertTrue(StubTestSupport.shows(usdAmounts.getChildAt(i), "USD"));
    }

    /** Recharge pages of earlier tests stay registered in this JVM's EventBus, as a new process would not have them: only the new page hears PayEvent. */
    private static void forgetEarlierRechargePages() throws Exception {
        // EventBus keeps its subscribers in the private map typesBySubscriber, so reflection is
        // the only way to list them.
        java.lang.reflect.Field subs = EventBus.class.getDeclaredField("typesBySubscriber");
        subs.setAccessible(true);
        // The keys are copied into a new list first, because unregister removes entries from that
        // same map while the loop runs.
        for (Object o : new java.util.ArrayList<>(((java.util.Map<?, ?>) subs.get(EventBus.getDefault())).keySet())) if (o instanceof RechargeFragment) EventBus.getDefault().unregister(o);
    }

    /** UniPin lists each touched currency's amounts with 代币 as processAmount computes them (a touch used to throw); MyCard's 信用卡 lists TWD amounts; the MyCard, GASH and Razer sheets are white sheets, Razer 直充 opens its pay page. */
    @Test
    public void uniPinAndMyCardListForeignAmounts() throws Exception {
        // The server's pay_sort is kept so the finally block can restore it for the tests that run
        // later.
        java.util.List<Integer> sort = server.state.settings.pay_sort;
        // The new order puts pay types 51, 4, 2, 5, 6, 7 at rows 0 to 5. It is wrapped in an
        // ArrayList so the stored list is mutable, unlike List.of.
        server.state.settings.pay_sort = new java.util.ArrayList<>(java.util.List.of(51, 4, 2, 5, 6, 7));
        try {
            MainActivity main = StubTestSupport.startFromSplash();
            forgetEarlierRechargePages();
            login("stubseller02", "pass5678");
            PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "储值"));
            FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView types = findFragment(host, RechargeFragment.class).vb.rlvAll;
            // Only 4 of the 6 pay types show until the list is expanded, so exactly 4 rows are
            // expected here.
            waitFor("pay types from pay_gold_page", () -> types.getChildCount() == 4);
            StubTestSupport.tap(types.getChildAt(0)); // UniPin, first in pay_sort
            Dialog pay = ShadowDialog.getLatestDialog();
            View window = pay.getWindow().getDecorView();
            // rlvMol holds the currency choices and storeAmountDlgRlv holds the amounts for the
            // chosen currency.
            RecyclerView currencies = pay.findViewById(R.id.rlvMol), grid = pay.findViewById(R.id.storeAmountDlgRlv);
            // rate_arr's PHP_CNY and SGD_CNY; rate_xx's t51 is 1
            for (Object[] c : new Object[][]{{"PHP", 0.12f}, {"SGD", 5.3f}}) {
                View item = null;
                // The loop keeps the last row showing the code. If no row shows it, item stays
                // null and the next line throws.
                for (int i = 0; i < currencies.getChildCount(); i++) if (StubTestSupport.shows(currencies.getChildAt(i), (String) c[0])) item = currencies.getChildAt(i);
                Rect r = new Rect();
                item.getGlobalVisibleRect(r);
                StubTestSupport.tap(NewFindFragmentTest.under(window, r.centerX(), r.centerY()));
                for (int i = 0; i < currencies.getChildCount(); i++) { // the chosen currency alone reads blue
                    android.widget.TextView tv = currencies.getChildAt(i).findViewById(R.id.tv);
                    // The assertion compares two booleans, so each row must be in the highlight
                    // colour exactly when its text is the chosen code.
                    assertEquals(tv.getText().equals(c[0]), tv.getCurrentTextColor() == 0xFF288DFF);
                }
                assertTrue(grid.getChildCount() >= 5);
                // Each amount cell must show the chosen currency code, so the grid must switch
                // currencies on each tap.
                for (int i = 0; i < grid.getChildCount(); i++) assertTrue(StubTestSupport.shows(grid.getChildAt(i), (String) c[0]));
                View amount = grid.getChildAt(2);
                amount.getGlobalVisibleRect(r);
                StubTestSupport.tap(NewFindFragmentTest.under(window, r.centerX(), r.centerY()));
                // The face value is read from the tapped cell as a plain integer.
                int face = Integer.parseInt(((android.widget.TextView) amount.findViewById(R.id.tvAmount)).getText().toString());
                // The expected text is String.valueOf of a double, so it ends in ".0". For
                // example, a face of 10 in SGD gives floor(10 × 5.3 × 1.0) = 53.0, so "53.0" is
                // looked for.
                assertTrue(StubTestSupport.shows(pay.findViewById(R.id.tvDaibi), String.valueOf(Math.floor(face * (float) c[1] * 1.0))));
            }
            // The back button closes the pay dialog so the next row tap starts clean.
            StubTestSupport.tap(pay.findViewById(R.id.ivStoreDlgBack));

            StubTestSupport.tap(types.getChildAt(1)); // MyCard: its sheet, then 信用卡
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.storeDlgRlv);
            // The MyCard sheet must list 信用卡 first.
            assertTrue(StubTestSupport.shows(channels.getChildAt(0), "信用卡"));
            Rect r = new Rect();
            channels.getChildAt(0).getGlobalVisibleRect(r);
            StubTestSupport.tap(NewFindFragmentTest.under(sheet, r.centerX(), r.centerY()));
            // The TWD amounts open as a new dialog over the sheet.
            RecyclerView twd = ShadowDialog.getLatestDialog().findViewById(R.id.storeAmountDlgRlv);
            assertTrue(twd.getChildCount() >= 5);
            for (int i = 0; i < twd.getChildCount(); i++) assertTrue(StubTestSupport.shows(twd.getChildAt(i), "TWD"));
            StubTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivStoreDlgBack)); // MyCard's sheet again
            StubTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvStoreDlgCancel));
            // The expand control must be on screen while the list still shows only 4 rows.
            View expand = host.findViewById(R.id.trExpand); // 查看全部支付方式 lists GASH and Razer beyond the first 4
            assertTrue(StubTestSupport.onScreen(expand));
            expand.getGlobalVisibleRect(r);
            StubTestSupport.tap(NewFindFragmentTest.under(host.getWindow().getDecorView(), r.centerX(), r.centerY()));
            // After expanding, all six pay types must be laid out.
            waitFor("all 6 pay types", () -> types.getChildCount() == 6);
            for (int row : new int[]{1, 4, 5}) { // MyCard's, GASH's and Razer's sheets: a white sheet behind the rows, over any page
                assertTrue(StubTestSupport.onScreen(types.getChildAt(row)));
                types.getChildAt(row).getGlobalVisibleRect(r);
                StubTestSupport.tap(NewFindFragmentTest.under(host.getWindow().getDecorView(), r.centerX(), r.centerY()));
                Dialog d = ShadowDialog.getLatestDialog();
                // Rows 1, 4 and 5 are pay types 4, 6 and 7 under this pay_sort, and each must open
                // as a sheet.
                assertTrue(StubTestSupport.isSheet(d));
                d.findViewById(R.id.tvStoreDlgCancel).getGlobalVisibleRect(r);
                StubTestSupport.tap(NewFindFragmentTest.under(d.getWindow().getDecorView(), r.centerX(), r.centerY()));
                // The cancel tap must close that sheet before the next row is tried.
                assertFalse(d.isShowing());
            }

            // Razer (7): its sheet's 直充 (301) sends amount 0 and opens the provider's pay page, where the amount is chosen.
            types.getChildAt(5).getGlobalVisibleRect(r); // the grid is expanded, no sheet is open; Razer is last in pay_sort
            StubTestSupport.tap(NewFindFragmentTest.under(host.getWindow().getDecorView(), r.centerX(), r.centerY()));
            sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            channels = ShadowDialog.getLatestDialog().findViewById(R.id.storeDlgRlv);
            View direct = null;
            // The loop keeps the last channel row that shows Razer直充; direct is null if none does.
            for (int i = 0; i < channels.getChildCount(); i++) if (StubTestSupport.shows(channels.getChildAt(i), "Razer直充")) direct = channels.getChildAt(i);
            direct.getGlobalVisibleRect(r);
            StubTestSupport.tap(NewFindFragmentTest.under(sheet, r.centerX(), r.centerY()));
            // Both the pay type and the child id go out as strings, "7" and "301".
            waitFor("Razer's pay_gold", () -> requests("pay_gold").stream().anyMatch(q -> "7".equals(q.get("paytype")) && "301".equals(q.get("paytype_child_id"))));
            waitFor("the pay page", () -> findFragment(host, com.sy277.app.core.view.browser.BrowserFragment.class) != null);
            StubTestSupport.settle();
            State.Order order = server.state.orders.values().stream().filter(o -> o.paytype == 7).findFirst().get(); // the stand-in made the order
            android.webkit.WebView web = findFragment(host, com.sy277.app.core.view.browser.BrowserFragment.class).vb.webView;
            assertTrue(web.isShown() && StubTestSupport.onScreen((View) web.getParent())); // the browser page fills the window (Robolectric's WebView measures 0x0)
            assertEquals(server.state.baseUrl + "pay?orderid=" + order.orderid, shadowOf(web).getLastLoadedUrl());
            // The test also checks that no 请输入充值金额 toast appeared: for this channel an amount of 0
            // is not refused.
            assertFalse("请输入充值金额".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // pay_sort is restored even when an assertion fails, so other tests keep the server's
            // default order.
            server.state.settings.pay_sort = sort;
        }
    }
}
