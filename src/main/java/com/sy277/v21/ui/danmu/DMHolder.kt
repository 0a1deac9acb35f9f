/*
 * Holds one danmaku cell's text view. tv is nullable because findViewById returns null when the
 * inflated view has no R.id.tv child.
 */
package com.sy277.v21.ui.danmu

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R

/**
 * A danmaku text cell (dm_text); spacer cells use the same view with no text.
 */
class DMHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tv: TextView? = view.findViewById(R.id.tv)
}
