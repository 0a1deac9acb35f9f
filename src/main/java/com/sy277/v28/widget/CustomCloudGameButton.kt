/*
 * Draws the left half of a split pill-shaped button: a filled shape with a rounded left cap and a
 * slanted edge toward the middle, then a cloud icon and a short label centred inside that half.
 * onMeasure caches the exact width and height and derives the text size from the height.
 * onDrawForeground rebuilds the shape, icon bitmap and text position from those cached values on
 * every draw. A press that starts left of the horizontal middle goes through a 600 ms debounce in
 * onClick, which either notifies the listener given to setOnEvent or shows a toast.
 */
package com.sy277.v28.widget

import android.content.Context
import android.graphics.Bitmap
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
import com.sy277.app.R

class CustomCloudGameButton : View {
    /**
     * Inside this class these names mean the cached floats, not View's own width and height
     * getters; they stay 0 until onMeasure receives an EXACTLY spec.
     */
    private var width = 0f
    private var halfWidth = 0f
    private var height = 0f
    private var halfHeight = 0f

    private var listener: CustomButtonEvent? = null

    private lateinit var paint: Paint
    private lateinit var textPaint: Paint

    /**
     * Time in milliseconds of the last press on the left half, whether that press was accepted or
     * rejected.
     */
    private var lastTouch = 0L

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
        paint = Paint().apply {
            color = Color.parseColor("#15D1BE")
        }
        paint.isAntiAlias = true
        paint.pathEffect = CornerPathEffect(30.0f)
        textPaint = Paint().apply {
            color = Color.WHITE
        }
        textPaint.isAntiAlias = true
    }

    /**
     * Only EXACTLY specs update the cached sizes, so under other modes the previous values remain,
     * while setMeasuredDimension still reports the raw spec sizes.
     */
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

            // The label's text size is 36% of the height; for example, a height of 100 px gives a
            // text size of 36.
            textPaint.textSize = height * 0.36f
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)

        canvas?.drawColor(Color.TRANSPARENT)

        // Left half: rounded cap plus a slanted edge towards the middle
        var path = Path()
        path.moveTo(halfHeight, 0f)
        // The top edge reaches past the middle and the bottom edge stops short of it, which forms
        // the slant; with a width of 400 and a height of 100, the top edge ends at 225 and the
        // bottom edge at 150.
        path.lineTo(halfWidth + height / 4f, 0f)
        path.lineTo(halfWidth - halfHeight, height)
        path.lineTo(halfHeight, height)
        // The height-by-height round rect with radius halfHeight is a circle that forms the left
        // cap, and the paint's CornerPathEffect softens the other corners.
        path.addRoundRect(0f, 0f, height, height, halfHeight, halfHeight, Path.Direction.CW)

        canvas?.drawPath(path, paint)

        var textHeight = height * 0.36f
        // The icon keeps a 120:93 width-to-height ratio at the text height; a height of 100 gives
        // 36 by about 46.45.
        var textWidth = 120 * textHeight / 93

        var icon = context.getDrawable(R.mipmap.cloud)
        icon?.setBounds(0, 0, textWidth.toInt(), textHeight.toInt())

        // A new bitmap is allocated on every draw. Each size is kept at least 1, as createBitmap
        // throws on 0, for example before an exact height is set.
        var bitmap = Bitmap.createBitmap(
            textWidth.toInt().coerceAtLeast(1),
            textHeight.toInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        var iconCanvas = Canvas(bitmap)
        icon?.draw(iconCanvas)

        var textRect = Rect()
        var text = "云玩"
        textPaint.getTextBounds(text, 0, text.length, textRect)

        // The icon, a 20 px gap and the text are centred as one group in the left half: the start
        // x is (halfWidth - textW - iconW - 20) / 2. For example, (200 - 60 - 46.45 - 20) / 2 ≈
        // 36.8.
        var textStartWidth = halfWidth - (textRect.right - textRect.left) - textWidth
        var width = textStartWidth - 20f
        width /= 2
        // This baseline centres the text bounds vertically; a height of 100 with text 34 px tall
        // gives 83, and the icon top becomes 100 - 83 = 17.
        var textHeight2 = height - (height - (textRect.bottom - textRect.top)) / 2
        var iconPaint = Paint()
        iconPaint.color = Color.WHITE
        iconPaint.isAntiAlias = true
        canvas?.drawBitmap(bitmap, width, height - textHeight2, iconPaint)

        canvas?.drawText(text, width + textWidth + 20, textHeight2, textPaint)
    }

    /**
     * Every event is consumed so the view keeps the whole gesture, but only ACTION_DOWN left of
     * the middle counts as a click.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {

            if (event.x < halfWidth) {
                onClick()
            }
        }
        return true
    }

    private fun onClick() {
        // lastTouch is updated even for rejected presses, so taps less than 600 ms apart keep
        // being rejected until a pause longer than 600 ms.
        if (System.currentTimeMillis() - lastTouch > 600) {
            listener?.onEvent()
        } else {
            Toaster.show("请不要重复点击")
        }
        lastTouch = System.currentTimeMillis()
    }

    fun setOnEvent(e: CustomButtonEvent?) {
        this.listener = e
    }

}
