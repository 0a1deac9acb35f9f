/*
 * Binds one game of a limit-discount list: icon, names, genre, coupon tag and one or two discount
 * labels. A click opens the game detail page inside FragmentHolderActivity. Label sizes and
 * discount text depend on AppModel.isCN(). A flash sale adds a second, struck-through price.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.graphics.Paint
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.databinding.ItemLimitDiscountBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment
import com.sy277.app1.model.main.recommend.LimitDiscountContainerDataGameVo

class LimitDiscountItemHolder(context: Context) :
    AbsItemHolder<LimitDiscountContainerDataGameVo, LimitDiscountItemHolder.ViewHolder>(context) {

    override fun getLayoutResId(): Int {
        return R.layout.item_limit_discount
    }

    override fun createViewHolder(view: View?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: LimitDiscountContainerDataGameVo) {
        viewHolder.vb?.apply {
            GlideUtils.loadNormalImage(mContext, item.gameicon ?: "", icon)
            tvName.text = item.gamename_a ?: ""
            // Subtitle rules: an empty gamename_b with game_type "3" shows only the H5 text. An
            // empty name with any other type hides tvName2. A non-empty name is shown, with the H5
            // text added when the type is "3".
            var nc = item.gamename_b
            nc = nc ?: ""
            if (nc.isEmpty()) {
                if (item.game_type == "3") {
                    tvName2.visibility = View.VISIBLE
                    tvName2.text = "H5游戏"
                } else {
                    tvName2.visibility = View.GONE
                }
            } else {
                tvName2.visibility = View.VISIBLE
                if (item.game_type == "3") {
                    tvName2.text = "$nc H5游戏"
                } else {
                    tvName2.text = nc
                }
            }

            // Both branches set both sizes on every bind, so a recycled view never keeps the sizes
            // from the other mode. These are 14 and 12 in CN mode, and 11 and 9 otherwise.
            if (AppModel.isCN()) {
                tvDiscount1.textSize = 14f
                tvDiscount2.textSize = 12f
            } else {
                tvDiscount1.textSize = 11f
                tvDiscount2.textSize = 9f
            }


            // Only is_flash == 1 counts as a flash sale. In that case tvDiscount1 shows
            // flash_discount and tvDiscount2 shows the regular discount. For example, 3.5 and 5.0
            // give "3.5折" over a struck "5.0折". A null value falls back to 10.0.
            if (item.is_flash != null && item.is_flash == 1) {
                //闪电折扣是否显示
                tvDiscount2.visibility = View.VISIBLE
                if (AppModel.isCN()) {
                    tvDiscount1.text = "${item.flash_discount ?: 10.0}折"
                    tvDiscount2.text = "${item.discount ?: 10.0}折"
                } else {
                    tvDiscount1.text = item.getDisount2()
                    tvDiscount2.text = item.getDisount3()
                }
            } else {
                //原始折扣显示
                //如果is_flash为0或者为null,只显示discount
                if (AppModel.isCN()) {
                    tvDiscount1.text = "${item.discount ?: 10.0}折"
                } else {
                    tvDiscount1.text = item.getDisount3()
                }
                // tvDiscount2 is hidden here and shown again when a flash item is bound.
                tvDiscount2.visibility = View.GONE
            }
            // The strike-through flag is OR-ed in on every bind, so once added it stays set. It is
            // only seen while tvDiscount2 is visible.
            tvDiscount2.paintFlags = tvDiscount2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvGenre.text = item.genre_str ?: ""
            tvTag1.visibility =
                if (item.has_coupon != null && item.has_coupon == 1) View.VISIBLE else View.GONE


            // A null or non-numeric gameid or game_type becomes 0 instead of throwing.
            vAction.setOnClickListener {
                mContext.run {
                    FragmentHolderActivity.startFragmentInActivity(
                        this,
                        NewGameDetailInfoFragment.newInstance(
                            item.gameid?.toIntOrNull() ?: 0,
                            item.game_type?.toIntOrNull() ?: 0
                        )
                    )
                }
            }
        }
    }

    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: ItemLimitDiscountBinding? = view?.let { ItemLimitDiscountBinding.bind(it) }
    }
}
