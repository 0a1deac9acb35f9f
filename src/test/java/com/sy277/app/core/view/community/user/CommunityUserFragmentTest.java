/*
 * Robolectric test that goes from the splash through login and a game page to the Me tab's user
 * area, then checks CommunityUserFragment against the server's user record and follows its
 * entries. The server is started once for the class and stopped after it, so state such as the
 * login and the footprint carries across the steps.
 */
package com.sy277.app.core.view.community.user;

import static com.sy277.app.StubTestSupport.count;
import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.tap;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.AppJumpAction;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.comment.UserCommentCenterFragment;
import com.sy277.app.core.view.community.qa.UserQaCollapsingCenterFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v26.ui.PHBGameListFragmentTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Me tab's user area opens CommunityUserFragment, which loads community_user_info and shows the user;
 * its entries (comments, Q&A, game footprints) open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityUserFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // One start serves every test in the class; stopServer after the class pairs with it.
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void meUserAreaOpensCommunityHomepage() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        login("stubuser01", "pass1234");
        new AppJumpAction(main).jumpAction("{\"page_type\":\"gameinfo\",\"param\":{\"gameid\":1003,\"game_type\":1}}"); // a game opened: a footprint
        // The game page must actually be built for the footprint to be recorded; the gameinfo wait
        // confirms it loaded.
        Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        waitFor("gameinfo", () -> count("gameinfo") > 0);
        // The bottom bar is driven through PHBGameListFragmentTest's helpers, which find the 我的
        // item and click it.
        PHBGameListFragmentTest.click(PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "我的"));
        // settle lets the Me tab finish its pending work before the user area is tapped.
        StubTestSupport.settle();
        tap(main.findViewById(R.id.vUserAction));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The user area must start a FragmentHolderActivity whose FRAGMENTCLASS extra names
        // CommunityUserFragment.
        assertEquals(CommunityUserFragment.class, next.getSerializableExtra(FragmentHolderActivity.FRAGMENTCLASS));
        FragmentHolderActivity page = Robolectric.buildActivity(FragmentHolderActivity.class, next).setup().get();

        TextView name = page.findViewById(R.id.tv_user_name);
        // The name shows once community_user_info is answered; waiting for the comment entry's
        // listener too makes sure the taps below are handled.
        waitFor("name shown", () -> name.getText().length() > 0 && page.findViewById(R.id.ll_community_comment).hasOnClickListeners());
        // The name shown must be the server's nickname for this user, not the login name.
        assertEquals(server.state.byName("stubuser01").nickname, name.getText().toString());
        assertTrue(StubTestSupport.onScreen(name));
        assertTrue(StubTestSupport.onScreen(page.findViewById(R.id.iv_user_portrait)));

        tap(page.findViewById(R.id.ll_community_comment));
        // Entries replace the top fragment within the same activity rather than starting a new
        // one.
        assertTrue(page.getTopFragment() instanceof UserCommentCenterFragment);
        page.onBackPressed();
        // Idling after back lets the fragment pop finish, so the next entry is tapped on the user
        // page itself.
        shadowOf(Looper.getMainLooper()).idle();
        tap(page.findViewById(R.id.ll_community_qa));
        assertTrue(page.getTopFragment() instanceof UserQaCollapsingCenterFragment);
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout track = page.findViewById(R.id.ll_game_footprint);
        // The last child of the footprint strip is the total label; with one game opened it reads
        // 共1款.
        TextView all = (TextView) track.getChildAt(track.getChildCount() - 1);
        assertEquals("共1款", all.getText().toString());
        tap(all);
        // Tapping the total opens the full footprint list in the same host.
        assertTrue(page.getTopFragment() instanceof GameFootPrintFragment);
    }
}
