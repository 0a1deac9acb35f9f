/*
 * Adds nothing to ViewPager: both constructors pass straight to it, so paging, touch and layout
 * are the base class's own.
 */
package com.sy277.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's plain ViewPager used inside list rows (the trial-task block).
 */
public class CommonViewPager extends ViewPager {

    public CommonViewPager(Context context) {
        super(context);
    }

    public CommonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
