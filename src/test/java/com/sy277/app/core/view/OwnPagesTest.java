/*
 * Runs one user flow per test on top of LoggedInAppTest: start from the splash, often log in,
 * reach a page through a jump JSON given to AppJumpAction or by taps through the Me tab, then
 * check the rows the page lists and the requests the server recorded. Each step that starts a new
 * FragmentHolderActivity is followed by next, which takes the intent that MainActivity or a holder
 * fired and builds that activity by hand. Pages are read through column, rowWithText and textView
 * on the top fragment's view, and waitFor polls until the content arrives.
 */
package com.sy277.app.core.view;

import static com.sy277.app.StubTestSupport.tap;

import static com.sy277.app.StubTestSupport.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.AppJumpAction;
import com.sy277.app.core.view.community.comment.CommentDetailFragment;
import com.sy277.app.core.view.community.comment.UserCommentCenterFragment;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.community.qa.UserQaCollapsingCenterFragment;
import com.sy277.app.core.view.community.user.GameFootPrintFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.rebate.RebateRecordListFragment;
import com.sy277.app.core.view.tryplay.TryGameDetailFragment;
import com.sy277.app1.core.view.main.RecommendPageFragmentTest;
import com.sy277.v21.ui.NewFindFragmentTest;
import com.sy277.v25.ui.CouponLimitInfoFragment;
import com.sy277.v26.ui.PHBGameListFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The own pages, each opened from the splash by the app's taps or jumps, show what the
 * user did earlier in the run (games opened, comments and replies written, questions asked, a rebate
 * applied for, a coupon claimed) or what the catalogue holds (collection, trial tasks, transfer games).
 */
@RunWith(RobolectricTestRunner.class)
public class OwnPagesTest extends LoggedInAppTest {

    /** The FragmentHolderActivity that from started last. */
    static FragmentHolderActivity next(Activity from) {
        // Robolectric only records the intent that a startActivity call fired; the assertion fails
        // the test when from started nothing.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull(i);
        // Building from the recorded intent passes on its extras, so the new holder opens the
        // fragment the caller asked for; idling then lets that fragment's first work run.
        FragmentHolderActivity a = Robolectric.buildActivity(FragmentHolderActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static FragmentHolderActivity jump(MainActivity main, String json) {
        // The JSON carries page_type and an optional param object, as in the tests below, and the
        // jump is expected to start a FragmentHolderActivity from main.
        new AppJumpAction(main).jumpAction(json);
        return next(main);
    }

    static View top(FragmentHolderActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets pending fragment transactions finish, so the top fragment is the page
        // just pushed rather than the one beneath it.
        return ((SupportFragment) a.getTopFragment()).getView();
    }

    /** The texts of the views with this id in the rows of the page's list, top to bottom. */
    static List<String> column(View page, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = page.findViewById(R.id.recycler_view);
        // Only rows the RecyclerView has laid out are its children, so rows off screen are never
        // returned; callers wait or scroll until the text they want appears.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            // Rows without the view, or with it hidden, are skipped, so positions in the result
            // need not match positions in the adapter.
            if (t != null && t.isShown()) out.add(t.getText().toString());
        }
        return out;
    }

    /** Taps the bottom tab titled title, then the Me tab's user area, and builds the community homepage. */
    static FragmentHolderActivity myHomepage(MainActivity main) throws InterruptedException {
        // The bottom bar bnl is searched through its semantics nodes, so the 我的 tab is found by
        // its text with PHBGameListFragmentTest's helpers rather than by a view id.
        SemanticsNode tab = PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "我的");
        assertNotNull(tab);
        PHBGameListFragmentTest.click(tab);
        shadowOf(Looper.getMainLooper()).idle();
        press(main.findViewById(R.id.vUserAction));
        FragmentHolderActivity home = next(main);
        // The wait ends when ll_community_comment has a click listener, which the later taps on
        // the comment and Q&A counters need.
        waitFor("community stats", () -> home.findViewById(R.id.ll_community_comment).hasOnClickListeners());
        return home;
    }

