/*
 * Draws one dot per page of the attached ViewPager's adapter. setViewPager registers this view as
 * the pager's listener, and onPageSelected stores the new position in current and redraws.
 * onMeasure and onDraw both read the page count on each pass.
 */
package com.sy277.app1.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of circles under a ViewPager, one per page; the current page's circle is filled.
 */
class CirclePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ViewPager.OnPageChangeListener {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private val gap = 6 * resources.displayMetrics.density
    private var pager: ViewPager? = null
    private var current = 0

    fun setViewPager(vp: ViewPager, initialPosition: Int) {
        // Detaches from an earlier pager first, so only one pager moves the dots.
        pager?.removeOnPageChangeListener(this)
        pager = vp
        vp.addOnPageChangeListener(this)
        vp.currentItem = initialPosition
        current = initialPosition
        requestLayout()
        invalidate()
    }

    private fun count(): Int = pager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = count()
        // This is the width of n dots plus n-1 gaps: 5 pages at density 2 give 5*12 + 4*12 = 108
        // px before padding.
        val w = if (n > 0) (n * radius * 2 + (n - 1) * gap).toInt() else 0
        setMeasuredDimension(
            resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((radius * 2).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val n = count()
        // A single page draws nothing, though the view still takes one dot's size.
        if (n <= 1) return
        // Centres the row in the view; dot i's centre lies i*(2r+gap) to the right of the first.
        val start = (width - (n * radius * 2 + (n - 1) * gap)) / 2
        for (i in 0 until n) {
            paint.color = if (i == current) Color.parseColor("#288DFF") else Color.parseColor("#D8D8D8")
            canvas.drawCircle(start + radius + i * (radius * 2 + gap), height / 2f, radius, paint)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
