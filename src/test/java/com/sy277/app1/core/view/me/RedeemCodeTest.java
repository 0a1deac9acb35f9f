package com.sy277.app1.core.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v26.widget.BottomNavigationLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;

/** Job 51: the Me tab's redeem field sends user_exchange_gift_code; a code works once and a used code is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class RedeemCodeTest extends LoggedInAppTest {

    @Test
    public void redeemCodeWorksOnce() throws Exception {
        int uid = login("stubuser01", "pass1234").getUid();
        State.Account a = server.state.accounts.get(uid);
        int coins = a.ptb;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationLayout bnl = main.findViewById(R.id.bnl);
        bnl.getCb().onPageChange(4);
        shadowOf(Looper.getMainLooper()).idle();
        MeFragment me = findFragment(main, MeFragment.class);
        EditText code = me.getView().findViewById(R.id.etExchange);

        code.setText("STUBGIFT100");
        assertTrue(StubTestSupport.onScreen(code) && StubTestSupport.onScreen(me.getView().findViewById(R.id.tvExchange)));
        me.getView().findViewById(R.id.tvExchange).performClick();
        waitFor("redeemed", () -> a.ptb == coins + 100);
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv) != null);
        Dialog ok = ShadowDialog.getLatestDialog();
        assertEquals("100平台币", ((TextView) ok.findViewById(R.id.tv)).getText().toString());
        assertTrue(StubTestSupport.shows(ok.getWindow().getDecorView(), "兑换成功，获得：") && StubTestSupport.isSheet((android.view.View) ok.findViewById(R.id.tv).getParent()));
        assertEquals("", code.getText().toString());

        // The same code again is refused: the failure dialog shows and nothing more is credited.
        code.setText("STUBGIFT100");
        me.getView().findViewById(R.id.tvExchange).performClick();
        waitFor("second request", () -> requests("user_exchange_gift_code").size() == 2);
        waitFor("failure dialog", () -> ShadowDialog.getLatestDialog() != ok);
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv));
        // It says the code failed, with a picture that shows.
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(StubTestSupport.shows(failed.getWindow().getDecorView(), "兑换失败"));
        assertTrue(StubTestSupport.onScreen(failed.findViewById(R.id.iv)));
        assertNotNull(((ImageView) failed.findViewById(R.id.iv)).getDrawable());
        assertEquals(coins + 100, a.ptb);
    }
}
