/*
 * Draws a banner page indicator as a row of pill-shaped bars, where the bar for the current page
 * is selectedWidth wide in selectedColor and every other bar is normalWidth wide in normalColor.
 * onMeasure sizes the view to fit exactly that row, and onDraw walks the same widths and spacing
 * from left to right, so the two must change together.
 */
package com.sy277.v28.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.youth.banner.indicator.BaseIndicator

class CustomLineIndicator : BaseIndicator {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle)

    init {
        mPaint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val indicatorSize = config.indicatorSize
        // With one page or none, the measurement from the base class is kept unchanged.
        if (indicatorSize <= 1) return
        // Example: 4 pages, selectedWidth 20, normalWidth 10 and indicatorSpace 5 give 20 + 30 +
        // 15 = 65 px wide.
        setMeasuredDimension(
            config.selectedWidth + config.normalWidth * (indicatorSize - 1) + config.indicatorSpace * (indicatorSize - 1), config.height
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val indicatorSize = config.indicatorSize
        //画笔的初始位置
        var initX = 0f
        for (i in 0 until indicatorSize) {
            //当前选中的指示点
            if (i == config.currentPosition) {
                mPaint.color = config.selectedColor
                // A corner radius of half the height makes both ends fully round.
                canvas?.drawRoundRect(
                    initX,
                    0f,
                    initX + config.selectedWidth,
                    config.height.toFloat(),
                    config.height / 2f,
                    config.height / 2f,
                    mPaint
                )
                // The x position moves past the bar plus one gap, so the last bar ends with a
                // trailing gap that onMeasure leaves out.
                initX += config.selectedWidth + config.indicatorSpace
            } else {
                mPaint.color = config.normalColor
                //normal样式只为长条形
                canvas?.drawRoundRect(
                    initX,
                    0f,
                    initX + config.normalWidth,
                    config.height.toFloat(),
                    config.height / 2f,
                    config.height / 2f,
                    mPaint
                )
                initX += config.normalWidth + config.indicatorSpace
            }
        }
    }
}
