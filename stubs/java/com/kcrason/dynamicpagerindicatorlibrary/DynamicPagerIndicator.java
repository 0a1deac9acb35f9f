// Stand-in for the unserved library com.kcrason.dynamicpagerindicatorlibrary: only the members this app calls.
package com.kcrason.dynamicpagerindicatorlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Tab row of a pager; the app only places it in a layout, so it is a plain horizontal row here. */
public class DynamicPagerIndicator extends LinearLayout {
    public DynamicPagerIndicator(Context context) {
        super(context);
    }

    public DynamicPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
