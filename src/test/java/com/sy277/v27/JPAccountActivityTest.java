package com.sy277.v27;

import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.model.UserInfoModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** Job 11: the account screen changes the nickname through user_nick_apply and logs out. */
@RunWith(RobolectricTestRunner.class)
public class JPAccountActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void nicknameChangeAndLogout() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1);
        int uid = login("stubuser01", "pass1234").getUid();
        UserInfoModel model = UserInfoModel.Companion.getInstance();
        // As the Me tab's settings icon: startActivity(Intent(_mActivity, JPAccountActivity::class.java)).
        JPAccountActivity a = Robolectric.buildActivity(JPAccountActivity.class).setup().get();
        assertEquals("Stub User", a.getVm().getNick().getValue());

        // The nickname dialog's OK button calls modifyNickName → vm.modifyNickName.
        a.getVm().modifyNickName("新昵称");
        waitFor("nickname stored", () -> "新昵称".equals(a.getVm().getNick().getValue())
                && "新昵称".equals(model.getUserInfo().getUser_nickname()));
        assertEquals("新昵称", server.state.accounts.get(uid).nickname);

        // The logout row opens the confirm dialog; "yes" logs out and closes the screen.
        Method logout = JPAccountActivity.class.getDeclaredMethod("userLogout");
        logout.setAccessible(true);
        logout.invoke(a);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(model.getUserInfo());
        assertFalse(model.isLogined());
        assertTrue(JPAccountActivity.Companion.isLogOut());
        assertTrue(a.isFinishing());
    }
}
