/*
 * Drives the password-change fragment and the real-name certification screen against the stub
 * server that StubTestSupport starts once for the whole class. openLoggedIn logs in through that
 * server, waits until UserInfoModel holds the named user, and opens the fragment in a
 * FragmentHolderActivity. Each check reads the UI (toasts, dialogs, started intents) or the
 * server's State records, and waits first wherever a request runs asynchronously. The server state
 * and the UserInfoModel singleton are shared by all tests here, so a logout or a password change
 * stays in effect for any test that runs after it.
 */
package com.sy277.app.core.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sy277.app.R;

import static com.sy277.app.core.view.login.LoginActivityTest.isPassword;
import static com.sy277.app.StubTestSupport.tap;
import static com.sy277.app.core.view.login.LoginActivityTest.y;

import android.os.Looper;

import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v26.widget.BottomNavigationLayout;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;

/** Changing the password with the old one, and real-name certification with an SMS code. */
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

    /**
     * Waiting on the username as well as isLogined matters: a session left by an earlier test for
     * another account would otherwise end the wait before this login lands.
     */
    static FragmentHolderActivity openLoggedIn(String user, String pwd, me.yokeyword.fragmentation.SupportFragment f) throws Exception {
        AppStatusManager.getInstance().setAppStatus(1); // the splash has run
        StubTestSupport.login(user, pwd);
        StubTestSupport.waitFor("logged in", () -> UserInfoModel.Companion.getInstance().isLogined()
                && user.equals(UserInfoModel.Companion.getInstance().getUserInfo().getUsername()));
        // A plain Activity only serves as the context that StubTestSupport.open launches the
        // holder from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        return StubTestSupport.open(from, f);
    }

    @Test
    public void changePasswordWithoutUser() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1); // the splash has run
        // With no session, the confirm tap must route to LoginActivity without posting any change.
        UserInfoModel.Companion.getInstance().logout();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentHolderActivity host = StubTestSupport.open(from, PasswordModifyPasswordFragment.newInstance());
        PasswordModifyPasswordFragment f = (PasswordModifyPasswordFragment) host.getTopFragment();
        f.vb.etOld.setText("pass5678");
        f.vb.etNew.setText("newpass99");
        tap(f.vb.btnConfirm);
        // Robolectric does not launch started activities, so the intent is read from the host's
        // shadow.
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePassword() throws Exception {
        FragmentHolderActivity host = openLoggedIn("stubseller02", "pass5678", PasswordModifyPasswordFragment.newInstance());
        PasswordModifyPasswordFragment f = (PasswordModifyPasswordFragment) host.getTopFragment();
        // The old password first, then the new one, both password inputs.
        assertTrue(y(f.vb.etOld) < y(f.vb.etNew));
        assertTrue(isPassword(f.vb.etOld) && isPassword(f.vb.etNew));

        // The old password is wrong, so the server refuses it; the host stays open and shows the
        // refusal toast.
        f.vb.etOld.setText("wrong999");
        f.vb.etNew.setText("newpass99");
        tap(f.vb.btnConfirm);
        StubTestSupport.waitFor("refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(host.isFinishing());

        // Only the old password is corrected; etNew still holds "newpass99" from the first try.
        f.vb.etOld.setText("pass5678");
        tap(f.vb.btnConfirm);
        StubTestSupport.waitFor("done", host::isFinishing);
        // A success changes three things: the server stores the new password, the app logs out,
        // and LoginActivity is started.
        assertEquals("newpass99", StubTestSupport.server.state.byName("stubseller02").password);
        assertFalse(UserInfoModel.Companion.getInstance().isLogined());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void realNameCertification() throws Exception {
        // Splash → Me tab → 实名认证.
        MainActivity main = StubTestSupport.startFromSplash();
        StubTestSupport.login("stubuser01", "pass1234");
        ((BottomNavigationLayout) main.findViewById(R.id.bnl)).getCb().onPageChange(4);
        // Idling the main looper lets the tab switch and its fragment transaction finish before
        // tvReal is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        StubTestSupport.scrollIntoView(main.findViewById(R.id.tvReal));
        tap(main.findViewById(R.id.tvReal));
        // The tap only records an intent, so the test builds the holder activity from that intent
        // itself.
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getTopFragment() instanceof CertificationFragment);
        // The fields in the order the code checks them; an empty name is answered with the name's hint.
        EditText name = host.findViewById(R.id.etUsername);
        assertTrue(y(name) < y(host.findViewById(R.id.etIDCard)) && y(host.findViewById(R.id.etIDCard)) < y(host.findViewById(R.id.etMobile))
                && y(host.findViewById(R.id.etMobile)) < y(host.findViewById(R.id.etVerifyCode)));
        // Every field is empty and the name is checked first, so the name's hint comes back as a
        // toast at once, with no wait.
        tap(host.findViewById(R.id.btnCommit));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) host.findViewById(R.id.etMobile)).setText("13800000001");
        tap(host.findViewById(R.id.btnGetVerifyCode));
        // The stub server keeps the sent code in state.codes under the mobile number; the test
        // reads it back from there.
        StubTestSupport.waitFor("code sent", () -> StubTestSupport.server.state.codes.containsKey("13800000001"));
        ((EditText) host.findViewById(R.id.etVerifyCode)).setText(StubTestSupport.server.state.codes.get("13800000001"));
        ((EditText) host.findViewById(R.id.etUsername)).setText("李四");
        ((EditText) host.findViewById(R.id.etIDCard)).setText("11010119900101");
        // A 14-digit ID number is refused with the format toast.
        tap(host.findViewById(R.id.btnCommit));
        StubTestSupport.waitFor("refusal", () -> "身份证号码格式错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) host.findViewById(R.id.etIDCard)).setText("110101199001011234");
        tap(host.findViewById(R.id.btnCommit));
        // a is the server's live Account object, so the wait below polls its fields until the
        // request lands.
        State.Account a = StubTestSupport.server.state.byName("stubuser01");
        StubTestSupport.waitFor("certified", () -> "李四".equals(a.real_name));
        assertEquals("110101199001011234", a.idcard);
        // The local UserInfoModel updates separately from the server record, so it gets a wait of
        // its own.
        StubTestSupport.waitFor("local certification", () -> "李四".equals(UserInfoModel.Companion.getInstance().getUserInfo().getReal_name()));
        assertTrue(com.sy277.v28.ui.HSCloudGameActivity.Companion.getCertificateResult());
        // The first certification earns a coupon (open_pop 1): the dialog says so, with its amount.
        StubTestSupport.waitFor("coupon dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvAmount) != null);
        View coupon = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StubTestSupport.shows(coupon, "实名认证成功，获得一张代金券，面额（元）：") && StubTestSupport.shows(coupon, "10"));
        // On a white sheet of its own; closed, 我的代金券 (the Me tab's 代金券) lists the coupon it gave.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(StubTestSupport.isSheet((View) d.findViewById(R.id.tvAmount).getParent()));
        // Its close control reads 关闭, a finger's height; a touch at the word's centre closes it.
        View close = ((android.view.ViewGroup) d.findViewById(R.id.iBtnClose).getParent()).getChildAt(0);
        assertEquals("关闭", ((android.widget.TextView) close).getText().toString());
        assertTrue(close.getHeight() >= 40 * close.getResources().getDisplayMetrics().density);
        android.graphics.Rect r = new android.graphics.Rect();
        close.getGlobalVisibleRect(r);
        // The tap goes to whatever view lies under the label's centre in the dialog's window. A
        // view laid over the label would take it, as it would from a real touch.
        tap(com.sy277.v21.ui.NewFindFragmentTest.under(d.getWindow().getDecorView(), r.centerX(), r.centerY()));
        assertFalse(d.isShowing());
        // Back on the Me tab, its 代金券 entry opens the coupon list in a new holder, built from the
        // started intent.
        StubTestSupport.scrollIntoView(main.findViewById(R.id.tvCoupon));
        tap(main.findViewById(R.id.tvCoupon));
        FragmentHolderActivity coupons = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StubTestSupport.waitFor("the certification coupon listed", () -> StubTestSupport.shows(coupons.getWindow().getDecorView(), "实名认证10元券"));
    }
}
