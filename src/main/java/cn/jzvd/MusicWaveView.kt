/*
 * Draws four white bars of random height as an audio-level animation. While playing, each frame
 * posts another redraw 160 ms later, so play() starts the loop and pause() ends it after the
 * current frame. Nothing is drawn until onMeasure has stored the view's size.
 */
package cn.jzvd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import kotlin.properties.Delegates
import kotlin.random.Random

class MusicWaveView @JvmOverloads constructor(c: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(c, attrs, defStyle) {
    private val rectCount = 4
    private val rectWidth = 6
    private val maxHeight = 40
    private val minHeight = 10
    private val space = 3

    private var w: Int by Delegates.notNull()
    private var h: Int by Delegates.notNull()

    private var hasMeasure = false
    private var hasPause = true

    private lateinit var paint: Paint

    init {
        initView()
    }

    private fun initView() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    fun pause() {
        hasPause = true
        invalidate()
    }

    fun play() {
        hasPause = false
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        hasMeasure = true
        w = measuredWidth
        h = measuredHeight
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!hasMeasure || canvas == null) return
        val bottom = h - space
        for (index in 0 until rectCount) {
            // Bar heights run from 10 to 39 px, since nextInt(30) yields 0..29. Each bar's top is
            // h minus its height, and all bars share the bottom h - 3.
            val top = h - (minHeight + Random.nextInt(maxHeight - minHeight))
            // Bars are 6 px wide with 3 px gaps, in raw pixels: bar 0 spans x 3..9, bar 1 spans
            // 12..18, bar 2 spans 21..27 and bar 3 spans 30..36.
            val left = space * (index + 1) + rectWidth * index
            val right = space * (index + 1) + rectWidth * (index + 1)
            canvas.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                paint
            )
        }
        if (!hasPause)
            postDelayed({
                invalidate()
            }, 160)
    }
}
