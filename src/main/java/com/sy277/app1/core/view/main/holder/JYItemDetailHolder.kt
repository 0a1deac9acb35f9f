/*
 * Binds one trade-listing card inside a horizontal strip. It sizes the card from the screen width,
 * loads the rounded picture, and fills in the name, title, price and listing date. Tapping the
 * card opens the goods detail screen. The view binding is created once per view holder and reused
 * on every bind.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment
import com.sy277.app.databinding.RecommendItemJyDetailBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.parseTime

class JYItemDetailHolder(c: Context) : AbsItemHolder<TradeGoodInfoVo, JYItemDetailHolder.VHolder>(c) {
    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_jy_detail
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: TradeGoodInfoVo) {
        // When the holder was built with a null view, the binding is null and nothing is bound.
        holder.bd?.let { bd ->
            val lp = LinearLayout.LayoutParams((ScreenUtils.getScreenWidth() / 2.4).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            bd.root.layoutParams = lp

            GlideUtils.loadRoundImage(mContext, item.getGoods_pic(), bd.iv, R.mipmap.img_placeholder_v_1)
            bd.tvName.text = item.gamename_a
            bd.tvDes.text = item.getGoods_title()
            bd.tvCount.text = item.getGoods_price()
            // getShow_time is multiplied by 1000 because parseTime takes milliseconds here, and
            // the Long literal keeps the product in Long.
            bd.tvTime.text = parseTime(item.getShow_time() * 1000L, "yyyy-MM-dd")

            bd.clRoot.setOnClickListener{
                // The listing's gid, gameid and picture are handed to the detail fragment, which
                // opens inside FragmentHolderActivity.
                FragmentHolderActivity.startFragmentInActivity(mContext, TransactionGoodDetailFragment.newInstance(item.getGid(), item.getGameid(), item.getGoods_pic()))
            }
        }
    }

    class VHolder(view: View?) : AbsHolder(view) {
        val bd: RecommendItemJyDetailBinding? = view?.let { RecommendItemJyDetailBinding.bind(it) }
    }
}
