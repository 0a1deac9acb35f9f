package com.sy277.app.core.view.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.sy277.app.StubTestSupport.onScreen;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.ComposeTaps;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.main.MainActivity;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 50: from the splash, Me → 邀请 shows the friends registered through the user's link (counted by the
 * stand-in from its accounts) and shares the user's own invite link.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest extends LoggedInAppTest {

    @Test
    public void showsAndSharesOwnInviteData() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        int uid = login("stubuser01", "pass1234").getUid();
        ComposeTaps.tap(main.findViewById(R.id.bnl), "我的");
        View invite = main.findViewById(R.id.tvShare);
        waitFor("invite entry", () -> onScreen(invite));
        invite.performClick();
        FragmentHolderActivity host = ComposeTaps.next(main, FragmentHolderActivity.class);
        TextView count = host.findViewById(R.id.tc);
        waitFor("invite count: the two seeded friends", () -> onScreen(count) && "2".contentEquals(count.getText()));
        assertEquals("x 2", ((TextView) host.findViewById(R.id.tc11)).getText().toString());
        assertEquals("x 0", ((TextView) host.findViewById(R.id.tc22)).getText().toString());

        View share = host.findViewById(R.id.tvShare);
        assertTrue(onScreen(share));
        share.performClick();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("invite?uid=" + uid));
    }
}
