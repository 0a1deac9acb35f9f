/*
 * Checks that tapping the splash image opens the page named by the server's splash page_type. The
 * test sets the type on the server, accepts the privacy dialog, and waits until the image has a
 * click listener. It then follows the intents from SplashActivity to MainActivity to a
 * FragmentHolderActivity, which must show GameCenterFragment. Robolectric only records each
 * started activity, so the test builds each one from its intent.
 */
package com.sy277.apk.master;

import static com.sy277.app.StubTestSupport.onScreen;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.core.view.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The splash image: splash_screen's page_type travels as splash_jump to MainActivity, which opens that page. */
@RunWith(RobolectricTestRunner.class)
public class SplashJumpTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void tappedSplashImageOpensItsPage() throws Exception {
        // The setting must be in the server state before the splash asks the server for its
        // start-up data.
        server.state.settings.splash_page_type = "gamecenter";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The consent box is ticked before Yes is pressed; only then does the splash go on to load
        // its image.
        privacy.findViewById(R.id.cb).performClick();
        privacy.findViewById(R.id.btnYes).performClick();
        ImageView image = splash.findViewById(R.id.iv_splash);
        waitFor("splash image", () -> {
            // Each poll advances the main looper's clock by 200 ms, so delayed posts and server
            // answers get processed. The image gets its listener only once it is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return image.hasOnClickListeners();
        });
        assertTrue(onScreen(image));
        image.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity starts the page itself during start-up, using the jump it received. Idling
        // the looper lets that start happen.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertNotNull("page opened from the splash image", page);
        FragmentHolderActivity holder = Robolectric.buildActivity(FragmentHolderActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // On failure, the message shows the fragment that is actually on top.
        assertTrue(String.valueOf(holder.getTopFragment()), holder.getTopFragment() instanceof GameCenterFragment);
        assertTrue(((Fragment) holder.getTopFragment()).isVisible());
    }
}
