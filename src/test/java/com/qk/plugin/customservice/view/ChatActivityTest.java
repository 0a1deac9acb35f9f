/*
 * Checks the customer-service chat end to end on a non-CN build: the login screen's kefu button
 * starts ChatActivity, the WebView shared through QKService loads a chat page from the test server
 * that defines sendMessage, and tapping send turns the typed text into a javascript: call with its
 * quotes escaped. It ends by calling showCustomService for a different uid, which makes
 * QKCustomService call QKService.connect and reload the page for that uid. The test changes global
 * state (app status, the cn flag) and puts the cn flag back at the end.
 */
package com.qk.plugin.customservice.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.qk.plugin.customservice.CustomServiceBean;
import com.qk.plugin.customservice.QKCustomService;
import com.qk.plugin.customservice.service.QKService;
import com.qk.plugin.customservice.utils.QKResourceUtil;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app1.AppModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/** The login screen's kefu button (non-CN build) opens ChatActivity on the chat page of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The server starts once for the whole class, so its base URL stays the same for every
        // assertion below.
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void kefuButtonOpensChatOnStandIn() throws Exception {
        AppStatusManager.getInstance().setAppStatus(1); // the splash has run
        AppModel.INSTANCE.setCn(0);
        // both permissions granted: the chat opens at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs queued main-looper work so the login fragment is attached before getTopFragment is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ((LoginFragment) login.getTopFragment()).getVb().btnKefuAction.performClick();
        // Robolectric only records the start, so the test builds ChatActivity from that intent
        // itself.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        // The WebView is static in QKService, so this one object also sees the reload done later
        // by showCustomService.
        WebView web = QKService.getWebView();
        String page = shadowOf(web).getLastLoadedUrl();
        // The page URL is the failure message, so a wrong host or path shows in the report.
        assertTrue(page, page.startsWith(StubTestSupport.server.baseUrl() + "chat?uid="));
        // Fetches the page over real HTTP to prove the server serves the chat script, not just
        // that a URL was set.
        HttpURLConnection c = (HttpURLConnection) new java.net.URL(page).openConnection();
        try (InputStream in = c.getInputStream()) {
            assertEquals(200, c.getResponseCode());
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("function sendMessage"));
        }

        ((EditText) chat.findViewById(QKResourceUtil.getID(chat, "edit_text"))).setText("hi \"kefu\"");
        chat.findViewById(QKResourceUtil.getID(chat, "btn_send")).performClick();
        // The text is wrapped in double quotes with its inner quotes backslash-escaped: hi "kefu"
        // becomes "hi \"kefu\"", followed by the arguments '1' and 1.
        assertEquals("javascript:sendMessage(\"hi \\\"kefu\\\"\",'1',1);", shadowOf(web).getLastLoadedUrl());

        // The host opens the chat for another user: the chat page is loaded again for the new uid.
        CustomServiceBean other = new CustomServiceBean();
        other.setUid("1002");
        // The uid saved in preferences differs from 1002, so TextUtils.equals is false and
        // QKService.connect runs before init.
        QKCustomService.getInstance().showCustomService(login, other);
        // The trailing & proves the uid parameter ends at 1002 rather than being a prefix such as
        // 10021.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(StubTestSupport.server.baseUrl() + "chat?uid=1002&"));
        AppModel.INSTANCE.setCn(-1);
    }
}
