/*
 * Walks account deletion through four screens. Each screen is opened by startFragment in a new
 * FragmentHolderActivity, which next builds from the last started intent. toStep2 opens
 * DestroyUserFragment from a blank Activity and checks the two refusal toasts shown before the
 * policy is read and ticked. It then fills Step1's three phrase fields from their hints, types the
 * password, and returns the Step2 screen. The test runs this twice: a wrong password must close
 * Step2 with a toast and leave the account logged in and unshielded, and the right one must reach
 * Step3, log out, shield the account on the server and set DESTROY in MMKV.
 */
package com.sy277.v22.ui;

import static org.junit.Assert.assertEquals;
import static com.sy277.app.core.view.login.LoginActivityTest.isPassword;
import static com.sy277.app.StubTestSupport.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.model.UserInfoModel;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account deletion DestroyUserFragment → Step1 → Step2 (user_shield) → Step3. */
@RunWith(RobolectricTestRunner.class)
public class DestroyUserTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** The screen a startFragment call opened in a new FragmentHolderActivity. */
    static FragmentHolderActivity next(Activity from) {
        // getNextStartedActivity removes the recorded intent. Robolectric does not launch
        // activities by itself, so the screen is built from that intent and the main looper is
        // idled until its fragment is attached.
        Intent i = shadowOf(from).getNextStartedActivity();
        FragmentHolderActivity a = Robolectric.buildActivity(FragmentHolderActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static View view(Activity host) {
        // The top fragment is cast to androidx Fragment to reach the view it inflated.
        return ((Fragment) ((FragmentHolderActivity) host).getTopFragment()).getView();
    }

    /**
     * Agrees to the policy and fills Step1 as a user reads it: each guide's field takes the phrase its
     * hint shows. Returns the Step2 screen.
     */
    static FragmentHolderActivity toStep2(String password) {
        // A bare Activity serves only as the place StubTestSupport.open launches from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentHolderActivity start = StubTestSupport.open(from, new DestroyUserFragment());
        View v = view(start);
        ImageView box = v.findViewById(R.id.ivCb);
        assertNotNull(box.getDrawable());
        // Before the policy is read, the box says to read it; before it is ticked, the button says to tick it.
        tap(box);
        assertEquals("请先点击阅读《账号注销须知》", ShadowToast.getTextOfLatestToast());
        tap(v.findViewById(R.id.btnNextStep));
        assertEquals("请先阅读并勾选同意《账号注销须知》", ShadowToast.getTextOfLatestToast());
        TextView policy = v.findViewById(R.id.tvPolicy);
        assertEquals("我已阅读并同意《账号注销须知》", policy.getText().toString());
        tap(policy);
        // Consumes the activity the policy link started, so the next call to next reads the intent
        // from btnNextStep rather than the policy page.
        shadowOf(start).getNextStartedActivity();
        tap(box);
        tap(v.findViewById(R.id.btnNextStep));
        FragmentHolderActivity step1 = next(start);
        View s1 = view(step1);
        for (int id : new int[]{R.id.et1, R.id.et2, R.id.et3}) {
            EditText et = s1.findViewById(id);
            // Each field gets its own hint text, so the test types whatever phrase the layout asks
            // for instead of a fixed copy.
            et.setText(et.getHint());
        }
        EditText pwd = s1.findViewById(R.id.etPassword);
        assertTrue(isPassword(pwd));
        pwd.setText(password);
        tap(s1.findViewById(R.id.btnSure));
        return next(step1);
    }

    @Test
    public void wrongPasswordRefusedThenRightOneDeletes() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1); // the splash has run
        StubTestSupport.login("stubuser01", "pass1234");
        StubTestSupport.waitFor("logged in", () -> UserInfoModel.Companion.getInstance().isLogined()
                && "stubuser01".equals(UserInfoModel.Companion.getInstance().getUserInfo().getUsername()));

        FragmentHolderActivity step2 = toStep2("wrong999");
        tap(view(step2).findViewById(R.id.btnNextStep));
        // A refused password finishes Step2, so waiting on isFinishing covers the time the
        // server's answer takes.
        StubTestSupport.waitFor("refusal", () -> step2.isFinishing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoModel.Companion.getInstance().isLogined());
        assertFalse(StubTestSupport.server.state.byName("stubuser01").shielded);

        // A fresh run through the whole flow is needed because the refused attempt closed Step2.
        FragmentHolderActivity again = toStep2("pass1234");
        tap(view(again).findViewById(R.id.btnNextStep));
        // peekNextStartedActivity leaves the intent in place, so next below can still consume it.
        StubTestSupport.waitFor("Step3", () -> shadowOf(again).peekNextStartedActivity() != null);
        FragmentHolderActivity step3 = next(again);
        assertTrue(step3.getTopFragment() instanceof Step3Fragment);
        StubTestSupport.waitFor("logged out", () -> !UserInfoModel.Companion.getInstance().isLogined());
        assertTrue(StubTestSupport.server.state.byName("stubuser01").shielded);
        tap(view(step3).findViewById(R.id.btnNextStep));
        // decodeBool falls back to false, so the check fails unless Step3's button actually wrote
        // DESTROY as true.
        assertTrue(MMKV.defaultMMKV().decodeBool("DESTROY", false));
        assertTrue(step3.isFinishing());
    }
}
