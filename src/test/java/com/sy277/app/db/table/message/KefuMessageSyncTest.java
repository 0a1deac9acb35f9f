/*
 * Checks that starting from the splash copies msg_kefumsg messages into the local message
 * database, asking the server only for ids above those already stored. A second start after a new
 * server message brings the stored count from two to three. The Me tab's 消息中心 then lists them, and
 * 一键已读 clears the unread count.
 */
package com.sy277.app.db.table.message;

import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.tap;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;

import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v26.ui.PHBGameListFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.server.State;

/**
 * Each start from the splash syncs msg_kefumsg into ObjectBox, asking only for newer ids; Me → 消息中心
 * lists the messages and 一键已读 clears the unread count.
 */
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
        // Logging in before the splash means the sync at start runs for this user.
        login("stubuser01", "pass1234");
        MessageDbHelper db = MessageDbHelper.getInstance();
        StubTestSupport.startFromSplash();
        waitFor("two seeded messages saved unread", () -> db.getAllUnReadMessageCount() == 2);

        State.Message m = new State.Message();
        m.id = 3;
        m.title = "新消息";
        m.content = "客服回复";
        m.time = System.currentTimeMillis() / 1000;
        server.state.messages.add(m);
        // The second start must fetch only the new message with id 3.
        MainActivity main = StubTestSupport.startFromSplash();
        waitFor("third message saved", () -> db.getAllUnReadMessageCount() == 3);
        String lastAskedFrom = null;
        // The loop keeps the id parameter of the last msg_kefumsg request. It must be "2", the
        // highest id already stored.
        for (Map<String, String> r : server.apiRequests) if ("msg_kefumsg".equals(r.get("api"))) lastAskedFrom = r.get("id");
        assertEquals("2", lastAskedFrom);
        assertEquals(3, db.getAllMessages(1).size());

        // Me → 消息中心 lists them, newest first; 一键已读 reads them all.
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "我的"));
        // Settling lets the Me tab finish its transaction before tvMessage is tapped.
        StubTestSupport.settle();
        tap(main.findViewById(R.id.tvMessage));
        FragmentHolderActivity list = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.xRecyclerView);
        // Rows are bound asynchronously, so the test waits for all three before reading them.
        waitFor("three rows", () -> rv.getChildCount() == 3);
        TextView first = rv.getChildAt(0).findViewById(R.id.tv_message_title);
        // The newest message (id 3) comes first.
        assertEquals("新消息", first.getText().toString());
        assertTrue(StubTestSupport.onScreen(first) && rv.getChildAt(0).findViewById(R.id.view_unread).isShown());
        tap(list.findViewById(R.id.oneKeyRead));
        // 一键已读 updates the database at once, so no wait is needed before the count reads 0.
        assertEquals(0, db.getAllUnReadMessageCount());
        assertFalse(rv.getChildAt(0).findViewById(R.id.view_unread).isShown());
    }
}
