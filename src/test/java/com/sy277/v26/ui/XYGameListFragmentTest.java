package com.sy277.v26.ui;

import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app1.core.view.main.RecommendPageFragmentTest;
import com.sy277.app.StubTestSupport;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app1.core.view.main.holder.RecommendTTHolder;
import com.sy277.app1.core.view.main.holder.RecommendTypeHolder;
import com.sy277.app1.model.test.PlayerHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/** The home menu's 精选 tab (XYGameListFragment) lists the stand-in's games and books a coming game. */
@RunWith(RobolectricTestRunner.class)
public class XYGameListFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** The booking button of the coming game named {@code name} in the tab's reserve row, or null. */
    static View bookButton(View v, String name) {
        TextView n = v.findViewById(R.id.tvName);
        if (n != null && v.findViewById(R.id.btnBook) != null && name.equals(n.getText().toString())) return v.findViewById(R.id.btnBook);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View b = bookButton(((ViewGroup) v).getChildAt(i), name);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** The row under root drawn by a view holder of class c once a user sees it whole in the window, else null after scrolling the list on. */
    public static View shownRow(View root, Class<?> c) {
        androidx.recyclerview.widget.RecyclerView rv = StubTestSupport.find(root, androidx.recyclerview.widget.RecyclerView.class);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (c.isInstance(rv.getChildViewHolder(rv.getChildAt(i))) && StubTestSupport.onScreen(rv.getChildAt(i))) return rv.getChildAt(i);
        }
        rv.scrollBy(0, 200);
        return null;
    }

    static int reserves() {
        return StubTestSupport.count("reserve");
    }

    @Test
    public void selectedTabListsGamesBooksAndCancels() throws Exception {
        XYGameListFragment page = (XYGameListFragment) PHBGameListFragmentTest.openTab("精选");
        BaseRecyclerAdapter<?> adapter = page.mDelegateAdapter;
        waitFor("the tab's game list and reserve row", () -> {
            Set<String> names = new HashSet<>();
            for (Object o : adapter.getData()) if (o instanceof GameInfoVo) names.add(((GameInfoVo) o).getGamename());
            if (!StubTestSupport.onScreen(bookButton(page.getView(), "未来机甲"))) { // below the week's hot games: scrolled to, as a user does
                StubTestSupport.find(page.getView(), androidx.recyclerview.widget.RecyclerView.class).scrollBy(0, 200);
            }
            return StubTestSupport.apis().containsAll(Set.of("index_new_game", "gamelist", "gamelist_first"))
                    && names.contains("星河征途") && StubTestSupport.onScreen(bookButton(page.getView(), "未来机甲"));
        });

        assertTrue(StubTestSupport.onScreen(bookButton(page.getView(), "未来机甲")));

        // Logged out: booking sends the user to the login screen, nothing reaches the stand-in.
        bookButton(page.getView(), "未来机甲").performClick();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, reserves());

        UserInfoVo.DataBean user = StubTestSupport.login("stubuser01", "pass1234");
        bookButton(page.getView(), "未来机甲").performClick();
        waitFor("booking kept by the stand-in", () -> server.state.accounts.get(user.getUid()).reserved.contains(1008));
        waitFor("row shows booked", () -> "已预约".equals(((TextView) bookButton(page.getView(), "未来机甲")).getText().toString()));

        // A booked game asks first; confirming cancels the booking in the stand-in.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(StubTestSupport.shows(shown.getWindow().getDecorView(), "预约成功"));
        assertTrue(StubTestSupport.isSheet(shown)); // the transparent window shows the layout's white sheet
        shown.dismiss();
        bookButton(page.getView(), "未来机甲").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, reserves());
        assertTrue(StubTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要取消预约这款游戏吗？"));
        assertTrue(StubTestSupport.isSheet(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        waitFor("booking cancelled in the stand-in", () -> !server.state.accounts.get(user.getUid()).reserved.contains(1008));
        assertTrue(reserves() == 2);
        // 海岛物语 gives a booking coupon; that dialog's 关闭 closes it at a touch on the word's centre.
        StubTestSupport.tap(bookButton(page.getView(), "海岛物语"));
        waitFor("coupon dialog", () -> StubTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "海岛物语预约5元券"));
        Dialog c = ShadowDialog.getLatestDialog();
        View close = ((ViewGroup) c.findViewById(R.id.ivClose).getParent()).getChildAt(0);
        assertEquals("关闭", ((TextView) close).getText().toString());
        android.graphics.Rect r = new android.graphics.Rect();
        close.getGlobalVisibleRect(r);
        StubTestSupport.tap(com.sy277.v21.ui.NewFindFragmentTest.under(c.getWindow().getDecorView(), r.centerX(), r.centerY()));
        assertTrue(!c.isShowing());

        // below the coming games: the typed games page (style 2), the video plaque (type 4) and the picture plaque (type 5)
        waitFor("the typed games page", () -> shownRow(page.getView(), RecommendTypeHolder.VHolder.class) != null);
        waitFor("the video plaque", () -> shownRow(page.getView(), PlayerHolder.VHolder.class) != null);
        waitFor("the picture plaque", () -> shownRow(page.getView(), RecommendTTHolder.VHolder.class) != null);
        // no blank above the list: the first game row is seen in the window, scrolled to below the plaques
        waitFor("first game row seen", () -> {
            if (RecommendPageFragmentTest.shownRow(page.getView(), "星河征途") != null) return true;
            StubTestSupport.find(page.getView(), androidx.recyclerview.widget.RecyclerView.class).scrollBy(0, 200);
            return false;
        });
    }
}
