package com.sy277.app.core.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.databinding.FragmentLoginBinding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.v25.data.AccountDBHelper;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 8: password login in LoginActivity → LoginFragment (the protocol sheet first while the agreement is
 * unticked), then get_userinfo and UserInfoModel.login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void passwordLogin() throws Exception {
        UserInfoModel.Companion.getInstance().logout();
        MMKV.defaultMMKV().encode("is_mobile_login", false);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LoginFragment f = (LoginFragment) activity.getTopFragment();
        FragmentLoginBinding vb = f.getVb();
        vb.cbAgreement.setChecked(false);

        vb.etUsername.setText("stubuser01");
        vb.etPassword.setText("wrong123");
        vb.btnLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick(); // the protocol sheet asks first
        assertTrue(vb.cbAgreement.isChecked());
        StubTestSupport.waitFor("refusal toast", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoModel.Companion.getInstance().isLogined());

        vb.etPassword.setText("pass1234");
        vb.btnLogin.performClick();
        StubTestSupport.waitFor("logged in", () -> UserInfoModel.Companion.getInstance().isLogined());
        int uid = StubTestSupport.server.state.byName("stubuser01").uid;
        assertEquals(uid, UserInfoModel.Companion.getInstance().getUserInfo().getUid());
        assertEquals("stubuser01", UserInfoModel.Companion.getInstance().getUserInfo().getUsername());
        assertEquals(uid, MMKV.defaultMMKV().decodeInt(UserInfoModel.KEY_USER_INFO_MODEL_LAST_LOGIN_UID, 0));
        assertTrue(MMKV.defaultMMKV().getString("CACHE_USER_INFO", "").contains("stubuser01"));
        assertEquals("stubuser01", new AccountDBHelper().queryLastOne(false));
    }
}
