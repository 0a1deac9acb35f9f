/*
 * Builds two text tabs in a horizontal LinearLayout and colours the selected one blue and the
 * other grey. The hot tab starts selected without telling the listener. Each tap recolours both
 * tabs and then reports true for the hot tab or false for the other.
 */
package com.sy277.v26.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The two tabs of the XY game list: hot games (selected first) and first releases. A tap selects
 * the tab and tells the listener set with setCb whether the hot tab is now selected.
 */
class XYTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    interface OnChangeListener {
        fun onChange(isHot: Boolean)
    }

    private var listener: OnChangeListener? = null
    private val hotTv = tab("热门")
    private val firstTv = tab("首发")

    init {
        orientation = HORIZONTAL
        addView(hotTv)
        addView(firstTv)
        select(true)
        hotTv.setOnClickListener { change(true) }
        firstTv.setOnClickListener { change(false) }
    }

    /**
     * The padding is 14 by 10 dp turned into pixels; at density 2.0 that is 28 and 20 px.
     */
    private fun tab(text: String): TextView {
        val d = resources.displayMetrics.density
        return TextView(context).apply {
            this.text = text
            textSize = 15f
            gravity = Gravity.CENTER
            setPadding((14 * d).toInt(), (10 * d).toInt(), (14 * d).toInt(), (10 * d).toInt())
        }
    }

    private fun select(isHot: Boolean) {
        hotTv.setTextColor(if (isHot) Color.parseColor("#0077FF") else Color.parseColor("#666666"))
        firstTv.setTextColor(if (isHot) Color.parseColor("#666666") else Color.parseColor("#0077FF"))
    }

    fun setCb(cb: OnChangeListener) {
        listener = cb
    }

    /**
     * Runs on every tap, including a tap on the tab that is already selected, so the listener may
     * get the same value twice in a row.
     */
    private fun change(isHot: Boolean) {
        select(isHot)
        listener?.onChange(isHot)
    }
}
