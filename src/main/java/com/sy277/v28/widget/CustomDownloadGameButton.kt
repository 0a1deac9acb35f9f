/*
 * Draws a download button that either fills the whole view or takes the right half of a split
 * pill. onDraw paints a grey background shape, and onDrawForeground paints a blue copy of that
 * shape with the part beyond the progress cut away, then the centred text. init switches between
 * the two layouts and their corner rounding; initView ends with init(true), so full width is the
 * default. setProgress and setText store a value and invalidate. A press inside the active area
 * goes through a 600 ms debounce to the listener given to setOnClick.
 */
package com.sy277.v28.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.hjq.toast.Toaster

class CustomDownloadGameButton : View {
    private var width = 0f
    private var halfWidth = 0f
    private var height = 0f
    private var halfHeight = 0f

    private var event: CustomButtonEvent? = null

    /**
     * This is a percentage in which 100 draws the blue shape uncut; the width that is cut away
     * grows linearly with 100 - progress.
     */
    private var progress = 100
    /**
     * This scale is used for the cut in half mode instead of the full width.
     */
    private var progressWidth = 0f
    private var isFullType = false

    private lateinit var paint2: Paint
    private lateinit var textPaint: Paint
    private lateinit var paintBG: Paint

    private var text = ""
    private var lastTouch = 0L

    /**
     * A CornerPathEffect radius of 0 in full mode leaves only the round-rect ends, while 30 rounds
     * the slanted corners in half mode; both paints are changed so the background and the
     * foreground match.
     */
    fun init(isFullWidth: Boolean) {
        isFullType = isFullWidth
        if (isFullWidth) {
            paint2.pathEffect = CornerPathEffect(0.0f)
            paintBG.pathEffect = CornerPathEffect(0.0f)
        } else {
            paint2.pathEffect = CornerPathEffect(30.0f)
            paintBG.pathEffect = CornerPathEffect(30.0f)
        }
        invalidate()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0
    ) {
        initView()
    }

    private fun initView() {
        paint2 = Paint().apply {
            color = Color.parseColor("#278DFF")
        }
        paint2.isAntiAlias = true
        paint2.pathEffect = CornerPathEffect(30.0f)
        paintBG = Paint()
        textPaint = Paint().apply {
            color = Color.WHITE
        }
        textPaint.isAntiAlias = true
        paintBG.apply {
            color = Color.parseColor("#b1b1b1")
            isAntiAlias = true
            pathEffect = CornerPathEffect(30.0f)
        }
        init(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)


        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize.toFloat()
            halfWidth = width / 2
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize.toFloat()
            halfHeight = height / 2

            textPaint.textSize = height * 0.36f
        }
        // This is recomputed on every measure; with a width of 400 and a height of 100 it is
        // 212.5.
        progressWidth = halfWidth + height / 8

        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var pathBG = Path()

        // Full mode draws one pill across the whole view, and half mode draws the right-half shape
        // with its slant at the middle.
        if (isFullType) {
            pathBG.addRoundRect(
                0f,
                0f,
                width,
                height,
                halfHeight,
                halfHeight,
                Path.Direction.CCW
            )
        } else {
            canvas?.drawColor(Color.TRANSPARENT)

            // Right half: slanted edge from the middle plus a rounded cap
            pathBG.moveTo(width - halfHeight, 0f)
            // For a width of 400 and a height of 100, the top edge spans 350 to 250 and the bottom
            // edge spans 175 to 350.
            pathBG.lineTo(halfWidth + halfHeight, 0f)
            pathBG.lineTo(halfWidth - height / 4, height)
            pathBG.lineTo(width - halfHeight, height)

            pathBG.addRoundRect(
                width - height,
                0f,
                width, height,
                halfHeight,
                halfHeight,
                Path.Direction.CCW
            )
        }
        canvas?.drawPath(pathBG, paintBG)


    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        val path = Path()

        if (isFullType) {

            path.addRoundRect(
                0f,
                0f,
                width,
                height,
                halfHeight,
                halfHeight,
                Path.Direction.CCW
            )
            // Full-mode example: with a width of 400 and progress 30, the cut starts at 400 - 4 ×
            // 70 = 120, so blue covers 0 to 120.
            if (progress != 100) {
                // Cut away the part not yet reached by the progress
                var pathF = Path()
                pathF.addRect(
                    width - (width / 100) * (100 - progress),
                    0f,
                    width,
                    height,
                    Path.Direction.CCW
                )

                // DIFFERENCE removes the rectangle from the shape, so the grey background from
                // onDraw shows through where progress has not reached.
                path.op(pathF, Path.Op.DIFFERENCE)
            }
        } else {
            canvas?.drawColor(Color.TRANSPARENT)

            path.moveTo(width - halfHeight, 0f)
            path.lineTo(halfWidth + halfHeight, 0f)
            path.lineTo(halfWidth - height / 4, height)
            path.lineTo(width - halfHeight, height)

            path.addRoundRect(
                width - height,
                0f,
                width, height ,
                halfHeight,
                halfHeight,
                Path.Direction.CCW
            )

            if (progress != 100) {
                var pathF = Path()
                // Half-mode example: with progressWidth 212.5 and progress 30, the cut starts at
                // 400 - 2.125 × 70 = 251.25.
                pathF.addRect(
                    width - (progressWidth / 100) * (100 - progress),
                    0f,
                    width,
                    height ,
                    Path.Direction.CCW
                )

                path.op(pathF, Path.Op.DIFFERENCE)
            }
        }

        canvas?.drawPath(path, paint2)

        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)

        var x: Float
        if (isFullType) {
            // Full mode centres the text across the whole width; half mode centres it within the
            // right half, so a halfWidth of 200 and text 80 px wide give 200 + 60 = 260.
            x = (width - (rect.right - rect.left)) / 2
        } else {
            x = halfWidth + (halfWidth - (rect.right - rect.left)) / 2
        }
        // The baseline centres the text bounds vertically, as in the cloud button.
        var y = height - (height - (rect.bottom - rect.top)) / 2

        canvas?.drawText(text, x, y, textPaint)
    }

    fun setProgress(i: Int) {
        this.progress = i
        invalidate()
    }

    fun setText(str: String) {
        this.text = str
        invalidate()
    }

    /**
     * Only ACTION_DOWN on the active area is consumed; any other event returns false, so in half
     * mode a press on the left half is left unhandled by this view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (!isFullType) {
                if (event.x > halfWidth) {
                    onClick()
                    return true
                }
            } else {
                onClick()
                return true
            }
        }
        return false
    }

    private fun onClick() {
        // This uses the same 600 ms debounce as the cloud button: the timestamp also moves on
        // rejected presses, which show a toast instead of firing the listener.
        if (System.currentTimeMillis() - lastTouch > 600) {
            event?.onEvent()
        } else {
            Toaster.show("请不要重复点击")
        }
        lastTouch = System.currentTimeMillis()
    }


    fun setOnClick(e: CustomButtonEvent?) {
        this.event = e
    }
}
