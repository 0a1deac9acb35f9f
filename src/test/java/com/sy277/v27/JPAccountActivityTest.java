/*
 * Drives the account screen under Robolectric against a server started once for the whole class.
 * nicknameChangeAndLogout builds the activity directly and drives the nickname dialog and the
 * logout confirm. bindPhoneAndAvatar starts from the splash, reaches the screen through the Me
 * tab, binds a phone, changes the avatar and walks the privacy page. Dialogs, toasts and server
 * answers arrive later than the taps, so each step is followed by idling the main looper or by
 * waitFor polling. Assertions read both the app's models and server.state, where the server keeps
 * accounts and sent codes.
 */
package com.sy277.v27;

import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.tap;
import static com.sy277.app.core.view.login.LoginActivityTest.y;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sy277.app.ComposeTaps;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.user.BindPhoneFragment;
import com.sy277.app.model.UserInfoModel;
import com.sy277.v26.widget.BottomNavigationLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubs.server.State;

/** The account screen changes the nickname through user_nick_apply and logs out; it binds a phone and changes the avatar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as a device measures them
public class JPAccountActivityTest {

    /**
     * Runs once before either test; both tests log in and read server.state, so the server must be
     * up first.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    /**
     * Runs once after both tests, so the server state is shared by both tests in order.
     */
    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void nicknameChangeAndLogout() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        // The returned uid keys server.state.accounts, so the stored nickname can be checked on
        // the server side after the change.
        int uid = login("stubuser01", "pass1234").getUid();
        UserInfoModel model = UserInfoModel.Companion.getInstance();
        // As the Me tab's settings icon: startActivity(Intent(_mActivity, JPAccountActivity::class.java)).
        JPAccountActivity a = Robolectric.buildActivity(JPAccountActivity.class).setup().get();
        // The view model must already hold the logged-in account's nickname before the dialog is
        // opened.
        assertEquals("Stub User", a.getVm().getNick().getValue());

        // The nickname row opens the nickname dialog; its 确定 button sends the name, and an empty name is
        // answered with the field's hint.
        a.setUserNickName();
        // Idling lets the posted dialog show, so getLatestDialog returns it rather than an older
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog nick = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = nick.findViewById(R.id.et_nick_name);
        assertEquals("请输入昵称", name.getHint().toString());
        assertTrue(StubTestSupport.onScreen(name));
        // The 确定 button is the dialog's negative button. Clicking it with the field empty ends in
        // a toast repeating the hint.
        nick.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // After reopening, the test keeps writing to the earlier nick and name references, so it
        // relies on the screen showing the same dialog object again.
        a.setUserNickName();
        shadowOf(Looper.getMainLooper()).idle();
        name.setText("新昵称");
        assertTrue(StubTestSupport.onScreen(nick.getButton(DialogInterface.BUTTON_NEGATIVE)));
        nick.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The poll waits for both the screen's view model and the shared UserInfoModel, because
        // the nickname request is answered asynchronously.
        waitFor("nickname stored", () -> "新昵称".equals(a.getVm().getNick().getValue())
                && "新昵称".equals(model.getUserInfo().getUser_nickname()));
        // The same name must also be stored on the server's account record, not only in the app.
        assertEquals("新昵称", server.state.accounts.get(uid).nickname);

        // The logout row opens the confirm dialog; "yes" logs out and closes the screen.
        Method logout = JPAccountActivity.class.getDeclaredMethod("userLogout");
        logout.setAccessible(true);
        logout.invoke(a);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is the yes answer of the confirm dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logging out must clear the shared user model, set the static isLogOut flag and finish
        // the activity.
        assertNull(model.getUserInfo());
        assertFalse(model.isLogined());
        assertTrue(JPAccountActivity.Companion.isLogOut());
        assertTrue(a.isFinishing());
    }

    /** The account page that 我的's 设置 opens, once its rows show. */
    public static JPAccountActivity settingsFromMeTab(MainActivity main) throws InterruptedException {
        ((BottomNavigationLayout) main.findViewById(R.id.bnl)).getCb().onPageChange(4);
        // Switches the bottom navigation to page 4, then idles so the page with ivSetting is laid
        // out before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.findViewById(R.id.ivSetting));
        // ComposeTaps.next returns the activity that main started next, which must be the account
        // page.
        JPAccountActivity a = ComposeTaps.next(main, JPAccountActivity.class);
        // The rows count as shown once the text 手机绑定 is found under the window's decor view.
        waitFor("account rows", () -> ComposeTaps.showsText(a.getWindow().getDecorView(), "手机绑定"));
        return a;
    }

    /** Splash → Me tab → settings: 手机绑定 binds a phone with its code (bind_mobile); 头像 → 从相册选择 uploads the picture (user_icon_apply), a file that is no picture only says so. */
    @Test
    public void bindPhoneAndAvatar() throws Exception {
        // The login below happens after the splash start, so the Me tab reads an account that is
        // logged in during this test.
        MainActivity main = StubTestSupport.startFromSplash();
        // acc is the server's own record, so later polls on its mobile and icon fields see what
        // the app sent.
        State.Account acc = server.state.accounts.get(login("friend0001", "pass0001").getUid());
        JPAccountActivity a = settingsFromMeTab(main);
        View root = a.getWindow().getDecorView();
        ComposeTaps.tap(root, "手机绑定");
        // The bind page is the BindPhoneFragment on top of a FragmentHolderActivity; all its
        // fields are found under that fragment's view.
        View page = ((BindPhoneFragment) ComposeTaps.next(a, FragmentHolderActivity.class).getTopFragment()).getView();
        EditText phone = page.findViewById(R.id.et_bind_phone_unbind), code = page.findViewById(R.id.et_verification_code_unbind);
        // y gives the vertical position, so this checks that phone field, code field and bind
        // button are stacked in that order.
        assertTrue(y(phone) < y(code) && y(code) < y(page.findViewById(R.id.btn_bind_phone)));
        phone.setText("13900000009");
        tap(page.findViewById(R.id.tv_send_code_unbind));
        // Sending the code makes the server store a code under the phone number. The next line
        // types exactly that stored code.
        waitFor("code sent", () -> server.state.codes.containsKey("13900000009"));
        code.setText(server.state.codes.get("13900000009"));
        tap(page.findViewById(R.id.btn_bind_phone));
        waitFor("bound", () -> "13900000009".equals(acc.mobile));

        // Both storage permissions are granted before the avatar flow starts.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A picked file that is no picture fails to compress: the loading closes and the toast says so.
        ComposeTaps.tap(root, "头像");
        // The album entry of the avatar dialog starts an activity for result, which the
        // receiveResult call below answers.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        File broken = File.createTempFile("face", ".png");
        // The file has a .png name but holds plain text, so it cannot be compressed as a picture.
        Files.writeString(broken.toPath(), "no picture");
        // The picker's answer is a select_result list holding one path, returned with RESULT_OK to
        // the intent the album entry started.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(broken.getPath()))));
        waitFor("compression failed", () -> "压缩失败".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is now the loading dialog, which must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ComposeTaps.tap(root, "头像");
        Dialog pick = ShadowDialog.getLatestDialog();
        // Besides the album entry, the avatar dialog also offers 拍照.
        assertTrue(StubTestSupport.shows(pick.getWindow().getDecorView(), "拍照"));
        tap(pick.findViewById(R.id.tv_album));
        File picture = File.createTempFile("face", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40 by 40 PNG is written this time, so compression and upload can succeed.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(picture.getPath()));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));
        // The server account's icon turns non-empty only once the upload has been stored.
        waitFor("icon uploaded", () -> !acc.icon.isEmpty());
        waitFor("toast", () -> "头像修改成功!".equals(ShadowToast.getTextOfLatestToast()));

        // 返回 on the privacy page goes back to the account page, whose 返回 closes the screen.
        ComposeTaps.tap(root, "隐私保护与设备权限");
        assertTrue(ComposeTaps.showsText(root, "第三方SDK公示"));
        // The first 返回 leaves the privacy page, and the account rows show again.
        JPSearchActivityTest.touchWord(root, "返回");
        assertTrue(ComposeTaps.showsText(root, "手机绑定"));
        // The second 返回, on the account page itself, finishes the activity.
        JPSearchActivityTest.touchWord(root, "返回");
        assertTrue(a.isFinishing());
    }
}
