/*
 * Gives BaseItemHolder the recommend_item_tt1 layout, a VHolder holding the binding, and a bind
 * that loads the plaque's picture, writes two texts and sets the tap.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.BaseItemHolder
import com.sy277.app.databinding.RecommendItemTt1Binding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.main.recommend.CP2

/**
 * Plaque type 2: a picture with its title and subtitle; a tap starts the plaque's jump.
 */
class RecommendTT2Holder(c: Context) :
    BaseItemHolder<CP2, RecommendTT2Holder.VHolder>(c) {
    class VHolder(view: View?) : AbsHolder(view) {
        val bd: RecommendItemTt1Binding? = view?.let { RecommendItemTt1Binding.bind(it) }
    }

    override fun onBindViewHolder(holder: VHolder, item: CP2) {
        // A holder made without a view has no binding, and the whole bind is skipped.
        val bd = holder.bd ?: return
        // Corner radius 10 for the rounded picture.
        GlideUtils.loadRoundImage(mContext, item.data.pic, bd.iv, R.mipmap.img_placeholder_v_1, 10)
        // The plaque's title fills tvDes and title2 fills tvTitle; a null shows as empty text.
        bd.tvDes.text = item.data.title ?: ""
        bd.tvTitle.text = item.data.title2 ?: ""
        // The listener is set anew on every bind, so a recycled row jumps with its current item. A
        // null page_type is sent as an empty string and a null param as null jump info.
        holder.itemView.setOnClickListener {
            appJump(item.data.page_type ?: "", item.data.param?.toJumpInfoBean())
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_tt1
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }
}
