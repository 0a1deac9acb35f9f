/*
 * Tests JPSearchActivity's Compose search and holds touch and bounds helpers that
 * JPAccountActivityTest also uses. splitChild is checked on a keyword that overlaps itself. The
 * flow opens search from the home box and types 星河. It waits for a search_all request with that
 * keyword and for the result 星河征途 below the tabs, then opens the game. Next it clears the field
 * and deletes the history entry through the 删除 words, then leaves. touchWord finds the first
 * unmerged semantics node with exactly the given text and nonzero width, checks that it lies in
 * the window, and sends a down and an up at its centre.
 */
package com.sy277.v27;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.sy277.app.ComposeTaps;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.view.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Map;

/** The Compose game search sends search_all for the typed keyword and lists the matching game; its back, clear and delete words. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as a device measures them
public class JPSearchActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    /** A keyword matching twice over one run of letters is marked once, the rest of the run stays plain. */
    @Test
    public void keywordMatchingOverItselfIsMarkedOnce() {
        // Worked case: "哈哈" matches "哈哈哈" at index 0; a match at index 1 would overlap it, so the
        // result is a marked "哈哈" followed by a plain "哈".
        assertEquals(java.util.List.of(new kotlin.Pair<>("哈哈", true), new kotlin.Pair<>("哈", false)),
                StringExtKt.splitChild("哈哈哈", "哈哈"));
    }

    /**
     * From the splash by the home search box: typing sends search_all for the keyword and lists the game, whose row
     * opens it and keeps it in the history; the page's words, each touched at its centre: 清除 empties the field, the
     * history's 删除 square then an entry's 删除 remove the entry, 返回 leaves the page.
     */
    @Test
    public void keywordSearchListsTheGame() throws Exception {
        MainActivity main = StubTestSupport.startFromSplash();
        touchWord(main.getWindow().getDecorView(), "搜索游戏");
        JPSearchActivity a = ComposeTaps.next(main, JPSearchActivity.class);
        View root = a.getWindow().getDecorView();
        EditText field = StubTestSupport.find(root, EditText.class);
        assertTrue(StubTestSupport.onScreen(field));
        field.setText("星河");
        // Typing triggers the request asynchronously, so the recorded requests are polled until a
        // search_all carries kw "星河".
        waitFor("search_all with the keyword", () -> {
            for (Map<String, String> r : StubTestSupport.server.apiRequests) {
                if ("search_all".equals(r.get("api")) && "星河".equals(r.get("kw"))) return true;
            }
            return false;
        });
        // 热搜 vanishing shows that the results have replaced the default page, and the game's name
        // must be a clickable node.
        waitFor("the game in the results", () -> !ComposeTaps.showsText(root, "热搜") && ComposeTaps.clickable(root, "星河征途") != null);
        // The name's top must be at or below the bottom of the 搜游戏 text, so the result row is
        // drawn beneath the tabs, not over them.
        assertTrue(bounds(root, "星河征途").getTop() >= bounds(root, "搜游戏").getBottom()); // the name inside its row, under the tabs
        ComposeTaps.tap(root, "星河征途"); // opens the game and keeps it in the history
        touchWord(root, "清除");
        assertEquals("", field.getText().toString());
        waitFor("the history", () -> ComposeTaps.showsText(root, "搜索历史"));
        // The first 删除 switches the history into delete mode, shown by 全部删除; the second touch
        // removes the single entry.
        touchWord(root, "删除");
        assertTrue(ComposeTaps.showsText(root, "全部删除"));
        touchWord(root, "删除");
        waitFor("the entry removed", () -> !ComposeTaps.showsText(root, "搜索历史"));
        touchWord(root, "返回");
        assertTrue(a.isFinishing());
    }

    /** A finger's touch (down, up) at the centre of the first Compose text reading exactly word, after checking it lies in the window. */
    static void touchWord(View root, String word) {
        Rect b = bounds(root, word);
        assertNotNull(word + " not shown: " + ComposeTaps.texts(root), b);
        // The bounds are in window coordinates, so they must fit between 0 and the root view's
        // width and height.
        assertTrue(word + " at " + b, b.getLeft() >= 0 && b.getTop() >= 0 && b.getRight() <= root.getWidth() && b.getBottom() <= root.getHeight());
        // Worked example: bounds with left 100 and right 300 give x = 200; y is found the same way
        // from top and bottom.
        float x = (b.getLeft() + b.getRight()) / 2, y = (b.getTop() + b.getBottom()) / 2;
        // Both events share down time t, and the up is stamped 50 ms later, so the pair reads as a
        // tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // a finger's next touch comes later
    }

    static Rect bounds(View v, String word) {
        // Lays out a Compose root before reading it so the bounds reflect the latest state.
        if (v instanceof ViewRootForTest) ((ViewRootForTest) v).measureAndLayoutForTest(); // as the next frame does
        // The unmerged tree is searched so each text node reports its own bounds, not those of a
        // merged clickable parent.
        Rect b = v instanceof ViewRootForTest ? bounds(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), word) : null;
        // Children are tried in order only while nothing has been found, so the first match in
        // depth-first order wins.
        if (v instanceof ViewGroup) for (int i = 0; b == null && i < ((ViewGroup) v).getChildCount(); i++) b = bounds(((ViewGroup) v).getChildAt(i), word);
        return b;
    }

    static Rect bounds(SemanticsNode n, String word) {
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText()))
            for (AnnotatedString t : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) if (t.getText().equals(word) && n.getBoundsInWindow().getWidth() > 0) return n.getBoundsInWindow(); // not one laid by
        Rect b = null;
        // Stops at the first child subtree that yields bounds, so earlier siblings take
        // precedence.
        for (int i = 0; b == null && i < n.getChildren().size(); i++) b = bounds(n.getChildren().get(i), word);
        return b;
    }
}
