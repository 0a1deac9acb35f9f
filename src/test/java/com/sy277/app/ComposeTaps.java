/*
 * Finds and drives Compose content hosted in ordinary views through its semantics tree. roots
 * collects every ViewRootForTest under a view, and text flattens one node's text and editable
 * text. The public helpers walk the merged tree to list texts or find an enabled clickable node,
 * or walk the unmerged tree to find a text field by its hint. Taps and typing invoke the node's
 * semantics action directly, then idle the main looper so recomposition runs and any started
 * activity is recorded for next to pick up and build.
 */
package com.sy277.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A user's taps on Compose content (through its semantics, as accessibility does) and on the next started activity. */
public final class ComposeTaps {
    private ComposeTaps() {
    }

    /**
     * Depth-first walk that appends every Compose root it meets, v included. It keeps descending
     * after a match, so nested compositions are all collected in pre-order.
     */
    static void roots(View v, List<ViewRootForTest> out) {
        if (v instanceof ViewRootForTest) out.add((ViewRootForTest) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) roots(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Adds a newline after each text entry, then appends the editable text without one. A node
     * with neither gives an empty string; texts A and B plus editable C give "A\nB\nC".
     */
    static String text(SemanticsConfiguration c) {
        StringBuilder sb = new StringBuilder();
        if (c.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : c.get(SemanticsProperties.INSTANCE.getText())) sb.append(t.getText()).append('\n');
        }
        if (c.contains(SemanticsProperties.INSTANCE.getEditableText())) sb.append(c.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        return sb.toString();
    }

    /** Every text shown in Compose content under root, in the merged tree's order, one node a line. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        List<ViewRootForTest> rs = new ArrayList<>();
        roots(root, rs);
        for (ViewRootForTest r : rs) collect(r.getSemanticsOwner().getRootSemanticsNode(), out);
        return out;
    }

    /**
     * Pre-order: a node's own trimmed text is added before its children's, and nodes whose text is
     * blank are dropped.
     */
    static void collect(SemanticsNode n, List<String> out) {
        String t = text(n.getConfig()).trim();
        if (!t.isEmpty()) out.add(t);
        for (SemanticsNode c : n.getChildren()) collect(c, out);
    }

    /** Whether some Compose node under root shows text containing this. */
    public static boolean showsText(View root, String text) {
        // Each node's text is matched on its own, so a phrase split over two nodes is not found.
        for (String t : texts(root)) if (t.contains(text)) return true;
        return false;
    }

    /** The enabled clickable node (merged tree) showing exactly this text, else one whose text contains it, or null. */
    public static SemanticsNode clickable(View root, String text) {
        List<ViewRootForTest> rs = new ArrayList<>();
        roots(root, rs);
        // Every root is searched for an exact line match before any substring match is accepted.
        // An exact match in a later root therefore wins over a partial one in an earlier root.
        for (boolean exact : new boolean[]{true, false}) {
            for (ViewRootForTest r : rs) {
                SemanticsNode n = find(r.getSemanticsOwner().getRootSemanticsNode(), text, exact);
                if (n != null) return n;
            }
        }
        return null;
    }

    /**
     * Children are searched before the node itself, so the deepest matching node is returned, and
     * the first in child order.
     */
    static SemanticsNode find(SemanticsNode n, String text, boolean exact) {
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = find(c, text, exact);
            if (f != null) return f;
        }
        SemanticsConfiguration c = n.getConfig();
        // The node must carry an OnClick action and must not be marked Disabled. Otherwise it is
        // skipped even when its text matches.
        if (!c.contains(SemanticsActions.INSTANCE.getOnClick()) || c.contains(SemanticsProperties.INSTANCE.getDisabled())) return null;
        String t = text(c);
        boolean hit = false;
        // Exact means one newline-separated line equals text. For texts "Pay" and "Cancel", "Pay"
        // matches on the exact pass, while "Pa" matches only on the substring pass.
        for (String line : t.split("\n")) hit |= line.equals(text);
        return hit || (!exact && t.contains(text)) ? n : null;
    }

    /** Whether the node lies inside its window with a size, as a user can see and tap it. */
    public static boolean onScreen(View root, SemanticsNode n) {
        // Requires positive width and height and bounds wholly inside the root view. Right and
        // bottom get 0.5 px slack because Compose bounds are floats, so a node ending at 360.3 in
        // a 360 px window still passes.
        if (n == null) return false;
        Rect b = n.getBoundsInWindow();
        View w = root.getRootView();
        return b.getWidth() > 0 && b.getHeight() > 0 && b.getLeft() >= 0 && b.getTop() >= 0
                && b.getRight() <= w.getWidth() + 0.5f && b.getBottom() <= w.getHeight() + 0.5f;
    }

    /** Taps the clickable node showing this text, after checking it is on screen. */
    @SuppressWarnings("unchecked")
    public static void tap(View root, String text) {
        SemanticsNode n = clickable(root, text);
        if (n == null) throw new AssertionError("nothing to tap shows " + text + "; shown: " + texts(root));
        if (!onScreen(root, n)) throw new AssertionError(text + " is not on screen: " + n.getBoundsInWindow());
        ((Function0<Boolean>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        // The click action has already returned. Idling lets the state changes and posted work it
        // caused take effect before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the text field whose hint is this (unmerged tree: the hint is the field's child). */
    @SuppressWarnings("unchecked")
    public static void type(View root, String hint, String value) {
        List<ViewRootForTest> rs = new ArrayList<>();
        roots(root, rs);
        for (ViewRootForTest r : rs) {
            // The first root holding a matching field wins. SetText replaces the field's whole
            // content rather than adding keystrokes.
            SemanticsNode f = field(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), hint);
            if (f != null) {
                if (!onScreen(root, f)) throw new AssertionError("field " + hint + " is not on screen");
                ((Function1<AnnotatedString, Boolean>) f.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                        .invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no field with hint " + hint + "; shown: " + texts(root));
    }

    static SemanticsNode field(SemanticsNode n, String hint) {
        // A node qualifies when it has SetText and its own or any descendant's text contains hint.
        // The check runs before descending, so the outermost such node is returned.
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && subtreeText(n).contains(hint)) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = field(c, hint);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Concatenates texts in pre-order with no separator between nodes.
     */
    static String subtreeText(SemanticsNode n) {
        StringBuilder sb = new StringBuilder(text(n.getConfig()));
        for (SemanticsNode c : n.getChildren()) sb.append(subtreeText(c));
        return sb.toString();
    }

    /** The next activity of this type started (from any activity), created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i;
        List<Intent> others = new ArrayList<>();
        // Drains started intents in order, moving any that have no component or name another class
        // into others for the failure message. Skipped intents are consumed and cannot be read
        // again.
        while ((i = shadowOf(from).getNextStartedActivity()) != null
                && (i.getComponent() == null || !i.getComponent().getClassName().equals(type.getName()))) others.add(i);
        if (i == null) throw new AssertionError("no " + type.getSimpleName() + " started; others: " + others);
        // Built from the matched intent, so the activity gets the extras it was started with.
        T a = Robolectric.buildActivity(type, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }
}
