/*
 * Sends register and login calls through LoginRepository to the StubServer and checks both the
 * fields the server decoded from each request and the answers, including refusals. The call helper
 * wraps any repository method that takes a callback. It waits, within StubTestSupport's 45 s
 * limit, for onSuccess and returns that answer. The test first waits for BaseApp's AES token,
 * because the requests are built with it.
 */
package com.sy277.app.core.data.repository.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sy277.app.BaseApp;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.inner.OnCallback;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Requests encrypted and signed by OkGoApiBuilder round-trip through the API stand-in (register, login). */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryProtocolTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /**
     * Only onSuccess is overridden, so refusals must also reach onSuccess, which the assertions
     * below depend on. An answer delivered anywhere else leaves got empty, and waitFor then times
     * out.
     */
    static UserInfoVo call(Consumer<OnCallback> request) throws InterruptedException {
        AtomicReference<UserInfoVo> got = new AtomicReference<>();
        request.accept(new OnBaseCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo data) {
                got.set(data);
            }
        });
        StubTestSupport.waitFor("answer", () -> got.get() != null);
        return got.get();
    }

    @Test
    public void registerThenLoginAndWrongPasswordRefused() throws Exception {
        StubTestSupport.waitFor("app start-up", () -> BaseApp.instance() != null && BaseApp.instance().getAesToken() != null);
        LoginRepository repo = new LoginRepository();
        // The server is started once for this class, so the fixed username is free when this first
        // register call runs.
        UserInfoVo reg = call(cb -> repo.userNameRegister("proto_user7", "secret88", cb));
        assertTrue(reg.getMsg(), reg.isStateOK());
        int uid = reg.getData().getUid();
        // The stand-in read the fields out of the app's AES-encrypted, signed "data".
        Map<String, String> sent = StubTestSupport.server.apiRequests.get(StubTestSupport.server.apiRequests.size() - 1);
        // The last recorded request is the one checked. Its password comes back as plain text,
        // which shows the server decrypted and verified the data field it received.
        assertEquals("account_register", sent.get("api"));
        assertEquals("secret88", sent.get("password"));
        assertFalse(sent.get("appid").isEmpty());

        UserInfoVo ok = call(cb -> repo.login("proto_user7", "secret88", cb));
        assertTrue(ok.isStateOK());
        // The login has to return the uid that the register call assigned, which ties both answers
        // to one account.
        assertEquals(uid, ok.getData().getUid());
        assertFalse(ok.getData().getToken().isEmpty());

        // Refusals come back as answers without data and with the server's message, which the screens toast.
        UserInfoVo wrong = call(cb -> repo.login("proto_user7", "secret99", cb));
        // A wrong password must not count as state OK and must carry no user data. Its message is
        // what the screens show.
        assertFalse(wrong.isStateOK());
        assertNull(wrong.getData());
        assertEquals("密码错误", wrong.getMsg());
        // Registering the same name again with another password must be refused with no data.
        UserInfoVo taken = call(cb -> repo.userNameRegister("proto_user7", "other123", cb));
        assertNull(taken.getData());
        assertEquals("用户名已存在", taken.getMsg());
    }
}
