/*
 * Logs in, switches MainActivity to the Me tab and redeems several codes through its exchange
 * field, checking both the server's account values and the dialog each answer opens. Balances are
 * read straight from the server's State.Account object, so the waits poll its fields rather than
 * the screen. A new dialog is told apart from the previous one by comparing
 * ShadowDialog.getLatestDialog() with the dialog seen before the tap, so the steps depend on
 * running in order. The tall w360dp-h2400dp window gives room for the onScreen checks.
 */
package com.sy277.app1.core.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy277.app.ComposeTaps;
import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.jp.JPPlusActivity;
import com.sy277.v26.widget.BottomNavigationLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.State;

/**
 * From the splash, the Me tab's redeem field sends user_exchange_gift_code; a code works once and a used code is
 * refused; a coupon, a PLUS and a two-reward code each open their own dialog and give what they say.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class RedeemCodeTest extends LoggedInAppTest {

    @Test
    public void redeemCodeWorksOnce() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        int uid = login("stubuser01", "pass1234").getUid();
        State.Account a = server.state.accounts.get(uid);
        // The balance is captured before redeeming, so the credit is checked as a difference:
        // coins + 100 after STUBGIFT100.
        int coins = a.ptb;
        BottomNavigationLayout bnl = main.findViewById(R.id.bnl);
        // Switches tabs by calling the bottom bar's page-change callback for index 4 directly.
        // Idling the main looper then lets the fragment transaction run, so findFragment and
        // getView find the Me page.
        bnl.getCb().onPageChange(4);
        shadowOf(Looper.getMainLooper()).idle();
        MeFragment me = findFragment(main, MeFragment.class);
        EditText code = me.getView().findViewById(R.id.etExchange);

        code.setText("STUBGIFT100");
        assertTrue(StubTestSupport.onScreen(code) && StubTestSupport.onScreen(me.getView().findViewById(R.id.tvExchange)));
        me.getView().findViewById(R.id.tvExchange).performClick();
        waitFor("redeemed", () -> a.ptb == coins + 100);
        // Only the reward dialog holds R.id.tv, which tells it apart from other dialogs.
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv) != null);
        Dialog ok = ShadowDialog.getLatestDialog();
        assertEquals("100平台币", ((TextView) ok.findViewById(R.id.tv)).getText().toString());
        assertTrue(StubTestSupport.shows(ok.getWindow().getDecorView(), "兑换成功，获得：") && StubTestSupport.isSheet((android.view.View) ok.findViewById(R.id.tv).getParent()));
        // A successful redeem clears the field.
        assertEquals("", code.getText().toString());

        // The same code again is refused: the failure dialog shows and nothing more is credited.
        code.setText("STUBGIFT100");
        me.getView().findViewById(R.id.tvExchange).performClick();
        // A refused code changes no account value, so the wait counts requests instead: the second
        // one marks the answer as sent.
        waitFor("second request", () -> requests("user_exchange_gift_code").size() == 2);
        // Compares by identity, so any dialog newer than the success dialog ends the wait.
        waitFor("failure dialog", () -> ShadowDialog.getLatestDialog() != ok);
        // The failure dialog has no reward text view, which separates it from the reward dialogs.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv));
        // It says the code failed, with a picture that shows.
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(StubTestSupport.shows(failed.getWindow().getDecorView(), "兑换失败"));
        assertTrue(StubTestSupport.onScreen(failed.findViewById(R.id.iv)));
        assertNotNull(((ImageView) failed.findViewById(R.id.iv)).getDrawable());
        // The balance is still the single +100, so the repeated code credited nothing.
        assertEquals(coins + 100, a.ptb);
        assertTrue(StubTestSupport.shows(failed.getWindow().getDecorView(), "关闭")); // its close control says so, and a tap on it closes it
        StubTestSupport.tap(failed.findViewById(R.id.iBtnClose));
        assertFalse(failed.isShowing());

        // A coupon code opens the coupon dialog, and 我的代金券 lists the coupon.
        Dialog coupon = redeem(me, "STUBCOUPON10");
        assertEquals("10元代金券", ((TextView) coupon.findViewById(R.id.tv)).getText().toString());
        // The coupon dialog has no picture, unlike the PLUS dialog below.
        assertNull(coupon.findViewById(R.id.iv));
        StubTestSupport.tap(coupon.findViewById(R.id.iBtnClose));
        StubTestSupport.scrollIntoView(main.findViewById(R.id.tvCoupon));
        StubTestSupport.tap(main.findViewById(R.id.tvCoupon));
        // Robolectric only records the started intent, so the coupon list's activity is built from
        // it here in order to read its screen.
        FragmentHolderActivity coupons = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor("the code's coupon listed", () -> StubTestSupport.shows(coupons.getWindow().getDecorView(), "兑换码10元券"));

        // A PLUS code opens the PLUS dialog, and the PLUS page shows the membership's expiry.
        Dialog plus = redeem(me, "STUBPLUS7");
        assertEquals("7天PLUS会员", ((TextView) plus.findViewById(R.id.tv)).getText().toString());
        // Checks which resource the dialog's picture was created from, not only that it has one.
        assertEquals(R.mipmap.d_exchange_pp, shadowOf(((ImageView) plus.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        StubTestSupport.tap(plus.findViewById(R.id.iBtnClose));
        StubTestSupport.scrollIntoView(main.findViewById(R.id.vPlus));
        StubTestSupport.tap(main.findViewById(R.id.vPlus));
        View plusPage = ComposeTaps.next(main, JPPlusActivity.class).getWindow().getDecorView();
        // plus_expire is in epoch seconds and is scaled to milliseconds, then formatted in the
        // default time zone. The PLUS page is expected to show the same form.
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(a.plus_expire * 1000));
        // A 7-day code must put the expiry beyond now + 6 days. This leaves one day of margin for
        // the time the test takes.
        assertTrue(a.plus_expire > System.currentTimeMillis() / 1000 + 6 * 86400);
        waitFor("PLUS expiry", () -> ComposeTaps.showsText(plusPage, "到期时间：" + expiry));

        // A two-reward code opens the combined dialog, a row per reward, and gives both.
        int integral = a.integral;
        Dialog duo = redeem(me, "STUBDUO");
        assertEquals("20积分", ((TextView) duo.findViewById(R.id.tv1)).getText().toString());
        assertEquals("10元代金券", ((TextView) duo.findViewById(R.id.tv2)).getText().toString());
        assertTrue(StubTestSupport.onScreen(duo.findViewById(R.id.tv2)) && StubTestSupport.isSheet((View) duo.findViewById(R.id.tr1).getParent()));
        assertEquals(integral + 20, a.integral);
        // Expects two coupons with id 15 for this user: the earlier STUBCOUPON10 and the STUBDUO
        // reward. Both were shown as 10元代金券.
        assertEquals(2, server.state.userCoupons.stream().filter(c -> c.uid == uid && c.coupon_id == 15).count());
        assertTrue(StubTestSupport.shows(duo.getWindow().getDecorView(), "关闭"));
        StubTestSupport.tap(duo.findViewById(R.id.iBtnClose));
        assertFalse(duo.isShowing());
    }

    /** Types the code into the Me tab's field, taps 兑换 and returns the dialog its answer opens. */
    static Dialog redeem(MeFragment me, String code) throws InterruptedException {
        // The dialog showing before the tap is remembered, so the wait below detects only a dialog
        // opened by this redeem.
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) me.getView().findViewById(R.id.etExchange)).setText(code);
        StubTestSupport.scrollIntoView(me.getView().findViewById(R.id.tvExchange));
        StubTestSupport.tap(me.getView().findViewById(R.id.tvExchange));
        // An answer that opens no dialog leaves this wait unmet.
        waitFor(code + " dialog", () -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }
}
