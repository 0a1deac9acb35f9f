/*
 * Exercises the community tab of the game detail page under Robolectric. The tests cover writing a
 * comment, liking and replying, routing a reply between two comments, the question row, and the
 * share entry of the menu sheet. Every test opens the page through openCommunity, which waits for
 * that game's comment_list request and for the tab to be bound. It then selects the tab and draws
 * frames so the tab's page slides in as on a device. Comments that a test adds through
 * CommentRepository before opening the page are expected in the list the page loads. shownRow
 * accepts a row only when its text is fully in the window.
 */
package com.sy277.app1.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.data.repository.community.CommentRepository;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.community.qa.GameQaCollListFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.model.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

/** Comments, questions and the "more" dialog of the game detail page. */
@RunWith(RobolectricTestRunner.class)
public class GameCommentTest extends LoggedInAppTest {

    /**
     * Returns the holder activity with the comments tab selected and its page in place. The gameid
     * chooses both the detail page and the comment_list request that is waited on.
     */
    static FragmentHolderActivity openCommunity(int gameid) throws InterruptedException {
        AppStatusManager.getInstance().setAppStatus(1); // the splash has run
        FragmentHolderActivity a = GameDetailFragmentTest.openDetail(gameid);
        // Matching the gameid parameter stops a comment_list for another game from ending the
        // wait.
        waitFor("comment list", () -> requests("comment_list").stream().anyMatch(r -> String.valueOf(gameid).equals(r.get("gameid"))));
        // Waits for a click listener on the tab, since clicking before one is set would do
        // nothing.
        waitFor("the page bound to its game", () -> a.findViewById(R.id.tabCommunity).hasOnClickListeners());
        TextView tab = a.findViewById(R.id.tvTabCommunity); // the comments tab, with its word, seen at the top
        assertEquals("点评", tab.getText().toString());
        assertTrue(StubTestSupport.onScreen(tab));
        a.findViewById(R.id.tabCommunity).performClick();
        // the tab's page slides in over the next frames (drawn here as a device draws them)
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888));
        // Forty 16 ms steps give 640 ms of main-looper time, with a full window draw after each so
        // layout and animation advance frame by frame.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            a.getWindow().getDecorView().draw(frame);
        }
        return a;
    }

    /** The row showing text, when the text is seen whole in the window. */
    static View shownRow(FragmentHolderActivity a, String text) {
        // The row counts only when its text view holding that text is on screen, so a row below
        // the fold gives null.
        View r = rowWithText(a.findViewById(R.id.child), text);
        return r != null && StubTestSupport.onScreen(textView(r, text)) ? r : null;
    }

    @Test
    public void writtenCommentShowsInTheList() throws Exception {
        // Starting logged out makes the first tap on the write button go to LoginActivity instead
        // of the editor.
        UserInfoModel.Companion.getInstance().logout();
        FragmentHolderActivity a = openCommunity(1003);
        a.findViewById(R.id.tv_game_detail_share).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());

        login("stubuser01", "pass1234");
        TextView write = a.findViewById(R.id.tv_game_detail_share); // the button that opens the comment editor says so
        assertEquals("写点评", write.getText().toString());
        assertTrue(StubTestSupport.onScreen(write));
        write.performClick();
        // Idles so the fragment transaction commits before findFragment looks for
        // WriteCommentsFragment.
        shadowOf(Looper.getMainLooper()).idle();
        View page = findFragment(a, WriteCommentsFragment.class).getView();
        EditText et = page.findViewById(R.id.et_comment);
        assertTrue(StubTestSupport.onScreen(et) && StubTestSupport.onScreen(page.findViewById(R.id.tvCommit)));
        page.findViewById(R.id.tvCommit).performClick();
        assertEquals("an empty comment asks for one", "请输入内容", ShadowToast.getTextOfLatestToast());
        // No comment_add for game 1003 went out: the empty text was stopped on the page.
        assertFalse(requests("comment_add").stream().anyMatch(r -> "1003".equals(r.get("gameid"))));

        et.setText("好玩");
        page.findViewById(R.id.tvCommit).performClick();
        // The too-short text is refused with a toast; waitFor polls in case the toast appears
        // after performClick returns.
        waitFor("short comment refused", () -> "点评内容不能少于5个字".equals(ShadowToast.getTextOfLatestToast()));
        et.setText("画面精美，玩法有趣");
        page.findViewById(R.id.tvCommit).performClick();
        // A nine-character text passes, and the test ends when its row is visible in the list.
        waitFor("comment in the list", () -> shownRow(a, "画面精美，玩法有趣") != null);
    }

    @Test
    public void replyAndLikeChangeTheComment() throws Exception {
        login("stubuser01", "pass1234");
        AtomicBoolean added = new AtomicBoolean();
        // Adds the comment through the repository before the page opens, so the page's first load
        // already holds it.
        new CommentRepository().submitComment("1002", "剧情很不错的一款游戏", null, null, new OnBaseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                added.set(true);
            }
        });
        // Opening the page before onSuccess could load a list without the comment.
        waitFor("comment added", added::get);
        FragmentHolderActivity a = openCommunity(1002);
        waitFor("comment shown", () -> shownRow(a, "剧情很不错的一款游戏") != null);

        TextView like = shownRow(a, "剧情很不错的一款游戏").findViewById(R.id.tv_comment_like);
        // A new comment starts at 0 likes; one tap must show 1, disable the button and send
        // exactly one comment_like.
        assertEquals("0", like.getText().toString());
        like.performClick();
        // The row is looked up again on each poll, because the list can rebind it to another view.
        waitFor("like shown", () -> "1".equals(((TextView) shownRow(a, "剧情很不错的一款游戏").findViewById(R.id.tv_comment_like)).getText().toString()));
        assertFalse(shownRow(a, "剧情很不错的一款游戏").findViewById(R.id.tv_comment_like).isEnabled());
        assertEquals(1, requests("comment_like").size());

        StubTestSupport.tap(shownRow(a, "剧情很不错的一款游戏").findViewById(R.id.tv_comments));
        // The reply dialog opened by the tap is the latest dialog shown.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_comment)).setText("同意楼上");
        assertEquals("发送", ((TextView) d.findViewById(R.id.tv_comment_release)).getText().toString());
        StubTestSupport.tap(d.findViewById(R.id.tv_comment_release));
        waitFor("reply shown", () -> shownRow(a, "同意楼上") != null
                && "1".equals(((TextView) shownRow(a, "剧情很不错的一款游戏").findViewById(R.id.tv_comments)).getText().toString()));
        // The like and the reply carry the same cid, so both went to the comment added above.
        assertEquals(requests("comment_like").get(0).get("cid"), requests("comment_reply").get(0).get("cid"));
    }

    @Test
    public void replyGoesToTheCommentItWasWrittenOn() throws Exception {
        login("stubuser01", "pass1234");
        String first = "战斗打击感很强", second = "新手引导很清楚";
        // Comments are added one after the other, each waiting for onSuccess, so both exist before
        // the page opens.
        for (String content : new String[]{first, second}) {
            AtomicBoolean added = new AtomicBoolean();
            new CommentRepository().submitComment("1006", content, null, null, new OnBaseCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    added.set(true);
                }
            });
            waitFor("comment added", added::get);
        }
        FragmentHolderActivity a = openCommunity(1006);
        waitFor("comments shown", () -> shownRow(a, first) != null && shownRow(a, second) != null);

        StubTestSupport.tap(shownRow(a, first).findViewById(R.id.tv_comments));
        Dialog d = ShadowDialog.getLatestDialog();
        d.cancel(); // closed without a reply
        // Lets the cancel finish before the second comment's dialog is opened.
        shadowOf(Looper.getMainLooper()).idle();
        // Text is typed into the same dialog object d, but the reply must attach to the second
        // comment, not the one d was first opened for.
        StubTestSupport.tap(shownRow(a, second).findViewById(R.id.tv_comments));
        ((EditText) d.findViewById(R.id.et_comment)).setText("确实很清楚");
        StubTestSupport.tap(d.findViewById(R.id.tv_comment_release));
        // The dialog closing marks the reply as answered; settle then lets the list update before
        // the counts are read.
        waitFor("reply answered", () -> !d.isShowing());
        StubTestSupport.settle();
        assertEquals("1", ((TextView) shownRow(a, second).findViewById(R.id.tv_comments)).getText().toString());
        assertEquals("0", ((TextView) shownRow(a, first).findViewById(R.id.tv_comments)).getText().toString());
        assertTrue(textView(shownRow(a, second), "确实很清楚") != null);
    }

    @Test
    public void questionRowOpensTheGamesQuestions() throws Exception {
        FragmentHolderActivity a = openCommunity(1001);
        // isShown also needs every ancestor to be visible, so this waits until the row can really
        // be seen.
        waitFor("question row", () -> a.findViewById(R.id.vAction) != null && a.findViewById(R.id.vAction).isShown());
        a.findViewById(R.id.vAction).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(GameQaCollListFragment.class, i.getSerializableExtra(FragmentHolderActivity.FRAGMENTCLASS));
        assertEquals(1001, i.getBundleExtra(FragmentHolderActivity.FRAGMENTEXTRA).getInt("gameid"));
        // Robolectric only records started intents, so the questions page is built by hand from
        // the recorded intent, which carries the fragment class and gameid 1001.
        FragmentHolderActivity qa = Robolectric.buildActivity(FragmentHolderActivity.class, i).setup().get();
        waitFor("questions page", () -> textView(qa.findViewById(android.R.id.content), "玩家问答区") != null);
    }

    @Test
    public void moreDialogSharesTheGame() throws Exception {
        FragmentHolderActivity a = openCommunity(1001);
        // The menu is worded 菜单; a touch at the word's centre opens it.
        TextView menu = textView(a.findViewById(android.R.id.content), "菜单");
        assertTrue(StubTestSupport.onScreen(menu));
        // The word's visible rect is in window coordinates; under() hit-tests its centre to find
        // the view a real touch would reach.
        android.graphics.Rect r = new android.graphics.Rect();
        menu.getGlobalVisibleRect(r);
        StubTestSupport.tap(com.sy277.v21.ui.NewFindFragmentTest.under(a.getWindow().getDecorView(), r.centerX(), r.centerY()));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String row : new String[]{"下载管理", "客服中心", "分享"}) assertTrue(row, StubTestSupport.onScreen(textView(sheet, row)));
        ShadowDialog.getLatestDialog().findViewById(R.id.llShare).performClick();
        // The started intent holds the send intent under EXTRA_INTENT, the layout a chooser intent
        // uses, and its text names game 1001.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("我在玩星河征途，一起来玩吧：", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
