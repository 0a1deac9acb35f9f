/*
 * Robolectric tests of the invite page: one hosts InviteFriendFragment directly for a user who has
 * invited no one, the other reaches it from the Me tab as a user whose account has friends
 * registered through the link. The counts are read from the page's labels after polling, since
 * they arrive with the server's reply. Sharing is checked by unwrapping the chooser Intent the
 * page starts.
 */
package com.sy277.app.core.view.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The invite page shows the user's invite data and shares the user's own invite link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class InviteFriendTest extends LoggedInAppTest {

    @Test
    public void showsAndSharesOwnInviteData() throws Exception {
        // The uid is kept because the shared link must end with it.
        int uid = login("stubuser01", "pass1234").getUid();
        FragmentHolderActivity host = openInHolder(new InviteFriendFragment());
        TextView count = host.findViewById(R.id.tc);
        // This user has invited nobody, so the count settles on 0; waiting for the exact text
        // shows the reply has been applied.
        waitFor("invite count", () -> "0".contentEquals(count.getText()));

        // 规则 opens the rules, which say how an invite counts.
        View rule = host.findViewById(R.id.tvRule);
        assertTrue(StubTestSupport.onScreen(rule));
        rule.performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(StubTestSupport.shows(rules.getWindow().getDecorView(), "邀请规则"));
        // t3 holds the rule text, which must not be empty.
        assertFalse(((TextView) rules.findViewById(R.id.t3)).getText().toString().isEmpty());
        rules.dismiss();

        assertTrue(StubTestSupport.onScreen(host.findViewById(R.id.tvShare)));
        host.findViewById(R.id.tvShare).performClick();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        // Sharing starts a chooser; the send Intent itself is carried inside it as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The whole text doubles as the failure message; the link must end with this user's uid,
        // e.g. uid 12 gives invite?uid=12.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("invite?uid=" + uid));
    }

    /** From the splash, Me → 邀请 counts the friends registered through the user's link (from the stand-in's accounts). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void countsTheFriendsRegisteredThroughTheLink() throws Exception {
        com.sy277.app.core.view.main.MainActivity main = com.sy277.app.StubTestSupport.startFromSplash();
        login("stubseller02", "pass5678");
        // ComposeTaps.tap presses the 我的 item of the bottom bar, where tvShare is the way into the
        // invite page.
        com.sy277.app.ComposeTaps.tap(main.findViewById(R.id.bnl), "我的");
        android.view.View invite = main.findViewById(R.id.tvShare);
        waitFor("invite entry", () -> com.sy277.app.StubTestSupport.onScreen(invite));
        invite.performClick();
        // next builds the FragmentHolderActivity that the tap started.
        FragmentHolderActivity host = com.sy277.app.ComposeTaps.next(main, FragmentHolderActivity.class);
        TextView count = host.findViewById(R.id.tc);
        waitFor("invite count: the two friends of the catalog",
                () -> com.sy277.app.StubTestSupport.onScreen(count) && "2".contentEquals(count.getText()));
        assertEquals("x 2", ((TextView) host.findViewById(R.id.tc11)).getText().toString());
        // tc11 and tc22 show counts in the form x N; with this account they read x 2 and x 0.
        assertEquals("x 0", ((TextView) host.findViewById(R.id.tc22)).getText().toString());
    }
}
