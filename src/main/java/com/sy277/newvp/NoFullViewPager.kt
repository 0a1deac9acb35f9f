/*
 * Pages horizontally through child views one pageWidth at a time by snapping a
 * HorizontalScrollView instead of letting it scroll freely. The constructor puts a single
 * horizontal LinearLayout inside the scroll view, and add() appends pages to it while counting
 * them. On finger-up, onTouchEvent compares the down and up positions and times, steps index by at
 * most one, tells the listener, and smooth-scrolls to pageWidth * index. An optional trailing
 * spacer fills the leftover width so the last page can be scrolled to the left edge.
 */
package com.sy277.newvp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

class NoFullViewPager : HorizontalScrollView {

    var pageWidth = 0
    var count = 0
    var index = 0

    private var mWidth = 0
    private var mHeight = 0
    private var addSpace = false

    var listener: OnChangeListener?=null

    fun interface OnChangeListener {

        fun onChange(index: Int, isToLeft: Boolean)
    }

    /**
     * must find in [onLayout] ...
     */
    fun addSpaceToFullWidth() {
        // The flag is set first so that, if the width is still 0, onLayout adds the spacer once
        // the size is known.
        addSpace = true
        if (mWidth > 0) {
            // Spacer width is the view width minus one page, e.g. 1080 - 900 = 180.
            val offWidth = mWidth - pageWidth
            val space = View(context)
            space.layoutParams = LinearLayout.LayoutParams(offWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            container.addView(space)
        }
    }

    private val container: LinearLayout
        get() = getChildAt(0) as LinearLayout

    constructor(c: Context) : this(c, null)

    constructor(c: Context, a: AttributeSet?) : this(c, a, 0)

    constructor(c: Context, a: AttributeSet?, d: Int) : super(c, a, d) {
        initLayout()
    }

    private fun initLayout() {
        val container = LinearLayout(context)
        container.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        container.orientation = LinearLayout.HORIZONTAL
        addView(container)
    }

    fun add(view: View) {
        // count tracks only pages added here, not the spacer, which lets onLayout use childCount
        // == count to tell whether a spacer is already present.
        count++
        container.addView(view)
    }

    var downX = 0

    var upX = 0
    var downT = 0L
    var upT = 0L

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = it.rawX.toInt()
                    downT = System.currentTimeMillis()
                }
                MotionEvent.ACTION_UP -> {
                    upX = it.rawX.toInt()
                    upT = System.currentTimeMillis()
                    // A swipe needs over 100 px of travel and over 80 ms of contact. Moving the
                    // finger right shows the previous page. Example: down at 500 and up at 350
                    // after 120 ms gives 150 > 100, so it moves to the next page. Returning true
                    // keeps the base class from handling the up event.
                    if ((upX - downX) > 100 && isEffectiveMove()) {
                        moveToLeft()
                        return true
                    } else if ((downX - upX) > 100 && isEffectiveMove()) {
                        moveToRight()
                        return true
                    } else {
                        // A short or quick movement snaps back to the current page.
                        moveTo()
                        return true
                    }
                }
            }
        }

        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Records the down here as well, because onTouchEvent may not see ACTION_DOWN when a child
        // view takes it.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            downX = ev.rawX.toInt()
            downT = System.currentTimeMillis()
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * [pageWidth] required ...
     */
    private fun moveToLeft() {
        // index stops at 0, and the listener fires only when index actually changes, but the view
        // still re-snaps.
        if (index > 0) {
            index--
            listener?.onChange(index, false)
        }
        moveTo()

    }

    /**
     * [pageWidth] required ...
     */
    private fun moveToRight() {
        if (index < count - 1) {
            index++
            listener?.onChange(index, true)
        }
        moveTo()
    }

    private fun moveTo() {
        smoothScrollTo(pageWidth * index, 0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            mWidth = right - left
            mHeight = bottom - top

            if (addSpace && container.childCount == count) {
                addSpaceToFullWidth()
            }
        }
    }

    fun clear() {
        container.removeAllViews()
        // The spacer is removed too, but addSpace stays set, so the next layout change can add it
        // again.
        count = 0
        index = 0
    }

    /**
     * 是否有效操作
     * 目的是防止过于灵敏的左右滑动
     */
    private fun isEffectiveMove(): Boolean {
        return (upT - downT) > 80
    }
}
