package com.sy277.app.core.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sy277.app.R;

import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.model.UserInfoModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;

/** Jobs 13a (change password with the old one) and 13b (real-name certification with an SMS code). */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    static FragmentHolderActivity openLoggedIn(String user, String pwd, me.yokeyword.fragmentation.SupportFragment f) throws Exception {
        AppStatusManager.getInstance().setAppStatus(1); // the splash has run
        StubTestSupport.login(user, pwd);
        StubTestSupport.waitFor("logged in", () -> UserInfoModel.Companion.getInstance().isLogined()
                && user.equals(UserInfoModel.Companion.getInstance().getUserInfo().getUsername()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        return StubTestSupport.open(from, f);
    }

    @Test
    public void changePassword() throws Exception {
        FragmentHolderActivity host = openLoggedIn("stubseller02", "pass5678", PasswordModifyPasswordFragment.newInstance());
        PasswordModifyPasswordFragment f = (PasswordModifyPasswordFragment) host.getTopFragment();

        f.vb.etOld.setText("wrong999");
        f.vb.etNew.setText("newpass99");
        f.vb.btnConfirm.performClick();
        StubTestSupport.waitFor("refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(host.isFinishing());

        f.vb.etOld.setText("pass5678");
        f.vb.btnConfirm.performClick();
        StubTestSupport.waitFor("done", host::isFinishing);
        assertEquals("newpass99", StubTestSupport.server.state.byName("stubseller02").password);
        assertFalse(UserInfoModel.Companion.getInstance().isLogined());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void realNameCertification() throws Exception {
        FragmentHolderActivity host = openLoggedIn("stubuser01", "pass1234", CertificationFragment.newInstance("tip"));
        assertTrue(host.getTopFragment() instanceof CertificationFragment);

        ((EditText) host.findViewById(R.id.etMobile)).setText("13800000001");
        host.findViewById(R.id.btnGetVerifyCode).performClick();
        StubTestSupport.waitFor("code sent", () -> StubTestSupport.server.state.codes.containsKey("13800000001"));
        ((EditText) host.findViewById(R.id.etVerifyCode)).setText(StubTestSupport.server.state.codes.get("13800000001"));
        ((EditText) host.findViewById(R.id.etUsername)).setText("李四");
        ((EditText) host.findViewById(R.id.etIDCard)).setText("11010119900101");
        host.findViewById(R.id.btnCommit).performClick();
        StubTestSupport.waitFor("refusal", () -> "身份证号码格式错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) host.findViewById(R.id.etIDCard)).setText("110101199001011234");
        host.findViewById(R.id.btnCommit).performClick();
        State.Account a = StubTestSupport.server.state.byName("stubuser01");
        StubTestSupport.waitFor("certified", () -> "李四".equals(a.real_name));
        assertEquals("110101199001011234", a.idcard);
        StubTestSupport.waitFor("local certification", () -> "李四".equals(UserInfoModel.Companion.getInstance().getUserInfo().getReal_name()));
        assertTrue(com.sy277.v28.ui.HSCloudGameActivity.Companion.getCertificateResult());
    }
}
