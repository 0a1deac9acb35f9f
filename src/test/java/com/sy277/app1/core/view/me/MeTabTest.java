/*
 * Drives a first app start through the new-user dialog into login, then opens MainActivity's Me
 * tab and checks what it shows and where its entries lead. Before starting, the test adds one
 * current coupon for stubuser01 to the server state, so the coupon count can be expected as
 * exactly 1. The shared test server starts once before all tests and stops after them, so every
 * test here sees the same server state. Each check of a started screen pops the next started
 * intent from MainActivity's shadow, so the taps must be checked in the order they happen.
 */
package com.sy277.app1.core.view.me;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.onScreen;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static com.sy277.app.StubTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy277.app.ComposeTaps;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.GameCollectionListFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v21.ui.NewFindFragmentTest;
import com.sy277.v27.JPAccountActivity;
import com.sy277.v31.vip.JPVipActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;

/**
 * Job: a new user's start (the new-user coupon dialog leads to login), then the Me tab of MainActivity with the
 * logged-in user, the unused-coupon count from the stand-in, its entries, each with its word, and the catalog's banner.
 */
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

    /**
     * Scans every dialog Robolectric has recorded as shown and returns the first one still showing
     * whose layout holds ivBtnGet. It returns null until that dialog appears, which lets waitFor
     * poll it.
     */
    static Dialog newUserDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.ivBtnGet) != null) return d;
        return null;
    }

    /**
     * Pops one intent from the activity's queue of started activities and returns its target class
     * name. Each call consumes that intent, so two checks need two starts between them.
     */
    static String started(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void meTabShowsUserAndCouponCount() throws Exception {
        State.Account a = server.state.byName("stubuser01");
        // The coupon's times are epoch seconds: it begins now and ends 86400 s (one day) later, so
        // it is current while the tab asks coupon_record. coupon_id is simply the first catalog
        // coupon, so the catalog must not be empty.
        State.UserCoupon uc = new State.UserCoupon();
        uc.id = 9001;
        uc.uid = a.uid;
        uc.coupon_id = server.state.coupons.keySet().iterator().next();
        uc.begintime = System.currentTimeMillis() / 1000;
        uc.endtime = uc.begintime + 86400;
        server.state.userCoupons.add(uc);

        // A first start: the new-user coupon dialog says what it offers, and its button leads to login.
        MainActivity main = StubTestSupport.startFromSplash();
        // The dialog appears asynchronously after the splash, so the test polls for it instead of
        // reading it at once.
        waitFor("new-user dialog", () -> newUserDialog() != null);
        Dialog welcome = newUserDialog();
        assertTrue(StubTestSupport.shows(welcome.getWindow().getDecorView(), "立即领取"));
        tap(welcome.findViewById(R.id.ivBtnGet));
        // The tap only records an intent for LoginActivity, and Robolectric does not run it.
        // login() below signs the user in directly instead.
        assertEquals(LoginActivity.class.getName(), started(main));
        login("stubuser01", "pass1234");

        // Taps the bottom bar's item by its label text.
        ComposeTaps.tap(main.findViewById(R.id.bnl), "我的");
        // Both requests must have been answered before the views are read. Otherwise the name and
        // count could still hold their defaults.
        waitFor("Me requests", () -> count("get_userinfo") > 0 && count("coupon_record") > 0);
        TextView name = main.findViewById(R.id.tvUsername);
        TextView coupons = main.findViewById(R.id.tvCouponCount);
        // "1" is the count for the single coupon seeded above.
        waitFor("user and coupon count shown", () -> name.getText().toString().contains("stubuser01")
                && "1".contentEquals(coupons.getText()));
        assertEquals(View.VISIBLE, coupons.getVisibility());
        assertEquals("50", ((TextView) main.findViewById(R.id.tvDaibi)).getText().toString());
        assertTrue(onScreen(name));

        // The catalog's Me banner (get_extend_list) is shown above the entries; a user scrolls past it to them.
        ImageView banner = main.findViewById(R.id.ivAd);
        waitFor("Me banner", () -> onScreen(banner));
        // Scrolls the content by exactly the banner's height. This brings the entries below the
        // banner into the window, which the onScreen checks that follow require.
        main.findViewById(R.id.ll_content_layout).scrollTo(0, banner.getHeight());
        // The entries, each on screen with its word.
        assertEquals("游戏攻略", ((TextView) main.findViewById(R.id.tvGuide)).getText().toString());
        assertEquals("我的代金券", ((TextView) main.findViewById(R.id.tvCoupon)).getText().toString());
        assertEquals("PLUS抽奖", ((TextView) main.findViewById(R.id.tvPlusActive)).getText().toString());
        // vPlus has no text to compare, so it is only checked for being whole in the window.
        for (int id : new int[]{R.id.tvGuide, R.id.tvCoupon, R.id.tvPlusActive, R.id.vPlus}) {
            assertTrue(onScreen(main.findViewById(id)));
        }
        // The month card's cell, and the settings icon (with its picture), open their screens; the gear
        // says 设置, and a touch at the word's centre opens the settings.
        tap(main.findViewById(R.id.vIntegral));
        assertEquals(JPVipActivity.class.getName(), started(main));
        ImageView setting = main.findViewById(R.id.ivSetting);
        assertNotNull(setting.getDrawable());
        // Takes the label as the first child of the gear icon's parent, so the checks depend on
        // that layout order.
        TextView word = (TextView) ((ViewGroup) setting.getParent()).getChildAt(0);
        assertEquals("设置", word.getText().toString());
        assertTrue(onScreen(word));
        Rect r = new Rect();
        word.getGlobalVisibleRect(r);
        // Taps whatever view lies under the centre of the word, not the word itself. This proves
        // that the visible text area actually opens the settings.
        tap(NewFindFragmentTest.under(main.getWindow().getDecorView(), r.centerX(), r.centerY()));
        assertEquals(JPAccountActivity.class.getName(), started(main));
        // A tap on the banner opens its page, the game collection of container 3.
        tap(banner);
        // Builds and returns the next started activity, which must be a FragmentHolderActivity.
        FragmentHolderActivity page = ComposeTaps.next(main, FragmentHolderActivity.class);
        assertTrue(page.getTopFragment() instanceof GameCollectionListFragment);
        waitFor("the collection's games", () -> StubTestSupport.shows(page.getWindow().getDecorView(), "星河征途"));
    }
}
