/*
 * A FrameLayout that holds count, index and space values set by callers and records its own size
 * on each layout change. initLayout does nothing yet, and nothing here draws or reads these
 * values.
 */
package com.sy277.newvp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PagerIndicator : FrameLayout {

    var count = 0

    var index = 0

    var space = 0

    private var mWidth = 0
    private var mHeight = 0

    constructor(c: Context) : this(c, null)

    constructor(c: Context, a: AttributeSet?) : this(c, a, 0)

    constructor(c: Context, a: AttributeSet?, d: Int) : super(c, a, d) {
        initLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            mWidth = right - left
            mHeight = bottom - top
        }
    }

    private fun initLayout() {

    }
}
