/*
 * Builds a horizontal, vertically centered row of text tabs from a string array and keeps at most
 * one of them styled as selected. setTabs creates one AppCompatTextView per string, gives the one
 * at index the selected color, size and bold setting and the rest the normal ones, and attaches
 * the same click behavior to every tab. State shared across clicks lives in lastAtv: a click
 * restyles and disables the tapped view, restores the previous one, then records the tapped view.
 */
package com.sy277.app1.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ScreenUtils

/**
 * Tab自定义选项卡，适用于页卡较多的情况
 */
class MyTabLayout : LinearLayout {
    /**
     * Set by init from every constructor, since all three chain to the three-argument one; each
     * tab view is created with this context.
     */
    lateinit var mContext: Context
    /**
     * Read only while setTabs builds the views, to pick the initially selected tab; clicks do not
     * change it, and a value outside the array leaves no tab selected until the first click.
     */
    var index = 0 //下标
    /**
     * The currently selected tab view, or null before any selection; each click handler reverts it
     * to normal style and then replaces it with the clicked view.
     */
    var lastAtv: AppCompatTextView? = null
    var selectColor = Color.WHITE //字体选中颜色
    var normalColor = Color.WHITE //字体未选中颜色
    /**
     * Applied through TextView.setTextSize(float), so these sizes are in sp.
     */
    var selectTextSize = 17 //字体选中的大小
    var normalTextSize = 14 //字体未选中的大小
    var selectFontBold = true
    var isSpaceAverage = false //是否所有间距平均
    var space = 40
    var datas = arrayOf<String>() //数据源
    var normalFontBold = false
    var indicatorShow = true
    var indicatorColor = Color.parseColor("#66ffffff")
    var indicatorHeight = 3

    var selectPaint = Paint()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    private fun init(context: Context) {
        mContext = context
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Placeholder labels are added only in the layout editor preview.
        val tabs = arrayOf("TEST1", "TEST2", "TEST3", "TEST4", "TEST5", "TEST6", "TEST7", "TEST8")

        if (isInEditMode) setTabs(tabs)
    }

    /**
     * Initial styles are applied once here, so the color, size and bold fields must be set before
     * this call, while the click lambdas read those fields again at tap time. Views are appended
     * after any existing children, and an empty array adds nothing.
     */
    fun setTabs(array: Array<String>) {
        val screenDensity = ScreenUtils.getScreenDensity()
        datas = array
        val length = array.size
        for (i in 0 until length) {
            val s = array[i]
            val atv = AppCompatTextView(mContext)
            atv.text = s
            // Ten density-independent units converted to pixels, e.g. density 3.0 gives 30 px on
            // each side.
            val sidePadding = (10 * screenDensity).toInt()
            atv.setPadding(sidePadding, 0, sidePadding, 0)
            if (i == index) {
                atv.setTextColor(selectColor)
                atv.paint.isFakeBoldText = selectFontBold
                atv.textSize = selectTextSize.toFloat()
                // Disabling the tapped view stops it from taking further clicks until it loses the
                // selection, when the previous view is re-enabled and restyled as normal.
                atv.setOnClickListener { view ->
                    view.isEnabled = false
                    (view as AppCompatTextView).setTextColor(selectColor)
                    view.getPaint().isFakeBoldText = selectFontBold
                    view.setTextSize(selectTextSize.toFloat())
                    lastAtv?.let {
                        it.isEnabled = true
                        it.setTextColor(normalColor)
                        it.getPaint().setFakeBoldText(normalFontBold)
                        it.setTextSize(normalTextSize.toFloat())
                    }
                    lastAtv = view
                }
                // Seeding lastAtv with the initial selection lets the first click on another tab
                // revert it.
                lastAtv = atv
                atv.isEnabled = false
            } else {
                atv.setTextColor(normalColor)
                atv.getPaint().isFakeBoldText = normalFontBold
                atv.setTextSize(normalTextSize.toFloat())
                // Same handler as the selected branch, so every tab behaves the same once tapped.
                atv.setOnClickListener { view ->
                    view.isEnabled = false
                    (view as AppCompatTextView).setTextColor(selectColor)
                    view.getPaint().isFakeBoldText = selectFontBold
                    view.setTextSize(selectTextSize.toFloat())
                    lastAtv?.let {
                        it.isEnabled = true
                        it.setTextColor(normalColor)
                        it.getPaint().isFakeBoldText = normalFontBold
                        it.setTextSize(normalTextSize.toFloat())
                    }
                    lastAtv = view
                }
            }
            addView(atv)
        }
    }
}
