/*
 * Renders feedback problem strings as toggleable chips and keeps the selected ones in one set.
 * Each bind styles the chip by whether its text is in the set. A click flips that membership,
 * hands the whole set to the optional listener c, and restyles the same view directly without
 * notifying the adapter.
 */
package com.sy277.app1.core.view.game

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.AdaptScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.databinding.ItemGameFeedbackProblemsBinding

class ProblemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_game_feedback_problems, ArrayList()) {
    /**
     * Holds the selected texts; null items are stored as the empty string, and items with equal
     * text share one entry and toggle together.
     */
    private val mSet = HashSet<String>()
    override fun convert(helper: BaseViewHolder, item: String?) {
        var boo = mSet.contains(item?:"")
        val binding = ItemGameFeedbackProblemsBinding.bind(helper.itemView)
        val shape = GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            cornerRadius = AdaptScreenUtils.pt2Px(13f).toFloat()
        }
        if (boo) {
            binding.tv.setTextColor(0xffffffff.toInt())
            shape.setColor(Color.parseColor("#288dff"))
        } else {
            binding.tv.setTextColor(Color.parseColor("#288dff"))
            shape.setColor(Color.parseColor("#E8F3FF"))
        }
        binding.tv.background = shape
        binding.tv.text = item?:""
        binding.tv.setOnClickListener {
            // Membership is read again on click, so the toggle follows the set's current state.
            boo = mSet.contains(item?:"")
            if (boo) {
                mSet.remove(item?:"")
            } else {
                mSet.add(item?:"")
            }
            // The listener receives the adapter's own set, so any change it makes alters the
            // selection.
            c?.callback(mSet)
            boo = !boo
            val shape = GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                cornerRadius = AdaptScreenUtils.pt2Px(13f).toFloat()
            }
            if (boo) {
                binding.tv.setTextColor(0xffffffff.toInt())
                shape.setColor(Color.parseColor("#288dff"))
            } else {
                binding.tv.setTextColor(Color.parseColor("#288dff"))
                shape.setColor(Color.parseColor("#E8F3FF"))
            }
            binding.tv.background = shape
        }
    }
    fun interface ProblemClickListener {
        fun callback(set: HashSet<String>)
    }
    var c: ProblemClickListener? = null
}
