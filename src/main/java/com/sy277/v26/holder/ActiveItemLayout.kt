/*
 * Builds its two TextViews in code in init, with the tag first and the title second.
 * setDataAndCallback fills them for each entry and replaces the click listener, so one view can be
 * reused for any entry.
 */
package com.sy277.v26.holder

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.sy277.app.core.data.model.game.GameInfoVo

/**
 * One "recent news" line of a game card: its type tag (title2) and title; a tap hands the entry
 * to the callback.
 */
class ActiveItemLayout(context: Context) : LinearLayout(context) {

    private val tvTag = TextView(context)
    private val tvTitle = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A 4dp padding in pixels, applied top and bottom, and doubled as the gap after the tag.
        val pad = (4 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
        tvTag.setTextColor(Color.parseColor("#288DFF"))
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tvTag.setPadding(0, 0, pad * 2, 0)
        addView(tvTag)
        tvTitle.setTextColor(Color.parseColor("#666666"))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tvTitle.maxLines = 1
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        // Zero width with weight 1 gives the title all remaining width, so a long title ellipsizes
        // while the tag keeps its full size.
        addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setDataAndCallback(bean: GameInfoVo.NewslistBean, cb: (GameInfoVo.NewslistBean?) -> Unit) {
        tvTag.text = bean.title2
        // A null or empty title2 hides the tag, and the title then starts at the left edge.
        tvTag.visibility = if (TextUtils.isEmpty(bean.title2)) GONE else VISIBLE
        tvTitle.text = bean.title
        // Each call replaces the previous listener, and a tap hands the bean bound last to cb.
        setOnClickListener { cb(bean) }
    }
}
