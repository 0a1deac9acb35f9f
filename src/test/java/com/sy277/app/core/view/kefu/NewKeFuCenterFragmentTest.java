/*
 * Robolectric test that opens MainActivity without the splash, presses its draggable floating
 * button with raw touch events and checks the service centre it starts against the kefu_info
 * reply. The server runs for the whole class. The contacts are searched with hasText, which counts
 * a label only while it is displayed, so each row of the list is scrolled into view before it is
 * checked.
 */
package com.sy277.app.core.view.kefu;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's floating button opens the service centre, which lists kefu_info's contacts. */
@RunWith(RobolectricTestRunner.class)
public class NewKeFuCenterFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void floatingButtonOpensCentreWithStandInContacts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The floating view is pressed through dispatchTouchEvent rather than performClick, so its
        // own touch handling decides between a tap and a drag.
        View drag = main.findViewById(R.id.dragView);
        long t = SystemClock.uptimeMillis();
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A down and an up at the same point 50 ms apart, with no move between, must count as a
        // tap and start the centre.
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("service centre opened", next);
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, next).setup().get();
        waitFor("kefu_info", () -> count("kefu_info") > 0);
        View root = host.getWindow().getDecorView();
        // Polling for the first contact waits until the reply has been bound into the list.
        waitFor("QQ listed", () -> hasText(root, "800000000"));
        RecyclerView rlv = host.findViewById(R.id.rlv);
        boolean phone = false, mail = false;
        // RecyclerView binds only the rows in view, so each position is scrolled to and the looper
        // idled before its text is looked for.
        for (int i = 0; i < rlv.getAdapter().getItemCount(); i++) {
            rlv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // The flags gather with |= because each contact may only be on screen at a different
            // scroll position.
            phone |= hasText(root, "400-000-0000");
            mail |= hasText(root, "support@stub.invalid");
        }
        assertTrue("phone and e-mail rows", phone && mail);
        // The host must be showing NewKeFuCenterFragment as a visible fragment, not just holding
        // it.
        assertNotNull(host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewKeFuCenterFragment && f.isVisible()).findFirst().orElse(null));
    }

    static boolean hasText(View v, String text) {
        // A TextView counts only if its text is exactly equal and it is shown; any other view
        // group is searched child by child, stopping at the first hit.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
