package com.sy277.app1.core.view.me;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v26.widget.BottomNavigationLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;

/** Job: the Me tab of MainActivity shows the logged-in user and the unused-coupon count from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void meTabShowsUserAndCouponCount() throws Exception {
        State.Account a = server.state.byName("stubuser01");
        State.UserCoupon uc = new State.UserCoupon();
        uc.id = 9001;
        uc.uid = a.uid;
        uc.coupon_id = server.state.coupons.keySet().iterator().next();
        uc.begintime = System.currentTimeMillis() / 1000;
        uc.endtime = uc.begintime + 86400;
        server.state.userCoupons.add(uc);
        login("stubuser01", "pass1234");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationLayout) main.findViewById(R.id.bnl)).getCb().onPageChange(4);
        waitFor("Me requests", () -> count("get_userinfo") > 0 && count("coupon_record") > 0);
        TextView name = main.findViewById(R.id.tvUsername);
        TextView coupons = main.findViewById(R.id.tvCouponCount);
        waitFor("user and coupon count shown", () -> name.getText().toString().contains("stubuser01")
                && "1".contentEquals(coupons.getText()));
        assertEquals(View.VISIBLE, coupons.getVisibility());
        assertEquals("50", ((TextView) main.findViewById(R.id.tvDaibi)).getText().toString());
        assertTrue(name.isShown());
    }
}
