package com.sy277.v22.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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

/** Job 14: account deletion DestroyUserFragment → Step1 → Step2 (user_shield) → Step3. */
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
        Intent i = shadowOf(from).getNextStartedActivity();
        FragmentHolderActivity a = Robolectric.buildActivity(FragmentHolderActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static View view(Activity host) {
        return ((Fragment) ((FragmentHolderActivity) host).getTopFragment()).getView();
    }

    /** Agrees to the policy and fills Step1; returns the Step2 screen. */
    static FragmentHolderActivity toStep2(String password) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentHolderActivity start = StubTestSupport.open(from, new DestroyUserFragment());
        View v = view(start);
        v.findViewById(R.id.tvPolicy).performClick();
        shadowOf(start).getNextStartedActivity();
        v.findViewById(R.id.ivCb).performClick();
        v.findViewById(R.id.btnNextStep).performClick();
        FragmentHolderActivity step1 = next(start);
        View s1 = view(step1);
        ((EditText) s1.findViewById(R.id.et1)).setText("我已同意并确定删除此账户");
        ((EditText) s1.findViewById(R.id.et2)).setText("我已同意并确定删除数据");
        ((EditText) s1.findViewById(R.id.et3)).setText("我已同意并确定放弃权益");
        ((EditText) s1.findViewById(R.id.etPassword)).setText(password);
        s1.findViewById(R.id.btnSure).performClick();
        return next(step1);
    }

    @Test
    public void wrongPasswordRefusedThenRightOneDeletes() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1); // the splash has run
        StubTestSupport.login("stubuser01", "pass1234");
        StubTestSupport.waitFor("logged in", () -> UserInfoModel.Companion.getInstance().isLogined()
                && "stubuser01".equals(UserInfoModel.Companion.getInstance().getUserInfo().getUsername()));

        FragmentHolderActivity step2 = toStep2("wrong999");
        view(step2).findViewById(R.id.btnNextStep).performClick();
        StubTestSupport.waitFor("refusal", () -> step2.isFinishing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoModel.Companion.getInstance().isLogined());
        assertFalse(StubTestSupport.server.state.byName("stubuser01").shielded);

        FragmentHolderActivity again = toStep2("pass1234");
        view(again).findViewById(R.id.btnNextStep).performClick();
        StubTestSupport.waitFor("Step3", () -> shadowOf(again).peekNextStartedActivity() != null);
        FragmentHolderActivity step3 = next(again);
        assertTrue(step3.getTopFragment() instanceof Step3Fragment);
        StubTestSupport.waitFor("logged out", () -> !UserInfoModel.Companion.getInstance().isLogined());
        assertTrue(StubTestSupport.server.state.byName("stubuser01").shielded);
        view(step3).findViewById(R.id.btnNextStep).performClick();
        assertTrue(MMKV.defaultMMKV().decodeBool("DESTROY", false));
        assertTrue(step3.isFinishing());
    }
}
