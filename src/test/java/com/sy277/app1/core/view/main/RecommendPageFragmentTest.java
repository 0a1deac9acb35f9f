package com.sy277.app1.core.view.main;

import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.task.NewTaskCenterFragment;
import com.sy277.app.core.view.coupon.CouponFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.transaction.TransactionMainFragment;
import com.sy277.app1.core.view.main.holder.EnterLayout;
import com.sy277.app1.core.view.rebate.AutoRebateFragment;
import com.sy277.jp.JPPlusActivity;
import com.sy277.v21.ui.Active648Fragment;
import com.sy277.v21.ui.MainFragment;
import com.sy277.v21.ui.NewDiscountFragment;
import com.sy277.v21.ui.NewGameListFragment;
import com.sy277.v26.compose.ComposeNewGameActivity;
import com.sy277.v26.ui.PHBGameListFragmentTest;
import com.sy277.v26.widget.GameItemLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/** Job 16: the home tab shows the recommend feed built from index_page_recommend. */
@RunWith(RobolectricTestRunner.class)
public class RecommendPageFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The game names of the feed's game rows (each row is a GameItemLayout drawing its game). */
    static void games(View v, Set<String> out) {
        if (v instanceof GameItemLayout && v.isShown() && ((GameItemLayout) v).getMVo().getValue() != null) {
            out.add(((GameItemLayout) v).getMVo().getValue().getGamename());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) games(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void homeTabShowsTheRecommendedGames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertNotNull(home);
        RecommendPageFragment feed = null;
        for (Fragment f : ((MainFragment) home).getChildFragmentManager().getFragments()) {
            if (f instanceof RecommendPageFragment) feed = (RecommendPageFragment) f;
        }
        assertNotNull("home shows the recommend feed", feed);
        View root = feed.getView();
        waitFor("feed section and its games", () -> {
            Set<String> names = new HashSet<>();
            games(root, names);
            return StubTestSupport.apis().contains("index_page_recommend") && shows(root, "精选推荐") && names.contains("星河征途");
        });
    }

    /** Taps the home feed's enter icon titled title and builds the screen that tap starts. */
    public static Activity tapIcon(MainActivity main, String title) throws Exception {
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        View[] feed = new View[1];
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof RecommendPageFragment) feed[0] = f.getView();
        SemanticsNode[] icon = new SemanticsNode[1];
        waitFor("enter icon " + title, () -> (icon[0] = PHBGameListFragmentTest.node(PHBGameListFragmentTest.find(feed[0], EnterLayout.class), title)) != null);
        PHBGameListFragmentTest.click(icon[0]);
        Intent i = shadowOf(main).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The class of the screen: the fragment a FragmentHolderActivity hosts, else the activity. */
    static Class<?> screen(Activity a) {
        return a instanceof FragmentHolderActivity ? ((FragmentHolderActivity) a).getTopFragment().getClass() : a.getClass();
    }

    @Test
    public void enterIconsOpenTheirScreensAndAskLoginFirstForMemberOnes() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] titles = {"新游日历", "新游首发", "PLUS会员", "折扣专区", "领券中心", "账号交易", "任务中心", "648福利", "自动返利"};
        Class<?>[] screens = {ComposeNewGameActivity.class, NewGameListFragment.class, JPPlusActivity.class, NewDiscountFragment.class,
                CouponFragment.class, TransactionMainFragment.class, NewTaskCenterFragment.class, Active648Fragment.class, AutoRebateFragment.class};
        for (int n = 0; n < 9; n++) { // logged out: ids 3, 5, 7 and 9 open the login screen
            assertEquals(titles[n], n % 2 == 0 && n > 0 ? LoginActivity.class : screens[n], screen(tapIcon(main, titles[n])));
        }
        StubTestSupport.login("stubuser01", "pass1234");
        for (int n = 2; n < 9; n += 2) assertEquals(titles[n], screens[n], screen(tapIcon(main, titles[n])));
    }
}
