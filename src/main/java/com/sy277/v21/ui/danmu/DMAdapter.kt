/*
 * Adapts a list of strings to rows inflated from dm_text, with the first and last positions sized
 * to displayWidth and full height. addData and clear change the list without notifying the
 * RecyclerView, so callers must notify afterwards.
 */
package com.sy277.v21.ui.danmu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R

class DMAdapter(private val displayWidth: Int) : RecyclerView.Adapter<DMHolder>() {
    private val data = mutableListOf<String>()

    // The first and last items are full-width spacers
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // With a single item, position 0 is both first and last; with two items, both are
            // spacers.
            0, data.size - 1 -> 0; else -> 1
        }
    }

    fun addData(str: String) {
        data.add(str)
    }

    fun clear() {
        data.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DMHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dm_text, null, false)
        if (viewType == 0) {
            // Inflated without a parent, the view usually has no layoutParams, so new ones are
            // made; -1 is MATCH_PARENT.
            val params = (view.layoutParams as LinearLayout.LayoutParams?) ?: LinearLayout.LayoutParams(displayWidth, -1)
            params.width = displayWidth
            params.height = -1
            view.layoutParams = params
        }
        return DMHolder(view)
    }

    override fun onBindViewHolder(holder: DMHolder, position: Int) {
        // Other rows get wrap-content width and full height if they still have no params.
        holder.itemView.layoutParams = holder.itemView.layoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, -1)
        holder.tv?.text = data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
