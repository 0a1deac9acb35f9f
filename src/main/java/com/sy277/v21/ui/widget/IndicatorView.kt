/*
 * Draws page dots itself, keeping only count and current as state. setData and setSelected change
 * these and repaint, while onMeasure and onDraw compute the row from the dot radius and gap.
 * bindViewPager2 only routes the pager's selected page into setSelected.
 */
package com.sy277.v21.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of page dots: setData gives the page count, setSelected / bindViewPager2 the current one.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * dot is the radius in pixels (3dp), so each dot takes 2 * dot of width. gap is the space
     * between dots.
     */
    private val dot = 3 * resources.displayMetrics.density
    private val gap = 6 * resources.displayMetrics.density
    private var count = 0
    private var current = 0

    fun setData(count: Int) {
        this.count = count
        // New data restarts at the first dot. requestLayout is needed because the measured width
        // depends on count.
        current = 0
        requestLayout()
        invalidate()
    }

    fun setSelected(position: Int) {
        // There is no range check, so a position of count or more highlights no dot.
        current = position
        invalidate()
    }

    fun bindViewPager2(vp: ViewPager2) {
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setSelected(position)
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2, dot is 6 and gap is 12. Three pages then measure 3 * 12 + 2 * 12 = 60px
        // wide and 12px tall.
        val w = if (count > 0) (count * dot * 2 + (count - 1) * gap).toInt() else 0
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize((dot * 2).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn for zero or one page, even though one page still measures one dot's
        // width.
        if (count <= 1) return
        // Centres the row in the view. With width 100 and a 60px row, start is 20 and the dot
        // centres fall at 26, 50 and 74.
        val start = (width - (count * dot * 2 + (count - 1) * gap)) / 2
        for (i in 0 until count) {
            // The selected dot is opaque white and the others are half-transparent white.
            paint.color = if (i == current) Color.WHITE else Color.parseColor("#80FFFFFF")
            canvas.drawCircle(start + dot + i * (dot * 2 + gap), height / 2f, dot, paint)
        }
    }
}
