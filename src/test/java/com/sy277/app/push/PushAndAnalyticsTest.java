/*
 * Covers the push and analytics wiring. After doThirdPrivacyInit stores a Getui client id, every
 * API request of a password login carries it as client_id, and the login records an e_login event
 * with the user's id. A notification delivered through PushManager raises the Me tab's unread
 * badge by one. Both tests use the shared stub server and its recorded apiRequests.
 */
package com.sy277.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.db.table.message.MessageDbHelper;
import com.sy277.app.databinding.FragmentLoginBinding;
import com.sy277.app.model.UserInfoModel;
import com.tencent.mmkv.MMKV;
import com.sy277.v26.ui.PHBGameListFragmentTest;
import com.umeng.analytics.MobclickAgent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * After BaseApp.doThirdPrivacyInit the Getui client id is sent as client_id on API
 * requests, and a login on the login screen fires the Umeng login event through AnalyticsHelper; a pushed
 * message (PushIntentService) updates the Me tab's unread badge.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndAnalyticsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void clientIdSentAndLoginEventFired() throws Exception {
        // Removing the stored id first means the wait below sees the id that this init writes.
        MMKV.defaultMMKV().removeValueForKey(PushIntentService.PUSH_CLIENT_ID);
        BaseApp.mInstance.doThirdPrivacyInit();
        StubTestSupport.waitFor("push client id", () -> MMKV.defaultMMKV().decodeString(PushIntentService.PUSH_CLIENT_ID) != null);
        String cid = MMKV.defaultMMKV().decodeString(PushIntentService.PUSH_CLIENT_ID);

        UserInfoModel.Companion.getInstance().logout();
        MobclickAgent.EVENTS.clear();
        // Requests are counted from here, so only the login's own requests are checked.
        int before = StubTestSupport.server.apiRequests.size();
        AppStatusManager.getInstance().setAppStatus(1); // the splash has run
        // The flag is written before LoginActivity is built, so its start reads this value.
        MMKV.defaultMMKV().encode("is_mobile_login", false);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentLoginBinding vb = ((LoginFragment) activity.getTopFragment()).getVb();
        vb.cbAgreement.setChecked(true);
        vb.etUsername.setText("stubuser01");
        vb.etPassword.setText("pass1234");
        vb.btnLogin.performClick();
        StubTestSupport.waitFor("logged in", () -> UserInfoModel.Companion.getInstance().isLogined());

        // The sublist is copied because a subList view of a list that keeps growing can become
        // invalid on later use.
        List<Map<String, String>> sent = new ArrayList<>(StubTestSupport.server.apiRequests.subList(before, StubTestSupport.server.apiRequests.size()));
        assertFalse(sent.isEmpty());
        // The api name is the failure message, so a miss names the request that lacked the id.
        for (Map<String, String> r : sent) assertEquals(r.get("api"), cid, r.get("client_id"));

        // The expected id is "zh_" followed by the uid; for example, uid 5 gives "zh_5".
        String userid = "zh_" + StubTestSupport.server.state.byName("stubuser01").uid;
        MobclickAgent.Event login = null;
        // EVENTS is read under its lock. The loop keeps the last e_login event it meets.
        synchronized (MobclickAgent.EVENTS) {
            for (MobclickAgent.Event e : MobclickAgent.EVENTS) if (e.name.equals("event:e_login")) login = e;
        }
        assertNotNull("e_login event", login);
        assertEquals(userid, login.params.get("userid"));
    }

    @Test
    public void pushedMessageUpdatesTheMeBadge() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        StubTestSupport.login("stubuser01", "pass1234");
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "我的"));
        StubTestSupport.settle();
        TextView badge = main.findViewById(R.id.tvDotMessage);
        // The baseline is read from the database, so a badge showing 3 before the push must show 4
        // after it.
        long before = MessageDbHelper.getInstance().getAllUnReadMessageCount();

        PushManager.getInstance().deliverNotification("开服提醒", "星河征途 双线2服 即将开服");
        StubTestSupport.waitFor("badge counts the pushed message", () -> badge.isShown() && badge.getText().toString().equals(String.valueOf(before + 1)));
        assertTrue(StubTestSupport.onScreen(badge));
    }
}
