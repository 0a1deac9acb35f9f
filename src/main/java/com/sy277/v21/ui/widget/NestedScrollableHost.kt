/*
 * Decides per gesture who owns a touch, using the down point and the system touch slop. The host
 * itself intercepts only as FrameLayout does by default; it only tells the parent chain whether
 * the parents may intercept.
 */
package com.sy277.v21.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Wraps a horizontally scrolling child inside a vertical list: while the finger moves mostly
 * sideways the parents are told not to intercept, so the child keeps the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Parents are blocked at once on down, so the first moves reach the child before
                // the direction is known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - startX)
                val dy = abs(e.y - startY)
                // Below the slop nothing changes. With slop 16, dx 30 and dy 10 keep the parents
                // out, while dx 5 and dy 40 let them take the vertical scroll.
                if (dx > touchSlop || dy > touchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(dx > dy)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
