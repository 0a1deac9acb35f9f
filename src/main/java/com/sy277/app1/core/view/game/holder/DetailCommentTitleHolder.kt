/*
 * Gives AbsItemHolder the item_detail_comment_title layout, a VHolder holding the binding, and a
 * bind step that writes one text.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemDetailCommentTitleBinding
import com.sy277.app1.model.game.DetailCommentTitleVo

/**
 * Shows "N reviews" above the comment list of the game detail page.
 */
class DetailCommentTitleHolder(c: Context) :
    AbsItemHolder<DetailCommentTitleVo, DetailCommentTitleHolder.VHolder>(c) {

    override fun getLayoutResId(): Int {
        return R.layout.item_detail_comment_title
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: DetailCommentTitleVo) {
        // A count above zero shows the number followed by the gedianpingo string, so 12 gives "12"
        // and then that text. A count of zero or below shows zanweidianping instead, and both
        // strings are read through getS.
        holder.vb.tvCommentCount.text = if (item.count > 0) "${item.count}${getS(R.string.gedianpingo)}" else getS(R.string.zanweidianping)
    }

    class VHolder(v: View) : AbsHolder(v) {
        val vb: ItemDetailCommentTitleBinding = ItemDetailCommentTitleBinding.bind(v)
    }
}
