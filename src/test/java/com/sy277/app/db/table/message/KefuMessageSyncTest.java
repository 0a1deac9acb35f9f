package com.sy277.app.db.table.message;

import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.server.State;

/** Messages: MainActivity syncs msg_kefumsg into ObjectBox; only newer ids are asked for; reading clears the count. */
@RunWith(RobolectricTestRunner.class)
public class KefuMessageSyncTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void kefuMessagesAreSavedCountedAndReadIncrementally() throws Exception {
        login("stubuser01", "pass1234");
        MessageDbHelper db = MessageDbHelper.getInstance();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("two seeded messages saved unread", () -> db.getAllUnReadMessageCount() == 2);

        State.Message m = new State.Message();
        m.id = 3;
        m.title = "新消息";
        m.content = "客服回复";
        m.time = System.currentTimeMillis() / 1000;
        server.state.messages.add(m);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("third message saved", () -> db.getAllUnReadMessageCount() == 3);
        String lastAskedFrom = null;
        for (Map<String, String> r : server.apiRequests) if ("msg_kefumsg".equals(r.get("api"))) lastAskedFrom = r.get("id");
        assertEquals("2", lastAskedFrom);
        assertEquals(3, db.getAllMessages(1).size());

        db.readAll();
        assertEquals(0, db.getAllUnReadMessageCount());
    }
}
