/*
 * Drives the discount zone under Robolectric against a server that StubTestSupport starts once for
 * the class. It checks that the zone's games appear in the window and that a coupon is claimed
 * only once. The first test opens the zone as a home tab and claims a coupon through getCoupon. It
 * then opens the zone as its own screen from the feed icon and expects the server to refuse the
 * same coupon. The lookup helpers poll: coupon() reads adapter data, and shownName() walks the
 * view tree for a visible name.
 */
package com.sy277.app1.core.view.main;

import static com.sy277.app.StubTestSupport.find;
import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.waitFor;
import static com.sy277.app.StubTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.repository.splash.SplashRepository;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app1.AppModel;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.YXVo;
import com.sy277.app1.model.test.PlayerHolder;
import com.sy277.v21.ui.MainFragment;
import com.sy277.v21.ui.NewDiscountFragment;
import com.sy277.v26.ui.PHBGameListFragmentTest;
import com.sy277.v26.ui.XYGameListFragmentTest;
import com.sy277.v26.widget.HeaderNavigationLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The discount zone, and the home coupon claim (the same BtGameViewModel.getCoupon path). */
@RunWith(RobolectricTestRunner.class)
public class DiscountZoneTest {
    /**
     * Runs once for the class, so both tests share one server and whatever accounts and claims it
     * has recorded.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** Coupon coupon_id of game gameid in the zone's game sections, or null while not loaded. */
    static CouponInfoVo coupon(View root, int gameid, int couponId) {
        RecyclerView rv = find(root, RecyclerView.class);
        // Returning null before the list or adapter exists lets a waitFor caller keep polling.
        if (rv == null || rv.getAdapter() == null) return null;
        // Reads the adapter data rather than the views, so a section counts even when its rows are
        // scrolled away; items that are not YXVo are skipped.
        for (Object o : ((com.sy277.app.base.BaseRecyclerAdapter<?>) rv.getAdapter()).getData()) {
            if (!(o instanceof YXVo)) continue;
            for (GameInfoVo g : ((YXVo) o).getData()) {
                // Skips games with another id or no coupon list; the first coupon with the
                // matching id is returned, here game 1001's coupon 1.
                if (g.getGameid() != gameid || g.getCoupon_list() == null) continue;
                for (CouponInfoVo c : g.getCoupon_list()) if (c.getCoupon_id() == couponId) return c;
            }
        }
        return null;
    }

    /** The game name (tv_game_name) name under v when a user sees it whole in the window, else null. */
    static View shownName(View v, String name) {
        // Needs the id, the exact text and onScreen together, so a name that is bound but clipped
        // or scrolled off gives null.
        if (v.getId() == R.id.tv_game_name && name.equals(((TextView) v).getText().toString()) && StubTestSupport.onScreen(v)) return v;
        if (v instanceof ViewGroup) {
            // Searches depth-first in child order, and the first visible match wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = shownName(((ViewGroup) v).getChildAt(i), name);
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void zoneShowsItsGamesAndClaimsACouponOnce() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        StubTestSupport.login("stubuser01", "pass1234");
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Selects the zone's tab in the home header and gets back the fragment it shows.
        LDMainGamePageFragment zone = (LDMainGamePageFragment) PHBGameListFragmentTest.show(home, "折扣");
        View root = zone.getView();
        waitFor("zone games seen in the window, and the search hint", () -> shownName(root, "星河征途") != null && shows(root, "三国卡牌志")
                && ((TextView) root.findViewById(R.id.tvSearch)).getText().toString().equals("星河征途"));

        CouponInfoVo c = coupon(root, 1001, 1);
        assertNotNull(c);
        zone.getCoupon(c);
        int uid = StubTestSupport.server.state.byName("stubuser01").uid;
        // Waits until the coupon object's status and the server's claim record both reflect the
        // claim, so the second tap meets a settled state.
        waitFor("claim recorded", () -> c.getStatus() == 10 && StubTestSupport.server.state.userCoupons.stream()
                .anyMatch(uc -> uc.uid == uid && uc.coupon_id == 1));
        Dialog first = ShadowDialog.getLatestDialog();
        zone.getCoupon(c); // now shown as claimed: the already-got dialog, no new request
        // Lets the main looper post the dialog before it is compared with the first.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        // Still one get_coupon: the repeat tap opened a different dialog without calling the
        // server.
        assertEquals(1, count("get_coupon"));

        // Enter icon 4 of the home feed opens the zone as its own screen; the same coupon claimed again is refused.
        AppStatusManager.getInstance().setAppStatus(1);
        HeaderNavigationLayout header = find(home.getView(), HeaderNavigationLayout.class);
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(header, "推荐")); // back to the feed
        shadowOf(Looper.getMainLooper()).idle();
        FragmentHolderActivity screen = (FragmentHolderActivity) RecommendPageFragmentTest.tapIcon(main, "折扣专区");
        NewDiscountFragment discount = (NewDiscountFragment) screen.getTopFragment();
        // The new screen loads its own data, so the coupon is looked up there again instead of
        // reusing c.
        waitFor("zone screen games, seen in the window", () -> coupon(discount.getView(), 1001, 1) != null
                && shownName(discount.getView(), "星河征途") != null);
        discount.getCoupon(coupon(discount.getView(), 1001, 1));
        waitFor("refusal", () -> "已领取过该代金券".equals(ShadowToast.getTextOfLatestToast()));
        // The refused claim is a real request, so the count reaches two.
        assertEquals(2, count("get_coupon"));
    }

    @Test
    public void zoneScreenShowsItsVideoPlaque() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        // Marks the splash as run before the feed icon opens the zone screen.
        AppStatusManager.getInstance().setAppStatus(1);
        NewDiscountFragment discount = (NewDiscountFragment) ((FragmentHolderActivity) RecommendPageFragmentTest.tapIcon(main, "折扣专区")).getTopFragment();
        // shownRow scrolls 200 pixels on each miss, so this poll walks down the list until a
        // PlayerHolder row is fully visible.
        waitFor("the video plaque (type 4)", () -> XYGameListFragmentTest.shownRow(discount.getView(), PlayerHolder.VHolder.class) != null);
    }
}
