package com.sy277.v25.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.databinding.FragmentLoginMobileBinding;
import com.sy277.app.model.UserInfoModel;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 9: SMS-code login (get_code, mobile_code_auto_login, get_userinfo) from the CN login screen. */
@RunWith(RobolectricTestRunner.class)
public class MobileLoginFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void smsCodeLogin() throws Exception {
        UserInfoModel.Companion.getInstance().logout();
        MMKV.defaultMMKV().encode("is_mobile_login", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MobileLoginFragment f = (MobileLoginFragment) activity.getTopFragment();
        FragmentLoginMobileBinding vb = f.getVb();
        vb.cbAgreement.setChecked(true);

        vb.etUsername.setText("13800000001");
        vb.tvGetCode.performClick();
        StubTestSupport.waitFor("code sent", () -> StubTestSupport.server.state.codes.containsKey("13800000001"));
        String code = StubTestSupport.server.state.codes.get("13800000001");

        // A wrong code is refused with the server's message.
        vb.etCode.setText(code.equals("000000") ? "111111" : "000000");
        vb.btnLogin.performClick();
        StubTestSupport.waitFor("refusal toast", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoModel.Companion.getInstance().isLogined());

        vb.etCode.setText(code);
        vb.btnLogin.performClick();
        StubTestSupport.waitFor("logged in", () -> UserInfoModel.Companion.getInstance().isLogined());
        assertEquals("stubuser01", UserInfoModel.Companion.getInstance().getUserInfo().getUsername());
        assertTrue(activity.isFinishing());
    }
}
