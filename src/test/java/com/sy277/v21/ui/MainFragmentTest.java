/*
 * Checks the home header's navigation under Robolectric. Starting from the splash while logged out
 * brings up the new-user voucher dialog, which is closed by a touch resolved through
 * NewFindFragmentTest.under. Every activity start-up already launched is drained. Then each header
 * tab is triggered through onTab, and the intent it records is checked. For FragmentHolderActivity
 * intents the host is built to check its top fragment. The message tab is tried before and after
 * login, since it routes to LoginActivity until a user is logged in.
 */
package com.sy277.v21.ui;

import static com.sy277.app.StubTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.message.MessageMainFragment;
import com.sy277.app.model.UserInfoModel;
import com.sy277.v26.widget.HeaderNavigationLayout;
import com.sy277.v27.JPSearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home header's search, download and message buttons open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    static String next(MainActivity main) {
        // getNextStartedActivity takes the oldest recorded intent not yet read; if none was
        // recorded, getComponent fails with a NullPointerException.
        Intent i = shadowOf(main).getNextStartedActivity();
        return i.getComponent().getClassName();
    }

    @Test
    public void headerButtonsOpenTheirScreens() throws Exception {
        UserInfoModel.Companion.getInstance().logout();
        MainActivity main = StubTestSupport.startFromSplash();
        // The 新人专享代金券 dialog a new user meets at start closes by a touch at its 关闭's centre.
        StubTestSupport.waitFor("new-user dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && StubTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新人专享代金券"));
        // The dialog whose text was just matched is the one closed below.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(StubTestSupport.isSheet(d));
        // The 关闭 label is the first child of the close button's parent, not the button itself, so
        // the test checks it by its text.
        View close = ((ViewGroup) d.findViewById(R.id.iBtnClose).getParent()).getChildAt(0);
        assertEquals("关闭", ((TextView) close).getText().toString());
        Rect r = new Rect();
        close.getGlobalVisibleRect(r);
        // The touch goes to whatever clickable view lies topmost at the label's centre, so a view
        // covering the label would receive it instead.
        StubTestSupport.tap(NewFindFragmentTest.under(d.getWindow().getDecorView(), r.centerX(), r.centerY()));
        assertFalse(d.isShowing());
        while (shadowOf(main).getNextStartedActivity() != null) ; // what start-up opened
        // The header is searched only inside fl_container.
        HeaderNavigationLayout header = find(main.findViewById(R.id.fl_container), HeaderNavigationLayout.class);

        header.onTab("search");
        assertEquals(JPSearchActivity.class.getName(), next(main));
        header.onTab("download");
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentHolderActivity.class.getName(), i.getComponent().getClassName());
        // The recorded intent is started for real to see which fragment the host puts on top.
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, i).setup().get();
        assertEquals(GameDownloadManagerFragment.class, host.getTopFragment().getClass());
        header.onTab("message");
        // With nobody logged in, the message tab starts LoginActivity instead of the message
        // screen.
        assertEquals("messages need a login", LoginActivity.class.getName(), next(main));
        StubTestSupport.login("stubuser01", "pass1234");
        header.onTab("message");
        // After login the same tab starts a host whose top fragment is the message screen.
        host = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(MessageMainFragment.class, host.getTopFragment().getClass());
    }
}