    /** A tap on a screen whose layout other tests check (Me tab, game detail, coupon centre): shown is enough here. */
    static void press(View v) {
        // The view itself is the assertion message, so a failure names the view that was hidden.
        assertTrue(String.valueOf(v), v.isShown());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void scrollLists(View v) {
        // Each shown RecyclerView in the tree, nested ones included, moves 300 px down per call,
        // so repeated calls walk every list toward rows not yet laid out.
        if (v instanceof RecyclerView && v.isShown()) ((RecyclerView) v).scrollBy(0, 300);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollLists(((ViewGroup) v).getChildAt(i));
    }

    /** The list row under root showing text, scrolling the lists down until it is laid out. */
    static View scrollToRow(View root, String text) throws InterruptedException {
        View[] row = new View[1];
        waitFor("row " + text, () -> {
            // The row is kept in a one-element array because the lambda cannot assign a local
            // variable; a scroll happens only on a miss, so a row already laid out is returned
            // without moving anything.
            if ((row[0] = rowWithText(root, text)) != null) return true;
            scrollLists(root);
            return false;
        });
        return row[0];
    }

    /** The game detail page of gameid, opened by the "gameinfo" jump, on its community tab. */
    static FragmentHolderActivity gameCommunity(MainActivity main, int gameid) throws InterruptedException {
        FragmentHolderActivity d = jump(main, "{\"page_type\":\"gameinfo\",\"param\":{\"gameid\":" + gameid + ",\"game_type\":1}}");
        // A comment_list request carrying this gameid shows that the page has asked for its
        // community data before the tab is pressed.
        waitFor("comment list", () -> requests("comment_list").stream().anyMatch(r -> String.valueOf(gameid).equals(r.get("gameid"))));
        press(d.findViewById(R.id.tabCommunity));
        return d;
    }

    @Test
    public void openedGamesShowAsFootprints() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        login("stubuser01", "pass1234");
        for (int id : new int[]{1003, 1006}) {
            jump(main, "{\"page_type\":\"gameinfo\",\"param\":{\"gameid\":" + id + ",\"game_type\":1}}");
            // Waiting for each game's gameinfo request keeps the two visits in order before the
            // next jump and before the footprints are read.
            waitFor("gameinfo " + id, () -> requests("gameinfo").stream().anyMatch(r -> String.valueOf(id).equals(r.get("gameid"))));
        }
        FragmentHolderActivity home = myHomepage(main);
        LinearLayout track = home.findViewById(R.id.ll_game_footprint);
        View all = track.getChildAt(track.getChildCount() - 1); // "共N款"
        press(all);
        View page = top(home);
        assertTrue(((SupportFragment) home.getTopFragment()) instanceof GameFootPrintFragment);
        // At least two rows must be laid out, or subList(0, 2) below would throw an
        // IndexOutOfBoundsException.
        waitFor("footprints", () -> column(page, R.id.name1).size() >= 2);
        assertEquals(List.of("王城争霸", "三国卡牌志"), column(page, R.id.name1).subList(0, 2)); // last opened first
    }

