/*
 * Checks that a video row's full-screen button starts JZVDFullScreenActivity playing that row's
 * video, and that the activity finishes when started with no address. The class hooks start and
 * stop the shared stub server once around the test. Robolectric only records started activities,
 * so the test captures each intent and builds the activity from it itself.
 */
package cn.jzvd;

import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.v21.ui.VideoFragment;
import com.sy277.v21.ui.VideoFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A video row's full-screen button plays that video in JZVDFullScreenActivity; no address closes it. */
@RunWith(RobolectricTestRunner.class)
public class JZVDFullScreenActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void fullScreenButtonPlaysTheRowsVideo() throws Exception {
        VideoFragment page = VideoFragmentTest.openVideoTab();
        RecyclerView rlv = page.getView().findViewById(R.id.rlv);
        // Rows arrive asynchronously from the server, so the test polls until the list has a child
        // before reading row 0.
        waitFor("video rows", () -> rlv.getChildCount() > 0);
        JzvdStdWifi inline = rlv.getChildAt(0).findViewById(R.id.player);
        inline.fullscreenButton.performClick();

        Intent i = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(JZVDFullScreenActivity.class.getName(), i.getComponent().getClassName());
        JZVDFullScreenActivity full = Robolectric.buildActivity(JZVDFullScreenActivity.class, i).setup().get();
        JzvdStd player = full.findViewById(lib.jzvd.R.id.jzvd);
        // The first row's video must be video/1001.mp4 on the server, and the player must open in
        // full-screen mode.
        assertEquals(server.baseUrl() + "video/1001.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);

        // The activity is built with no intent extras at all, and it must already be finishing
        // once setup returns.
        assertTrue("no address: nothing to play", Robolectric.buildActivity(JZVDFullScreenActivity.class).setup().get().isFinishing());
    }
}
