/*
 * Draws four filled white bars side by side whose tops are picked at random on every draw, forming
 * a small audio-level animation. play() clears hasPause and invalidates the view. While the view
 * is unpaused, each onDraw posts another invalidate 160 ms later, so the bars keep re-randomizing
 * until pause() sets the flag and the next draw ends the chain. Nothing is drawn until onMeasure
 * has stored the size, and the view starts paused.
 */
package com.sy277.app.widget.wave

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.properties.Delegates
import kotlin.random.Random

class MusicWaveView : View {
    private lateinit var paint: Paint
    private val rectCount = 4
    private val rectWidth = 6
    private val maxHeight = 40
    private val minHeight = 10
    private val space = 3
    /**
     * Delegates.notNull throws if this is read before onMeasure assigns it, which is why onDraw
     * checks hasMeasure first.
     */
    private var w by Delegates.notNull<Int>()
    private var h by Delegates.notNull<Int>()
    private var hasMeasure: Boolean = false // 测量大小完成标志
    private var hasPause = true

    constructor(c: Context) : this(c, null)

    constructor(c: Context, attrs: AttributeSet?) : this(c, attrs, 0)

    constructor(c: Context, attrs: AttributeSet?, def: Int) : super(c, attrs, def) {
        initView()
    }

    private fun initView() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    /**暂停 */
    fun pause() {
        hasPause = true
        invalidate()
    }

    /**播放 */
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
        if (hasMeasure && canvas != null) {
            for (i in 0 until rectCount) {
                val bottom = h - space
                // The top is h minus a value from 10 to 39 px. With h = 50 and nextInt returning
                // 5, the bar runs from 35 down to bottom 47.
                val height = h - (minHeight + Random.nextInt(maxHeight - minHeight))
                // Bar i starts at i*6 + (i+1)*3, so bar 0 covers x 3..9 and bar 3 covers 30..36.
                canvas.drawRect(
                    (i * rectWidth + (i + 1) * space).toFloat(),
                    height.toFloat(),
                    ((i + 1) * rectWidth + (i + 1) * space).toFloat(),
                    bottom.toFloat(),
                    paint
                )
            }
            //循环重绘
            if (!hasPause) {
                //持续刷新
                postDelayed({ invalidate() }, 160)
            }
        }
    }
}
