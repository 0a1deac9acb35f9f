package com.sy277.app.core.view.user.welfare;

import static org.junit.Assert.assertEquals;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.State;

/** Job 34: My coupons lists the user's unused coupons from coupon_record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MyCouponsTest extends LoggedInAppTest {

    @Test
    public void listsTheUsersCoupons() throws Exception {
        int uid = login("stubuser01", "pass1234").getUid();
        State.UserCoupon owned = new State.UserCoupon();
        owned.id = 1;
        owned.uid = uid;
        owned.coupon_id = 1;
        owned.begintime = System.currentTimeMillis() / 1000;
        owned.endtime = System.currentTimeMillis() / 1000 + 86400;
        server.state.userCoupons.add(owned);

        FragmentHolderActivity host = openInHolder(new MyCouponsListFragment());
        MyCouponsListFragment list = findFragment(host, MyCouponsListFragment.class);
        waitFor("the coupon row", () -> rowWithText(list.getView(), "星河征途10元券") != null);
        assertEquals("unused", requests("coupon_record").get(0).get("list_type"));
    }
}
