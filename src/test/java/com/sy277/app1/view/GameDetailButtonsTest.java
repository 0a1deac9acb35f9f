/*
 * Exercises the detail page's bottom buttons against a test server that starts once for the class
 * and keeps accounts, reservations and requests between tests. The book test writes the MMKV keys
 * a booking-list row writes and checks the logged-out redirect. It then books and cancels,
 * checking both the server's reserved set and the button text. The download test starts from the
 * splash so the download library is initialised, passes the install tip, and waits for a finished
 * download record, an install intent and a silent favourite. The long-press test checks the
 * download-method chooser and the server-list dialog.
 */
package com.sy277.app1.view;

import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static com.sy277.app1.view.GameDetailFragmentTest.openDetail;
import static com.sy277.app1.view.GameDetailFragmentTest.openFromFeed;
import static com.sy277.app1.view.GameDetailFragmentTest.seen;
import static com.sy277.app1.view.GameDetailFragmentTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.model.UserInfoModel;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;


import cn.zenlara.dl.OkDownload;
import cn.zenlara.dl.db.DlDbManager;
import cn.zenlara.dl.model.Progress;
import cn.zenlara.dl.utils.FdlFolderUtils;

/** The detail page's bottom buttons: book (coming game) and download (ordinary game, after the Xiaomi install tip). Cloud play: CloudGameSessionTest. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailButtonsTest {
    /**
     * One server serves the whole class and stopServer shuts it after the last test, so state left
     * by one test is seen by the next.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /**
     * Set before every test, so pages opened directly behave as they do once the splash has run.
     */
    @Before
    public void splashHasRun() {
        AppStatusManager.getInstance().setAppStatus(1);
    }

    @Test
    public void bookButtonSendsLoggedOutUsersToLoginThenBooksAndCancels() throws Exception {
        // Logged out, so the first press redirects to login and sends no reserve request.
        UserInfoModel.Companion.getInstance().logout();
        // as a booking-list row (XYYYAdapter) does before it opens the detail page
        MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK", "1008");
        MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK_STATUS", 0);
        FragmentHolderActivity a = openDetail(1008);
        TextView book = a.findViewById(R.id.tvBook);
        // Requires both the gameinfo request for 1008 and a fully visible book button.
        waitFor("game loaded, its book button seen", () -> sent("gameinfo", "gameid", "1008") && StubTestSupport.onScreen(book));
        assertEquals(a.getString(R.string.yuyuelingquan), book.getText().toString());

        book.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The redirect happens before any request, so the server has counted no reserve call.
        assertEquals(0, StubTestSupport.count("reserve"));

        // login returns the user's data; its uid keys the server account checked below.
        UserInfoVo.DataBean user = StubTestSupport.login("stubuser01", "pass1234");
        book.performClick();
        // Checks the server's own record as well as the button text, so a text change without a
        // booking fails.
        waitFor("booked", () -> server.state.accounts.get(user.getUid()).reserved.contains(1008)
                && a.getString(R.string.yiyuyue).equals(book.getText().toString()));
        // Booking shows a dialog. Dismissing it ensures the next latest dialog is the
        // confirmation.
        ShadowDialog.getLatestDialog().dismiss();

        // A second press asks first; confirming cancels the booking.
        book.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        waitFor("cancelled", () -> !server.state.accounts.get(user.getUid()).reserved.contains(1008)
                && a.getString(R.string.yuyuelingquan).equals(book.getText().toString()));
        // Two reserve requests in all: one to book and one from confirming the cancel.
        assertEquals(2, StubTestSupport.count("reserve"));
    }

    @Test
    public void downloadButtonDownloadsTheGame() throws Exception {
        // Starting from the splash runs app start-up, which initialises the download library on
        // its own thread; the next line waits for it.
        MainActivity main = StubTestSupport.startFromSplash();
        Application app = RuntimeEnvironment.getApplication();
        waitFor("BaseApp init thread", () -> OkDownload.getInstance().getAppName() != null);
        StubTestSupport.connectDownloadService(app);
        FdlFolderUtils.init(app); // the static download folder, set by an earlier test's app, as a fresh process sets it

        StubTestSupport.login("stubuser01", "pass1234");
        // Storage permission is granted up front so the download does not depend on a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int asked = StubTestSupport.count("comment_list"); // the class's server answered its earlier tests' pages too
        FragmentHolderActivity a = StubTestSupport.open(main, GameDetailFragment.Companion.newInstance(1001, 1));
        // A count above the baseline means this page's own request arrived, not one left by an
        // earlier test.
        waitFor("game loaded", () -> StubTestSupport.count("comment_list") > asked);
        View button = a.findViewById(R.id.cdgb);
        assertTrue(StubTestSupport.onScreen(button));
        ShadowBuild.setManufacturer("Xiaomi"); // on a Xiaomi phone the install tip comes first; its button goes on to the download
        long t = SystemClock.uptimeMillis();
        // Sends a raw ACTION_DOWN at (width − 1, 1) instead of performClick, because the button
        // acts on ACTION_DOWN in its own touch handling.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, button.getWidth() - 1, 1, 0));
        // The install tip is recognised by having a cb view, not just by any dialog being open.
        waitFor("install tip", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cb) != null);
        StubTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn));

        // Polls game 1001's download record until its status is FINISH and its url ends in files/
        // plus the server's package_name plus .apk.
        waitFor("download finished", () -> {
            Progress p = DlDbManager.getInstance().get(1001);
            return p != null && p.status == Progress.FINISH && p.url.endsWith("files/" + server.state.games.get(1001).package_name + ".apk");
        });
        Intent[] install = new Intent[1];
        // The array cell lets the lambda keep the started intent so it can be read after the wait.
        waitFor("install intent", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The standard MIME type of an APK install request.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // Starting a download also adds the game to the favourites, silently (type 2).
        waitFor("silent favourite", () -> sent("game_favorite", "type", "2"));
    }

    /** A long press on 下载 opens the download-method chooser, headed and worded on a white sheet; ticking cb2 unticks cb1.
     *  The server box's list opens on a headed white sheet too. */
    @Test
    public void longPressOnDownloadOpensTheWordedChooser() throws Exception {
        // Baseline so the wait below needs this page's own comment_list request.
        int asked = StubTestSupport.count("comment_list");
        FragmentHolderActivity a = openFromFeed();
        View button = a.findViewById(R.id.cdgb);
        waitFor("game loaded", () -> StubTestSupport.count("comment_list") > asked && StubTestSupport.onScreen(button));
        // Saved method 0 makes the dialog open on the first choice, so switching visibly writes 1.
        MMKV.defaultMMKV().encode("DOWNLOAD_DIALOG_METHOD", 0);
        assertTrue(button.performLongClick()); // the view's long press (its own touch handling starts the download on ACTION_DOWN)
        // Idles so the dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        View window = d.getWindow().getDecorView();
        assertTrue(seen(window, "下载方式选择") != null && seen(window, "应用内下载") != null && seen(window, "系统下载") != null
                && seen(window, "下次下载时仍显示此选择") != null && seen(window, "确定") != null);
        CompoundButton cb1 = d.findViewById(R.id.cb1), cb2 = d.findViewById(R.id.cb2);
        assertTrue(StubTestSupport.isSheet((View) cb1.getParent()));
        assertTrue(cb1.isChecked() && !cb2.isChecked());
        StubTestSupport.tap(cb2);
        assertTrue(cb2.isChecked() && !cb1.isChecked());
        // Switching the option writes 1 to DOWNLOAD_DIALOG_METHOD at once, before confirming.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("DOWNLOAD_DIALOG_METHOD", 0));
        StubTestSupport.tap(d.findViewById(R.id.tvSure));
        assertTrue(!d.isShowing());

        StubTestSupport.tap(a.findViewById(R.id.vServer));
        Dialog s = ShadowDialog.getLatestDialog();
        waitFor("server list", () -> seen(s.getWindow().getDecorView(), "开服表") != null && seen(s.getWindow().getDecorView(), "双线2服") != null);
        // The server list sits on a sheet, as the chooser's options do.
        assertTrue(StubTestSupport.isSheet((View) s.findViewById(R.id.rlv).getParent()));
        // Its only way out is worded 关闭, a finger's height; a touch at the word's centre closes it.
        View close = seen(s.getWindow().getDecorView(), "关闭"), decor = s.getWindow().getDecorView();
        // At least 40 dp tall; density converts dp to pixels, e.g. 40 × 2.0 = 80 px at density 2.
        assertTrue(close.getHeight() >= 40 * a.getResources().getDisplayMetrics().density);
        android.graphics.Rect r = new android.graphics.Rect();
        close.getGlobalVisibleRect(r);
        // under picks the view covering the word's centre, so the tap reaches what a finger would
        // hit.
        StubTestSupport.tap(com.sy277.v21.ui.NewFindFragmentTest.under(decor, r.centerX(), r.centerY()));
        assertTrue(!s.isShowing());
    }
}
