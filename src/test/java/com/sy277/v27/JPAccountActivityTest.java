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
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sy277.app.R;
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
import org.robolectric.shadows.ShadowToast;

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

        // The nickname row opens the nickname dialog; its 确定 button sends the name, and an empty name is
        // answered with the field's hint.
        a.setUserNickName();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog nick = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = nick.findViewById(R.id.et_nick_name);
        assertEquals("请输入昵称", name.getHint().toString());
        assertTrue(StubTestSupport.onScreen(name));
        nick.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        a.setUserNickName();
        shadowOf(Looper.getMainLooper()).idle();
        name.setText("新昵称");
        assertTrue(StubTestSupport.onScreen(nick.getButton(DialogInterface.BUTTON_NEGATIVE)));
        nick.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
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
