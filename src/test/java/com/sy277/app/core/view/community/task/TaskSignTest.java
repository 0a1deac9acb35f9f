/*
 * Robolectric tests that drive the task centre as a logged-in user and check each tap against the
 * server's shared state: account integral, recorded requests and the user's icon. Each test hosts
 * or opens a page, waits for its request, taps a view, then builds the next FragmentHolderActivity
 * from the Intent the previous screen started, because Robolectric only records started activities
 * and never launches them. The static helpers pressable and sign give the tests the cell to press
 * and the entry label to look for.
 */
package com.sy277.app.core.view.community.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.login.LoginActivityTest;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.State;

/** The task centre's sign-in tab signs today once (user_sign); a second press the same day is refused; daily task tips and the BT panel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class TaskSignTest extends LoggedInAppTest {

    /** The pressable day cell label with this text (today's cell), or null. */
    static TextView pressable(View v, String text) {
        // Depth-first search: a TextView matches only if it has a click listener and its text
        // equals text exactly, so a same-text label without a listener is passed over; groups are
        // walked child by child and the first match in layout order wins.
        if (v instanceof TextView && v.hasOnClickListeners() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = pressable(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        // Returned for a non-matching leaf or a group with no match, which lets waitFor keep
        // polling until the cell has been built from the server's reply.
        return null;
    }

    @Test
    public void signsInOncePerDay() throws Exception {
        // The uid keys the server's account map, and a is that live record, so later reads of
        // a.integral see the server's changes without another request.
        int uid = login("stubuser01", "pass1234").getUid();
        State.Account a = server.state.accounts.get(uid);
        int before = a.integral;
        FragmentHolderActivity centre = openInHolder(new NewTaskCenterFragment());
        // Waiting for the task_center request makes sure the centre has asked for its data before
        // its entry is checked.
        waitFor("task_center", () -> !requests("task_center").isEmpty());
        View daily = centre.findViewById(R.id.clDialySign);
        // The daily sign-in entry must be laid out on screen and show the label that sign() reads.
        assertTrue(StubTestSupport.onScreen(daily) && StubTestSupport.shows(daily, sign(centre)));
        daily.performClick();
        // performClick only records the Intent; building the activity from it is what puts the
        // sign page on screen.
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        NewTaskSignFragment sign = findFragment(host, NewTaskSignFragment.class);
        String toSign = sign.getString(R.string.daiqian);
        // daiqian is the label of a day not yet signed; polling until a clickable cell carries it
        // waits out the server's reply.
        waitFor("today's cell", () -> pressable(sign.getView(), toSign) != null);

        TextView today = pressable(sign.getView(), toSign);
        // Today's cell holds its own date, in white on the cell's blue, and the five days stand in one row.
        ViewGroup cell = (ViewGroup) today.getParent();
        // The date is taken as the cell's first child, so the check depends on that child order.
        TextView date = (TextView) cell.getChildAt(0);
        assertFalse(date.getText().toString().isEmpty());
        assertEquals(Color.WHITE, date.getCurrentTextColor());
        // Equal window y for the first and fifth cells is what proves the days sit on one row.
        assertEquals(LoginActivityTest.y(host.findViewById(R.id.qmuiLL1)), LoginActivityTest.y(host.findViewById(R.id.qmuiLL5)));
        assertTrue(StubTestSupport.onScreen(today));
        today.performClick();
        // A successful user_sign turns the label to yiqian; the wait ends only when that happens.
        waitFor("signed cell", () -> sign.getString(R.string.yiqian).contentEquals(today.getText()));
        int once = a.integral;
        // The sign-in is worth 5 points: an account holding 100 before must hold 105 now.
        assertEquals(before + 5, once);

        // Pressing again the same day sends user_sign, which the server refuses: integral grows only once.
        today.performClick();
        // Waiting on the request count proves the second press still reached the server and was
        // not blocked in the page.
        waitFor("second user_sign", () -> requests("user_sign").size() == 2);
        // The pause gives the refusal's reply time to be handled, so any late change to integral
        // would show in the next assertion.
        Thread.sleep(300);
        assertEquals(once, a.integral);
    }

    /** From the splash: 去完成 on 每日充值 tells how the daily recharge is done; 了解BT游戏 opens its panel with 关闭. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void dailyTipAndBtPanelFromTheSplash() throws Exception {
        // This test comes in through the splash and the home icon rather than openInHolder, on a
        // phone-sized screen, so the real entry path is exercised.
        com.sy277.app.core.view.main.MainActivity main = StubTestSupport.startFromSplash();
        login("stubuser01", "pass1234");
        // tapIcon taps the 任务中心 icon and hands back the activity it started, which hosts the task
        // centre.
        FragmentHolderActivity centre = (FragmentHolderActivity) com.sy277.app1.core.view.main.RecommendPageFragmentTest.tapIcon(main, "任务中心");
        waitFor("task_center", () -> !requests("task_center").isEmpty());
        StubTestSupport.tap(centre.findViewById(R.id.clDiary));
        FragmentHolderActivity daily = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        waitFor("daily rows", () -> rowWithText(daily.getWindow().getDecorView(), "每日充值") != null);
        // qmuiRB1 is the row's action button; for this task it shows a tip dialog instead of
        // starting an activity.
        StubTestSupport.tap(rowWithText(daily.getWindow().getDecorView(), "每日充值").findViewById(R.id.qmuiRB1));
        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        // The tip's text must equal the task201 string exactly.
        assertEquals(centre.getString(R.string.task201), ((TextView) tip.findViewById(R.id.tv)).getText().toString());
        assertTrue(StubTestSupport.onScreen(tip.findViewById(R.id.tv)));
        StubTestSupport.tap(tip.findViewById(R.id.qmuiBtnKnow));
        // qmuiBtnKnow must close the tip, not merely hide its content.
        assertFalse(tip.isShowing());

        // The 新手任务 entry of the same centre opens the rookie list in a second activity, built the
        // same way.
        StubTestSupport.tap(centre.findViewById(R.id.clNewUser));
        FragmentHolderActivity rookie = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        waitFor("rookie rows", () -> rowWithText(rookie.getWindow().getDecorView(), "了解BT游戏") != null);
        StubTestSupport.tap(rowWithText(rookie.getWindow().getDecorView(), "了解BT游戏").findViewById(R.id.qmuiRB1));
        android.app.Dialog bt = ShadowDialog.getLatestDialog();
        // The panel is found by its heading inside the dialog's decor view; both the heading and
        // the task title must be laid out on screen.
        View panel = textView(bt.getWindow().getDecorView(), "BT游戏说明");
        assertTrue(StubTestSupport.onScreen(panel) && StubTestSupport.onScreen(textView(bt.getWindow().getDecorView(), "了解BT游戏")));
        StubTestSupport.tap(bt.findViewById(R.id.qmuiBtnClose));
        // qmuiBtnClose must dismiss the BT panel.
        assertFalse(bt.isShowing());
    }

    /**
     * Reads the meiriqiandao label that the daily sign-in entry shows, so signsInOncePerDay
     * compares against the resource text and not a literal.
     */
    static String sign(FragmentHolderActivity a) {
        return a.getString(R.string.meiriqiandao);
    }

    /** The rookie tasks say what to do; 去完成 on 设置头像 opens the profile editor, whose picture has a bounded size and changes by the album. */
    @Test
    public void rookieTaskOpensTheProfile() throws Exception {
        login("stubuser01", "pass1234");
        FragmentHolderActivity centre = openInHolder(new NewTaskCenterFragment());
        // No wait comes before this check, so the entry must be on screen as soon as the fragment
        // is hosted.
        View rookie = centre.findViewById(R.id.clNewUser);
        assertTrue(StubTestSupport.onScreen(rookie) && StubTestSupport.shows(rookie, centre.getString(R.string.xinshourenwu)));
        rookie.performClick();
        FragmentHolderActivity list = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        NewTaskRookieFragment f = findFragment(list, NewTaskRookieFragment.class);
        // The rows come from the server; polling for the 设置头像 title, then rowWithText, gives the
        // whole row holding that title.
        waitFor("task rows", () -> textView(f.getView(), "设置头像") != null);
        View row = rowWithText(f.getView(), "设置头像");
        TextView go = row.findViewById(R.id.qmuiRB1);
        assertEquals(list.getString(R.string.quwancheng), go.getText().toString());
        assertTrue(StubTestSupport.onScreen(go));
        go.performClick();
        FragmentHolderActivity profile = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Idling the main looper lets the profile's pending layout run, so the portrait has a
        // measured height.
        shadowOf(Looper.getMainLooper()).idle();
        View portrait = profile.findViewById(R.id.iv_user_portrait);
        assertTrue(StubTestSupport.onScreen(portrait));
        // 64dp turned into pixels by density: at density 2 the portrait may be at most 128 px
        // high.
        assertTrue(portrait.getHeight() <= 64 * profile.getResources().getDisplayMetrics().density);
        assertTrue(StubTestSupport.shows(profile.findViewById(R.id.ll_user_portrait), "头像"));

        // 头像 offers 拍照 and 从相册选择; the album's picture is uploaded (user_icon_apply).
        StubTestSupport.tap(profile.findViewById(R.id.ll_user_portrait));
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(StubTestSupport.shows(pick.getWindow().getDecorView(), "拍照"));
        // tv_album starts an activity for result, which the test answers itself below.
        StubTestSupport.tap(pick.findViewById(R.id.tv_album));
        File picture = File.createTempFile("face", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40x40 PNG on disk gives the upload path an image it can decode.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the pending for-result request with RESULT_OK and a file Uri plays the part of
        // the album's reply.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // The upload counts as done once the server's record for the user holds a non-empty icon.
        waitFor("icon uploaded", () -> !server.state.byName("stubuser01").icon.isEmpty());
    }
}
