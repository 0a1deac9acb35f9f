/*
 * Drives the login screen the way a guest reaches it and checks both the UI and what the test
 * server and the local stores record. Each case first logs out the shared UserInfoModel.
 * loginScreenFromMeTab then goes splash → Me tab → user card and builds LoginActivity from the
 * intent that was started, and passwordPage moves to the password fragment when it is not already
 * on top. Login and registration meet the protocol sheet first, so the tests tap its agree button.
 * Results that depend on network requests are awaited with StubTestSupport.waitFor.
 */
package com.sy277.app.core.view.login;

import static com.sy277.app.StubTestSupport.tap;

import static com.sy277.app.StubTestSupport.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.databinding.FragmentLoginBinding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.v25.data.AccountDBHelper;
import com.sy277.v26.widget.BottomNavigationLayout;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Password login in LoginActivity → LoginFragment (the protocol sheet first while the agreement is
 * unticked), then get_userinfo and UserInfoModel.login; registration and password reset from the login screen. Each is
 * reached as a guest does: the splash, the Me tab, a tap on the user card.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the server once for all cases in the class; stopServer shuts it down after the
        // last one.
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** Splash → Me tab → the guest's user card, which opens LoginActivity. */
    public static LoginActivity loginScreenFromMeTab() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        ((BottomNavigationLayout) main.findViewById(R.id.bnl)).getCb().onPageChange(4);
        // Lets the tab switch finish so the Me fragment's user card exists before findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        View card = main.findViewById(R.id.vUserAction);
        // Requiring the card to be on screen keeps the tap to what a user could actually touch.
        assertTrue(onScreen(card));
        card.performClick();
        Intent i;
        // MainActivity can start other activities before LoginActivity, so the loop drains the
        // recorded intents until it finds the login one; the assertNotNull fails if the queue
        // empties first.
        do {
            i = shadowOf(main).getNextStartedActivity();
            assertNotNull("LoginActivity started", i);
        } while (!LoginActivity.class.getName().equals(i.getComponent().getClassName()));
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Where v starts down the window. */
    public static int y(View v) {
        // getLocationInWindow fills the array as {x, y} in pixels relative to the window, so index
        // 1 is the top edge; comparing two views' values gives their vertical order.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    public static boolean isPassword(EditText et) {
        // Masking with TYPE_MASK_VARIATION (0xff0) keeps only the variation bits: a text password
        // input (0x81) gives 0x80 and matches, while a visible-password input (0x91 → 0x90) or a
        // numeric password (0x12 → 0x10) does not.
        return (et.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
    }

    /** The password page: the SMS page (the first page here) switches to it with its 账号密码登录 link. */
    static LoginFragment passwordPage(LoginActivity activity) {
        // The tap happens only when another page is on top, so this works whichever fragment the
        // activity opened with.
        if (!(activity.getTopFragment() instanceof LoginFragment)) tap(activity.findViewById(R.id.btnLoginAction));
        return (LoginFragment) activity.getTopFragment();
    }

    @Test
    public void passwordLogin() throws Exception {
        // Logging out makes the Me tab show the guest card that opens the login screen;
        // UserInfoModel is a singleton shared by all cases.
        UserInfoModel.Companion.getInstance().logout();
        LoginActivity activity = loginScreenFromMeTab();
        FragmentLoginBinding vb = passwordPage(activity).getVb();
        // Read and filled in the order the code checks them: user name, then password (a password input).
        assertTrue(y(vb.etUsername) < y(vb.etPassword));
        assertTrue(isPassword(vb.etPassword));
        assertEquals("显示密码", vb.cbPasswordVisiblePhone.getText().toString());
        // An empty field is answered with its hint.
        vb.etUsername.setText("");
        tap(vb.btnLogin);
        assertEquals("请输入用户名/邮箱/手机号", ShadowToast.getTextOfLatestToast());
        // The toast must match the field's own hint, so changing one without the other fails here.
        assertEquals(vb.etUsername.getHint().toString(), ShadowToast.getTextOfLatestToast());

        vb.etUsername.setText("stubuser01");
        vb.etPassword.setText("wrong123");
        tap(vb.btnLogin);
        // The latest dialog is the protocol sheet, because the agreement box is still unticked;
        // agreeing both ticks the box and lets the login go on.
        Dialog sheet = ShadowDialog.getLatestDialog(); // the protocol sheet asks first
        TextView agree = sheet.findViewById(R.id.btnAgree);
        assertEquals("同意并继续", agree.getText().toString());
        tap(agree);
        assertTrue(vb.cbAgreement.isChecked());
        // The refusal arrives from a background request, so the test polls until the toast
        // appears.
        StubTestSupport.waitFor("refusal toast", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoModel.Companion.getInstance().isLogined());

        vb.etPassword.setText("pass1234");
        tap(vb.btnLogin);
        StubTestSupport.waitFor("logged in", () -> UserInfoModel.Companion.getInstance().isLogined());
        int uid = StubTestSupport.server.state.byName("stubuser01").uid;
        assertEquals(uid, UserInfoModel.Companion.getInstance().getUserInfo().getUid());
        assertEquals("stubuser01", UserInfoModel.Companion.getInstance().getUserInfo().getUsername());
        // A successful login also stores the uid in MMKV, caches the user info JSON and records
        // the name in AccountDBHelper; each store is checked separately.
        assertEquals(uid, MMKV.defaultMMKV().decodeInt(UserInfoModel.KEY_USER_INFO_MODEL_LAST_LOGIN_UID, 0));
        assertTrue(MMKV.defaultMMKV().getString("CACHE_USER_INFO", "").contains("stubuser01"));
        assertEquals("stubuser01", new AccountDBHelper().queryLastOne(false));
    }

    /** With the storage permission the login saves the account to the store shared with the game SDKs, without its password. */
    @Test
    public void passwordLoginSharesTheAccountWithoutItsPassword() throws Exception {
        UserInfoModel.Companion.getInstance().logout();
        // Without these permissions the account would not be shared; SdkManager writes under
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentLoginBinding vb = passwordPage(loginScreenFromMeTab()).getVb();
        vb.etUsername.setText("stubuser01");
        vb.etPassword.setText("pass1234");
        tap(vb.btnLogin);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree));
        // The path follows SdkManager.file: the sy277sdk root, the platform folder and the users
        // file.
        File users = new File(Environment.getExternalStorageDirectory(), "sy277sdk/quanquan/users");
        // The file is written after the login response, so the test waits for it to exist.
        StubTestSupport.waitFor("shared account list", users::isFile);
        // Reverses SdkManager.write: base64 decoding with NO_WRAP, then UTF-8, gives the JSON
        // account list.
        String shared = new String(Base64.decode(Files.readAllBytes(users.toPath()), Base64.NO_WRAP), StandardCharsets.UTF_8);
        assertTrue(shared.contains("stubuser01"));
        // cacheUsers rebuilds every entry with a null password, so the typed password must not
        // appear anywhere in the JSON.
        assertFalse(shared.contains("pass1234"));
    }

    @Test
    public void registerFromTheLoginScreen() throws Exception {
        UserInfoModel.Companion.getInstance().logout();
        LoginActivity activity = loginScreenFromMeTab();
        tap(passwordPage(activity).getVb().btnRegisterAction);
        EditText name = activity.findViewById(R.id.et_register_account);
        EditText pwd = activity.findViewById(R.id.et_register_account_password);
        EditText again = activity.findViewById(R.id.et_register_account_password_confirm);
        // The fields must be laid out top to bottom as name, password, confirmation.
        assertTrue(y(name) < y(pwd) && y(pwd) < y(again));
        assertTrue(isPassword(pwd) && isPassword(again));
        assertEquals("显示密码", ((TextView) activity.findViewById(R.id.cb_password_visible_confirm)).getText().toString());
        // A name the pattern refuses is answered with the name field's hint, which says what it takes.
        name.setText("ab");
        tap(activity.findViewById(R.id.btn_register));
        assertEquals("请输入6-20位字母、数字或下划线组成的用户名", ShadowToast.getTextOfLatestToast());

        name.setText("newplayer9");
        pwd.setText("secret88");
        again.setText("secret88");
        tap(activity.findViewById(R.id.btn_register));
        // Registration also shows the protocol sheet first, and agreeing sends the request.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree));
        // Polls the server's own state, since registration finishes on a background request.
        StubTestSupport.waitFor("registered", () -> StubTestSupport.server.state.byName("newplayer9") != null);
        // The server keeps the password exactly as it was typed.
        assertEquals("secret88", StubTestSupport.server.state.byName("newplayer9").password);
    }

    /** 忘记密码 on the password page: a code sent to the bound phone sets a new password (get_code, get_pwd). */
    @Test
    public void resetPassword() throws Exception {
        UserInfoModel.Companion.getInstance().logout();
        LoginActivity activity = loginScreenFromMeTab();
        tap(passwordPage(activity).getVb().btnForgetPassword);
        View page = ((ResetPasswordFragment) activity.getTopFragment()).getView();
        EditText phone = page.findViewById(R.id.et_account), code = page.findViewById(R.id.et_verification_code);
        EditText pwd = page.findViewById(R.id.et_password);
        View done = page.findViewById(R.id.btn_complete);
        // The reset page must be laid out top to bottom as phone, code, new password, then the
        // confirm button.
        assertTrue(y(phone) < y(code) && y(code) < y(pwd) && y(pwd) < y(done));
        assertTrue(isPassword(pwd));
        phone.setText("13800000002");
        tap(page.findViewById(R.id.tv_send_code));
        // The code is read from the server's records rather than from an SMS, once one has been
        // stored for this phone.
        StubTestSupport.waitFor("code sent", () -> StubTestSupport.server.state.codes.containsKey("13800000002"));
        code.setText(StubTestSupport.server.state.codes.get("13800000002"));
        pwd.setText("reset666");
        tap(done);
        // A successful reset returns to the password page, and that is when the change is known to
        // have been made.
        StubTestSupport.waitFor("back on the login page", () -> activity.getTopFragment() instanceof LoginFragment);
        // The assertion relies on the server state binding this phone number to the account
        // stubseller02.
        assertEquals("reset666", StubTestSupport.server.state.byName("stubseller02").password);
    }
}
