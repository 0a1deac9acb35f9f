/*
 * Adds no behaviour to FrameLayout: both constructors only pass on, so layout and touch dispatch
 * are FrameLayout's own.
 */
package com.sy277.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The list screens' fixed top area over the list (fl_list_fix_top); screens put views that stay
 * above the scrolling list into it.
 */
public class InterceptFrameLayout extends FrameLayout {

    public InterceptFrameLayout(Context context) {
        super(context);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
