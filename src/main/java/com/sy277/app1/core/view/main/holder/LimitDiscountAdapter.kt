/*
 * Adapter for a list of discounted games. Each row shows the icon, the name and a discount label
 * whose wording and text size depend on AppModel.isCN(). Flash-sale games show the flash discount
 * plus the regular discount struck through. Other games show only the regular discount.
 */
package com.sy277.app1.core.view.main.holder

import android.graphics.Paint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.RecommendLimitDiscountItemBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.AppModel

class LimitDiscountAdapter(d: List<GameInfoVo>) :
    BaseQuickAdapter<GameInfoVo, BaseViewHolder>(R.layout.recommend_limit_discount_item, d) {
    override fun convert(helper: BaseViewHolder, item: GameInfoVo?) {
        val bd = RecommendLimitDiscountItemBinding.bind(helper.itemView)
        GlideUtils.loadNormalImage(mContext, item?.gameicon?:"", bd.iv)
        bd.tvName.text = item?.gamename_a?:""
        // CN mode uses larger sizes, 14 and 11 sp, against 11.5 and 8.5 sp otherwise.
        bd.tvd1.textSize = if (AppModel.isCN()) 14F else 11.5F
        bd.tvd2.textSize = if (AppModel.isCN()) 11F else 8.5F

        if (item?.is_flash==1){
            bd.tvd1.text = if (AppModel.isCN()) "${item.flash_discount}折" else "优惠${item.discount2}%"

            // Outside CN mode the discount becomes percent off, so a discount of 8.5 gives (10 -
            // 8.5) * 10 = 15.
            bd.tvd2.text = if (AppModel.isCN()) "${item.discount}折" else "优惠${((10-item.discount)*10).toInt()}%"
            bd.tvd2.visibility = View.VISIBLE
        }else{
            // A null item or discount counts as 10.0, which works out to 0 percent off.
            bd.tvd1.text = if (AppModel.isCN()) "${item?.discount}折" else "优惠${((10-(item?.discount?:10.0))*10).toInt()}%"

            bd.tvd2.visibility = View.GONE
        }



        // The strike-through flag is added on every bind, even while tvd2 is hidden.
        bd.tvd2.paintFlags = bd.tvd2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

    }
}
