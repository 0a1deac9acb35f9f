/*
 * Robolectric test of the coupon centre as a logged-in user, judged by the server's userCoupons
 * list and its recorded get_coupon requests as well as by the rows on screen. The free list and
 * the member (PLUS) list are each hosted through CouponFragment, and every claim goes through a
 * row's btnCouponGet button. Because the request count is checked after each press, a press that
 * sends nothing is told apart from one the server refuses.
 */
package com.sy277.app.core.view.coupon;

import static com.sy277.app.StubTestSupport.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The coupon centre lists couponlist_v2 and claims a coupon with get_coupon, once only; a PLUS coupon asks a non-PLUS user to join PLUS. */
@RunWith(RobolectricTestRunner.class)
public class CouponCenterTest extends LoggedInAppTest {

    static long owned(int uid, int couponId) {
        // Counts the server's copies of one coupon held by one user; any value above 1 would be a
        // duplicate claim.
        return server.state.userCoupons.stream().filter(c -> c.uid == uid && c.coupon_id == couponId).count();
    }

    @Test
    public void claimsACouponOnceAndPlusCouponsNeedPlus() throws Exception {
        int uid = login("stubuser01", "pass1234").getUid();
        // newInstance(false) opens the centre on the ordinary coupon list, which is hosted inside
        // it as CouponListFragment.
        FragmentHolderActivity host = openInHolder(CouponFragment.Companion.newInstance(false));
        CouponListFragment list = findFragment(host, CouponListFragment.class);
        assertNotNull(list);
        waitFor("the coupon row", () -> rowWithText(list.getView(), "星河征途10元券") != null);

        View get = rowWithText(list.getView(), "星河征途10元券").findViewById(R.id.btnCouponGet);
        assertTrue(onScreen(get));
        get.performClick();
        // The server grants the coupon before the UI changes, so the wait is on the server's list.
        waitFor("get_coupon", () -> owned(uid, 1) == 1);
        // The recorded request carries coupon_id as text, so it is compared with "1".
        assertEquals("1", requests("get_coupon").get(0).get("coupon_id"));
        // The list reloads and the row now reads claimed; its button now leads to my coupons instead of claiming again.
        waitFor("claimed row", () -> {
            View row = rowWithText(list.getView(), "星河征途10元券");
            // The row must be rebuilt by the reload, so it is looked up afresh on each poll.
            return row != null && textView(row, list.getString(R.string.yilingqu)) != null;
        });
        View again = rowWithText(list.getView(), "星河征途10元券").findViewById(R.id.btnCouponGet);
        assertTrue(onScreen(again));
        again.performClick();
        // The second press must send nothing: still one get_coupon request and one owned copy.
        assertEquals(1, requests("get_coupon").size());
        assertEquals(1, owned(uid, 1));

        // The member tab (the page the home icon opens), its PLUS coupon, for a non-PLUS user: the PLUS dialog, and nothing sent.
        TextView memberTab = host.findViewById(R.id.tvTab1);
        assertTrue(onScreen(memberTab));
        // The member tab's label is checked on the first host before the member page is hosted on
        // its own.
        assertEquals(list.getString(R.string.huiyuantehui), memberTab.getText().toString());
        FragmentHolderActivity members = openInHolder(new CouponFragment());
        PlusCouponListFragment plus = findFragment(members, PlusCouponListFragment.class);
        // plus.getView() is null until the fragment's view exists, so it is checked before the
        // search.
        waitFor("the member coupon row", () -> plus.getView() != null && rowWithText(plus.getView(), "会员每日券") != null);
        View plusGet = rowWithText(plus.getView(), "会员每日券").findViewById(R.id.btnCouponGet);
        assertTrue(onScreen(plusGet));
        plusGet.performClick();
        // Idling lets the dialog appear before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog join = ShadowDialog.getLatestDialog();
        assertTrue(join.isShowing());
        TextView open = join.findViewById(R.id.btn);
        assertTrue(onScreen(open));
        // The dialog's button must offer lijikaitongu, the join action.
        assertEquals(list.getString(R.string.lijikaitongu), open.getText().toString());
        // Still one request: the PLUS press went to the dialog and never to get_coupon.
        assertEquals(1, requests("get_coupon").size());
    }
}
