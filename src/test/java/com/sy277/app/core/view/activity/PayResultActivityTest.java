/*
 * Checks that PayResultActivity is the activity the package manager resolves for the pay return
 * link, that it toasts the result named by the type query parameter and finishes after a short
 * delay, and that later links delivered through newIntent to the running activity each show a
 * fresh toast.
 */
package com.sy277.app.core.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.sy277.app.core.tool.ToastT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The pay page's return link com.game277.btgame://payresult?type=... opens PayResultActivity, which toasts the result and closes. */
@RunWith(RobolectricTestRunner.class)
public class PayResultActivityTest {
    @Test
    public void returnLinkShowsResultAndCloses() {
        ToastT.init(RuntimeEnvironment.getApplication()); // BaseApp does it on a thread that may not have run yet
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.game277.btgame://payresult?type=success"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving with flags 0 goes through the manifest's intent filters, so this fails unless
        // an activity declares the link's scheme with the BROWSABLE category.
        ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(PayResultActivity.class.getName(), ri.activityInfo.name);

        // The resolved component is set on the link so the activity receives the explicit intent
        // the system would deliver.
        link.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        ActivityController<PayResultActivity> c = Robolectric.buildActivity(PayResultActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertFalse(c.get().isFinishing());
        // The activity is still running right after the toast and finishing after one second of
        // looper time, so the close is posted with a delay of at most one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(c.get().isFinishing());

        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("com.game277.btgame://payresult?type=cancel")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消购买", ShadowToast.getTextOfLatestToast());
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("com.game277.btgame://payresult?type=fail")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
    }
}
