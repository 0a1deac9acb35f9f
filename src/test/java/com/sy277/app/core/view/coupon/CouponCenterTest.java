package com.sy277.app.core.view.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;

/** Job 33: the coupon centre lists couponlist_v2 and claims a coupon with get_coupon, once only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CouponCenterTest extends LoggedInAppTest {

    static long owned(int uid, int couponId) {
        return server.state.userCoupons.stream().filter(c -> c.uid == uid && c.coupon_id == couponId).count();
    }

    @Test
    public void claimsACouponOnceAndPlusCouponsNeedPlus() throws Exception {
        int uid = login("stubuser01", "pass1234").getUid();
        FragmentHolderActivity host = openInHolder(CouponFragment.Companion.newInstance(false));
        CouponListFragment list = findFragment(host, CouponListFragment.class);
        assertNotNull(list);
        waitFor("the coupon row", () -> rowWithText(list.getView(), "星河征途10元券") != null);

        rowWithText(list.getView(), "星河征途10元券").findViewById(R.id.btnCouponGet).performClick();
        waitFor("get_coupon", () -> owned(uid, 1) == 1);
        assertEquals("1", requests("get_coupon").get(0).get("coupon_id"));
        // The list reloads and the row now reads claimed.
        waitFor("claimed row", () -> {
            View row = rowWithText(list.getView(), "星河征途10元券");
            return row != null && textView(row, list.getString(R.string.yilingqu)) != null;
        });

        // A second claim is refused by the server and the refusal is shown.
        list.getCoupon("1", false);
        waitFor("second get_coupon", () -> requests("get_coupon").size() == 2);
        waitFor("refusal toast", () -> "已领取过该代金券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, owned(uid, 1));

        // A PLUS coupon for a non-PLUS user opens the PLUS dialog and sends nothing.
        list.getCoupon("5", true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, requests("get_coupon").size());
    }
}
