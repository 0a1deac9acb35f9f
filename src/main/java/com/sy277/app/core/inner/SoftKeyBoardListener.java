/*
 * Watches the decor view's visible frame after every global layout and turns large height changes
 * into keyboard show and hide events. The first layout only records the starting height. Later
 * changes smaller than MIN_KEYBOARD_HEIGHT are ignored and do not move the baseline. Larger
 * changes update the baseline and report the size of the change as the keyboard height.
 */
package com.sy277.app.core.inner;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, from changes of the window's visible height.
 */
public class SoftKeyBoardListener {
    /** A change of the visible height smaller than this (px) is a bar, not the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    /**
     * This is the baseline visible height; 0 means no layout has been measured yet.
     */
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        // The layout listener is registered once, in the constructor, so events begin with the
        // first layout after the object is built.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            if (visibleHeight == 0) {
                visibleHeight = height;
                return;
            }
            // A worked case: the visible height is 1920, and opening the keyboard shrinks it to
            // 1100, so diff is 820 and keyBoardShow(820) is called. When the keyboard closes and
            // the height returns to 1920, diff is -820 and keyBoardHide(820) is called.
            int diff = visibleHeight - height;
            if (Math.abs(diff) < MIN_KEYBOARD_HEIGHT) return;
            // The baseline moves even when no listener is set, so a listener attached later still
            // compares against the current state.
            visibleHeight = height;
            if (listener == null) return;
            if (diff > 0) {
                listener.keyBoardShow(diff);
            } else {
                listener.keyBoardHide(-diff);
            }
        });
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