    @Test
    public void writtenCommentShowsInMyCommentsAndItsDetail() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        login("stubseller02", "pass5678");
        FragmentHolderActivity d = gameCommunity(main, 1002);
        // This press is what pushes WriteCommentsFragment onto the detail holder, as the assertion
        // below checks.
        press(d.findViewById(R.id.tv_game_detail_share));
        View write = top(d);
        assertTrue(d.getTopFragment() instanceof WriteCommentsFragment);
        ((EditText) write.findViewById(R.id.et_comment)).setText("剧情很不错的一款游戏");
        press(write.findViewById(R.id.tvCommit));
        // rowWithText is called twice, once for null and once for isShown, because the lambda
        // keeps no variable; the row must be shown before press, which asserts that its reply
        // button is shown.
        waitFor("comment in the game's list", () -> rowWithText(d.findViewById(R.id.child), "剧情很不错的一款游戏") != null
                && rowWithText(d.findViewById(R.id.child), "剧情很不错的一款游戏").isShown());
        press(rowWithText(d.findViewById(R.id.child), "剧情很不错的一款游戏").findViewById(R.id.tv_comments));
        // The reply box is a dialog rather than a page, so it is taken from ShadowDialog as the
        // latest one shown.
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.et_comment)).setText("同意楼上");
        reply.findViewById(R.id.tv_comment_release).performClick();
        // The wait also needs no request in flight, so the reply's answer has come back before the
        // homepage asks for its counts.
        waitFor("reply sent", () -> !requests("comment_reply").isEmpty() && server.inFlight.get() == 0);

        FragmentHolderActivity home = myHomepage(main);
        press(home.findViewById(R.id.ll_community_comment));
        assertTrue(home.getTopFragment() instanceof UserCommentCenterFragment);
        View mine = top(home);
        waitFor("my comment", () -> rowWithText(mine, "剧情很不错的一款游戏") != null);
        View row = rowWithText(mine, "剧情很不错的一款游戏");
        assertEquals("热血传奇录", ((TextView) row.findViewById(R.id.tv_game_page_view)).getText().toString());
        // "1 回复" counts the single reply sent above, and tv_game_page_view holds the game's name
        // in this row.
        assertEquals("1 回复", ((TextView) row.findViewById(R.id.tv_comments)).getText().toString());

        tap(row);
        assertTrue(home.getTopFragment() instanceof CommentDetailFragment);
        View detail = top(home);
        waitFor("comment with its reply", () -> rowWithText(detail, "剧情很不错的一款游戏") != null && rowWithText(detail, "同意楼上") != null);
    }

    @Test
    public void askedQuestionShowsInTheGamesAndMyQa() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        login("stubuser01", "pass1234");
        FragmentHolderActivity d = gameCommunity(main, 1001);
        // vAction may be absent at first, so the wait checks that it exists before asking whether
        // it is shown.
        waitFor("question row", () -> d.findViewById(R.id.vAction) != null && d.findViewById(R.id.vAction).isShown());
        press(d.findViewById(R.id.vAction));
        // The question page opens in a new holder started from the detail holder, not from
        // MainActivity, so next is given d.
        FragmentHolderActivity qa = next(d);
        View page = top(qa);
        waitFor("the game above its questions", () -> "星河征途".equals(((TextView) page.findViewById(R.id.tv_game_name)).getText().toString()));
        tap(page.findViewById(R.id.tv_ask_questions));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_comment)).setText("这个游戏怎么快速升级？");
        assertEquals("提问", ((TextView) ask.findViewById(R.id.tv_comment_release)).getText().toString());
        tap(ask.findViewById(R.id.tv_comment_release));
        // column sees only laid-out rows, so the new question must also be on screen in the game's
        // list for the wait to end.
        waitFor("question in the game's Q&A", () -> column(page, R.id.tv_game_question_title).contains("这个游戏怎么快速升级？"));
        assertEquals("共 1 个问题", ((TextView) page.findViewById(R.id.tv_questions_count)).getText().toString());

        FragmentHolderActivity home = myHomepage(main);
        tap(home.findViewById(R.id.ll_community_qa));
        assertTrue(home.getTopFragment() instanceof UserQaCollapsingCenterFragment);
        View mine = top(home);
        waitFor("my question", () -> column(mine, R.id.tv_game_question_title).contains("这个游戏怎么快速升级？"));
        assertTrue(column(mine, R.id.tv_game_name).contains("星河征途"));
    }

    @Test
    public void collectionJumpShowsItsGames() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        FragmentHolderActivity a = jump(main, "{\"page_type\":\"gamelist\",\"param\":{\"game_list_id\":3}}");
        View page = top(a);
        waitFor("collection games", () -> column(page, R.id.tvTitle1).contains("星河征途"));
        // The first game_container request must carry container_id 3, the game_list_id that the
        // jump sent.
        assertEquals("3", requests("game_container").get(0).get("container_id"));
        assertFalse(column(page, R.id.tvTitle1).contains("热血传奇录")); // not among collection 3's games
        assertTrue(onScreen(page.findViewById(R.id.tvTitle)));
        assertTrue(onScreen(page.findViewById(R.id.tvDownload)));

        // An id the server refuses: its message, the empty placeholder, and the title bar titled with the message whose back arrow closes the page.
        FragmentHolderActivity refused = jump(main, "{\"page_type\":\"gamelist\",\"param\":{\"game_list_id\":99}}");
        View none = top(refused);
        waitFor("refusal shown", () -> "合集不存在".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("empty placeholder", () -> none.findViewById(R.id.iv_error_icon) != null && onScreen(none.findViewById(R.id.iv_error_icon)));
        // The title bar is looked up inside recycler_view; its tvTitle shows the server's refusal
        // message in place of a collection name.
        View bar = none.findViewById(R.id.recycler_view);
        assertTrue(onScreen(bar.findViewById(R.id.tvTitle)));
        assertEquals("合集不存在", ((TextView) bar.findViewById(R.id.tvTitle)).getText().toString());
        View back = bar.findViewById(R.id.iBtnBack);
        TextView word = StubTestSupport.find((View) back.getParent(), TextView.class); // 返回, inside back's touch area
        assertEquals("返回", word.getText().toString());
        Rect r = new Rect();
        word.getGlobalVisibleRect(r);
        // Hit-testing the word's centre must land on back itself, so a tap on the word acts as a
        // tap on the arrow.
        assertTrue(back == NewFindFragmentTest.under(bar, r.centerX(), r.centerY()));
        tap(back);
        // isFinishing is true right after the tap, so back finishes the whole holder rather than
        // only popping a fragment.
        assertTrue(refused.isFinishing());
    }

    @Test
    public void trialListOpensATaskWithItsSteps() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        FragmentHolderActivity a = jump(main, "{\"page_type\":\"trial\",\"param\":{\"trial_list\":1}}");
        View list = top(a);
        waitFor("trial tasks", () -> column(list, R.id.tv_try_game_name).contains("星河征途"));
        assertFalse(column(list, R.id.tv_try_game_name).contains("三国卡牌志")); // not a trial game type
        // Tapping the task row pushes TryGameDetailFragment onto the same holder a, which is why
        // a's top fragment is checked next.
        tap(rowWithText(list, "试玩星河征途，赢40积分"));
        assertTrue(a.getTopFragment() instanceof TryGameDetailFragment);
        View task = top(a);
        // The steps must match exactly and in order, so an extra, missing or reordered step keeps
        // the wait going until it times out.
        waitFor("task steps", () -> column(task, R.id.tv_try_game_reward).equals(List.of("下载并创建角色", "角色达到10级")));
        tap(task.findViewById(R.id.fl_download));
        // fl_download starts a new activity whose FRAGMENTEXTRA bundle names game 1001; only the
        // intent is read, and no activity is built from it.
        assertEquals(1001, shadowOf(a).getNextStartedActivity().getBundleExtra(FragmentHolderActivity.FRAGMENTEXTRA).getInt("gameid"));
    }

    @Test
    public void transferJumpListsRecentGames() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        login("stubuser01", "pass1234");
        FragmentHolderActivity a = jump(main, "{\"page_type\":\"transfer\"}");
        View page = top(a);
        waitFor("transfer games", () -> column(page, R.id.tv_game_name).contains("王城争霸"));
        assertFalse(column(page, R.id.tv_game_name).contains("仙侠问道")); // online 60 days ago
    }

    @Test
    public void rebateApplicationShowsInTheRecords() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        login("stubuser01", "pass1234");
        // tapIcon returns the activity that the home icon 自动返利 opened; it is cast because this
        // test needs a FragmentHolderActivity.
        FragmentHolderActivity centre = (FragmentHolderActivity) RecommendPageFragmentTest.tapIcon(main, "自动返利");
        View list = top(centre);
        waitFor("rebate games", () -> rowWithText(list, "星河征途") != null);
        press(rowWithText(list, "星河征途").findViewById(R.id.action));
        FragmentHolderActivity apply = next(centre);
        View form = top(apply);
        String[] values = {"剑客", "10086", "双线1服", "328"};
        int[] ids = {R.id.et_game_role_name, R.id.et_game_role_id, R.id.et_game_server, R.id.et_recharge_amount};
        // ids and values are paired by index, so both arrays must keep the same order, and values
        // needs at least as many entries as ids.
        for (int i = 0; i < ids.length; i++) ((EditText) form.findViewById(ids[i])).setText(values[i]);
        tap(form.findViewById(R.id.btn_commit));
        // Committing replaces the form with RebateRecordListFragment in the same holder, so the
        // wait watches apply's top fragment.
        waitFor("records page", () -> apply.getTopFragment() instanceof RebateRecordListFragment);
        View records = top(apply);
        waitFor("the application", () -> rowWithText(records, "星河征途") != null);
        View row = rowWithText(records, "星河征途");
        assertTrue(textView(row, "328") != null && textView(row, "剑客") != null);
        assertEquals("审核中", ((TextView) row.findViewById(R.id.tv_rebate_status)).getText().toString());
        // The first rebate_apply request must name game 1001, the game whose row was pressed.
        assertEquals("1001", requests("rebate_apply").get(0).get("gameid"));
    }

    @Test
    public void couponLimitsListTheDiscountedGames() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        login("stubuser01", "pass1234");
        FragmentHolderActivity centre = (FragmentHolderActivity) RecommendPageFragmentTest.tapIcon(main, "领券中心");
        // The coupon centre's rows may lie below the fold, so scrollToRow scrolls every list under
        // the content view until the 通用5元券 row is laid out.
        press(scrollToRow(centre.findViewById(android.R.id.content), "通用5元券").findViewById(R.id.btnCouponGet));
        // Waiting until nothing is in flight lets the claim finish before the user's own coupon
        // list is requested.
        waitFor("claimed", () -> !requests("get_coupon").isEmpty() && server.inFlight.get() == 0);

        SemanticsNode tab = PHBGameListFragmentTest.node(main.findViewById(R.id.bnl), "我的");
        PHBGameListFragmentTest.click(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // tvCoupon on the Me tab opens the user's own coupons in a new holder.
        press(main.findViewById(R.id.tvCoupon));
        FragmentHolderActivity mine = next(main);
        View list = top(mine);
        press(scrollToRow(list, "通用5元券").findViewById(R.id.rootView));
        TextView range = ShadowDialog.getLatestDialog().findViewById(R.id.tv_available_range);
        // The range text carries clickable spans; the first one is invoked directly, and that
        // opens CouponLimitInfoFragment in a new holder.
        ClickableSpan[] spans = ((Spanned) range.getText()).getSpans(0, range.getText().length(), ClickableSpan.class);
        spans[0].onClick(range);
        FragmentHolderActivity limits = next(mine);
        assertTrue(limits.getTopFragment() instanceof CouponLimitInfoFragment);
        View page = top(limits);
        waitFor("limited games", () -> column(page, R.id.tvName).contains("星河征途"));
        assertFalse(column(page, R.id.tvName).contains("热血传奇录")); // full price: coupons apply
        // The first limit_coupon_gamelist request carries no kw value, so the list is asked for
        // without a search word.
        assertNull(requests("limit_coupon_gamelist").get(0).get("kw"));
    }

    @Test
    public void recycledSubAccountShowsInTheRecords() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        login("stubuser01", "pass1234");
        // 小号回收 (MainActivity's tag_main_menu_xh_recycle) as MainActivity.startFragment opens it: no view holds that listener
        FragmentHolderActivity a = StubTestSupport.open(main, new com.sy277.app.core.view.recycle.XhRecycleMainFragment());
        View page = top(a);
        View row = scrollToRow(page, "星河征途");
        assertEquals("小号：小号1", ((TextView) row.findViewById(R.id.tv_xh_account)).getText().toString());
        StubTestSupport.scrollIntoView(row); // the rows come in the order the per-game answers arrive
        waitFor("回收 laid out in the window", () -> StubTestSupport.onScreen(row.findViewById(R.id.tv_xh_recycle_price)));
        tap(row.findViewById(R.id.tv_xh_recycle_price));
        // Both parts must hold: exactly one xh_recycle request, and no 星河征途 row left in the list
        // after it.
        waitFor("recycled", () -> StubTestSupport.count("xh_recycle") == 1 && rowWithText(page, "星河征途") == null);
        assertEquals("1001", requests("xh_recycle").get(0).get("gameid"));
        // 回收记录 is found by its text anywhere in the holder's window rather than inside page.
        tap(textView(a.getWindow().getDecorView(), "回收记录"));
        waitFor("records page", () -> a.getTopFragment() instanceof com.sy277.app.core.view.recycle.XhRecycleRecordListFragment);
        View records = top(a);
        waitFor("the record", () -> column(records, R.id.tv_game_name).contains("星河征途"));
        assertTrue(column(records, R.id.tv_xh_account).contains("小号：小号1"));
    }
}
