/*
 * Fills the stub server with coupons owned by the logged-in user, then checks the coupon list, one
 * coupon's usage dialog, and the switch to the expired tab. The assertions read the server's
 * recorded coupon_record requests as well as the views.
 */
package com.sy277.app.core.view.user.welfare;

import static com.sy277.app.StubTestSupport.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;

/** My coupons lists the user's unused coupons from coupon_record; a coupon's usage dialog marks the excluded games in red; the tabs switch the list. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsTest extends LoggedInAppTest {

    /**
     * Adds a coupon to the server's state for uid. It is valid from now until 86400 seconds later,
     * with both times in Unix seconds.
     */
    static void own(int uid, int id, int couponId) {
        State.UserCoupon owned = new State.UserCoupon();
        owned.id = id;
        owned.uid = uid;
        owned.coupon_id = couponId;
        owned.begintime = System.currentTimeMillis() / 1000;
        owned.endtime = System.currentTimeMillis() / 1000 + 86400;
        server.state.userCoupons.add(owned);
    }

    @Test
    public void listsTheUsersCoupons() throws Exception {
        int uid = login("stubuser01", "pass1234").getUid();
        own(uid, 1, 1);
        own(uid, 2, 2); // 通用5元券: for every game but the excluded ones

        FragmentHolderActivity host = openInHolder(new MyCouponsListFragment());
        MyCouponsListFragment list = findFragment(host, MyCouponsListFragment.class);
        waitFor("the coupon rows", () -> rowWithText(list.getView(), "星河征途10元券") != null && rowWithText(list.getView(), "通用5元券") != null);
        // The first coupon_record request the list makes asks for unused coupons.
        assertEquals("unused", requests("coupon_record").get(0).get("list_type"));

        View general = rowWithText(list.getView(), "通用5元券").findViewById(R.id.rootView);
        assertTrue(onScreen(general));
        general.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog usage = ShadowDialog.getLatestDialog();
        Spanned range = (Spanned) ((TextView) usage.findViewById(R.id.tv_available_range)).getText();
        // The first ForegroundColorSpan in the range text marks the excluded games. The check
        // reads the characters it covers.
        ForegroundColorSpan red = range.getSpans(0, range.length(), ForegroundColorSpan.class)[0];
        assertEquals("限制游戏除外", range.subSequence(range.getSpanStart(red), range.getSpanEnd(red)).toString());
        TextView gotIt = usage.findViewById(R.id.tv_get_it);
        assertTrue(onScreen(gotIt));
        assertEquals(list.getString(R.string.wozhidaole), gotIt.getText().toString());
        // Tapping 我知道了 must dismiss the usage dialog.
        gotIt.performClick();
        assertFalse(usage.isShowing());

        View expired = list.getView().findViewById(R.id.tab3);
        assertTrue(onScreen(expired));
        assertTrue(((TextView) expired.findViewById(R.id.tvTab3)).getText().length() > 0);
        expired.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tab tap, some coupon_record request must ask for list_type expired.
        waitFor("expired list", () -> requests("coupon_record").stream().anyMatch(r -> "expired".equals(r.get("list_type"))));
    }
}
