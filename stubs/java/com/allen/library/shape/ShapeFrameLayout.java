// Stand-in for the unserved library com.allen.library: only the members this app calls.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout; its shape comes from the layout's ordinary background attribute. */
public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context) {
        super(context);
    }

    /**
     * The shape attributes are ignored, unlike the library's ShapeFrameLayout, which draws its
     * background from them.
     */
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
