/*
 * Adds no behaviour of its own: each constructor passes its arguments straight to the library's
 * SlidingTabLayout, so layouts can name the strip by this package instead.
 */
package com.sy277.app.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's sliding tab strip (game classification page): the flyco SlidingTabLayout.
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
