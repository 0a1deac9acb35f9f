/*
 * Logs in, sets the app status to 1 and hosts AutoRebateFragment directly in a
 * FragmentHolderActivity. It then checks the first rebate_gamelist request, a game row's text and
 * that the row's apply button starts the application form. The started form is checked only
 * through its intent's fragment-class extra, because Robolectric does not run the started
 * activity.
 */
package com.sy277.app1.core.view.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.rebate.ApplyRebateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rebate centre, opened as the home enter icon does, lists the rebate games from rebate_gamelist; a row's apply button opens the application form. */
@RunWith(RobolectricTestRunner.class)
public class AutoRebateTest extends LoggedInAppTest {

    @Test
    public void listsTheRebateGames() throws Exception {
        login("stubuser01", "pass1234");
        // The status is set before the fragment opens, so the page is built under it.
        AppStatusManager.getInstance().setAppStatus(1);
        FragmentHolderActivity host = openInHolder(new AutoRebateFragment());
        AutoRebateFragment f = findFragment(host, AutoRebateFragment.class);
        assertNotNull(f);
        waitFor("the rebate game row", () -> rowWithText(f.getView(), "星河征途") != null);
        // The list's first request asks for page "1".
        assertEquals("1", requests("rebate_gamelist").get(0).get("page"));
        View row = rowWithText(f.getView(), "星河征途");
        // The row's info is the zuigaohuikui string followed directly by "10%".
        assertEquals(f.getString(R.string.zuigaohuikui) + "10%", ((TextView) row.findViewById(R.id.tvInfo)).getText().toString());

        // The row's apply button opens the rebate application form.
        TextView apply = row.findViewById(R.id.action);
        assertTrue(StubTestSupport.onScreen(apply));
        assertEquals("申请", apply.getText().toString());
        apply.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // FragmentHolderActivity reads the fragment to show from the FRAGMENTCLASS extra, so the
        // form is identified by that class.
        assertEquals(ApplyRebateFragment.class, next.getSerializableExtra(FragmentHolderActivity.FRAGMENTCLASS));
    }
}
