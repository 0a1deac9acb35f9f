/*
 * Logs in with an SMS code, starting logged out and reaching LoginActivity from the me tab through
 * LoginActivityTest. The test checks the form's field order, hint and phone input type, ticks the
 * agreement, requests a code and reads it from the server's codes map. It first submits a code
 * that differs from the real one, then the real one. The wrong code must leave the user logged out
 * with the server's refusal toast, and the right one must log in the account tied to that number
 * and finish the activity.
 */
package com.sy277.v25.ui;

import static com.sy277.app.StubTestSupport.tap;
import static com.sy277.app.core.view.login.LoginActivityTest.y;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;

import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.login.LoginActivityTest;
import com.sy277.app.databinding.FragmentLoginMobileBinding;
import com.sy277.app.model.UserInfoModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SMS-code login (get_code, mobile_code_auto_login, get_userinfo), the CN login screen's first page. */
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
        // Logging out first means the isLogined checks below reflect only this test's login.
        UserInfoModel.Companion.getInstance().logout();
        LoginActivity activity = LoginActivityTest.loginScreenFromMeTab();
        MobileLoginFragment f = (MobileLoginFragment) activity.getTopFragment();
        FragmentLoginMobileBinding vb = f.getVb();
        // The phone number comes first, then the code, as login() checks them.
        assertTrue(y(vb.etUsername) < y(vb.etCode));
        assertEquals("请输入验证码", vb.etCode.getHint().toString());
        // Masking with TYPE_MASK_CLASS compares only the input class and ignores flag and
        // variation bits.
        assertEquals(InputType.TYPE_CLASS_PHONE, vb.etUsername.getInputType() & InputType.TYPE_MASK_CLASS);
        tap(vb.cbAgreement);

        vb.etUsername.setText("13800000001");
        tap(vb.tvGetCode);
        // The server stores one code per number when get_code arrives, so the key's presence means
        // the code can be read.
        StubTestSupport.waitFor("code sent", () -> StubTestSupport.server.state.codes.containsKey("13800000001"));
        String code = StubTestSupport.server.state.codes.get("13800000001");

        // A wrong code is refused with the server's message.
        vb.etCode.setText(code.equals("000000") ? "111111" : "000000");
        tap(vb.btnLogin);
        StubTestSupport.waitFor("refusal toast", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoModel.Companion.getInstance().isLogined());

        vb.etCode.setText(code);
        tap(vb.btnLogin);
        StubTestSupport.waitFor("logged in", () -> UserInfoModel.Companion.getInstance().isLogined());
        assertEquals("stubuser01", UserInfoModel.Companion.getInstance().getUserInfo().getUsername());
        // A successful login is expected to close the login screen.
        assertTrue(activity.isFinishing());
    }
}
