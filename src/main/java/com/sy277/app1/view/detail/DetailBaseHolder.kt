/*
 * Binds the game header block: icon, names, genre and size, plus an optional discount badge. The
 * discount area and the show-detail button each open a dialog with text taken from the same item.
 */
package com.sy277.app1.view.detail

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.DetailHolderBaseBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.game.DetailBaseVo
import com.sy277.app1.view.dialog.DetailDiscountDialog
import com.sy277.app1.view.dialog.DetailGameInfoDialog

class DetailBaseHolder(context: Context) :
    AbsItemHolder<DetailBaseVo, DetailBaseHolder.ViewHolder>(context) {

    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: DetailHolderBaseBinding? = view?.let { DetailHolderBaseBinding.bind(it) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.detail_holder_base
    }

    override fun createViewHolder(view: View?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailBaseVo) {
        holder.vb?.let {
            GlideUtils.loadRoundImage(mContext, item.icon, it.iv)
            it.tvName1.text = item.name1
            // An empty second name hides its view, so the header takes no space for it.
            if (item.name2.isEmpty()) {
                it.tvName2.visibility = View.GONE
            } else {
                it.tvName2.text = item.name2
                it.tvName2.visibility = View.VISIBLE
            }
            // The badge is made of four views that are shown or hidden together. The click
            // listener is set only when they are shown, and hidden views take no clicks, so a
            // listener kept from an earlier bind is not reached.
            if (item.discount.isEmpty()) {
                it.tvDiscount.visibility = View.GONE
                it.v.visibility = View.GONE
                it.tvZhe.visibility = View.GONE
                it.tvZhe1.visibility = View.GONE
            } else {
                it.v.setOnClickListener {
                    val detailDiscountDialog = DetailDiscountDialog()
                    detailDiscountDialog.show(mContext, item.discountInfo)
                }
                it.tvDiscount.text = item.discount
                it.tvDiscount.visibility = View.VISIBLE
                it.v.visibility = View.VISIBLE
                it.tvZhe.visibility = View.VISIBLE
                it.tvZhe1.visibility = View.VISIBLE
            }
            it.tvGenre.text = item.genre
            // When gt is 3 the size text is cleared; otherwise the size gets two trailing spaces.
            if (item.gt == 3) {
                it.tvSize.text = ""
            } else {
                it.tvSize.text = item.size + "  "
            }
            it.tvShowDetail.setOnClickListener {
                val detailGameInfoDialog = DetailGameInfoDialog()
                detailGameInfoDialog.show(mContext, item.description)
            }
        }
    }
}
