/*
 * Binds a game row in the new-coupon list: icon, name, genre, an online label, the number of
 * coupons and their value. initView casts the R.id.tag_fragment tag to NewGameCouponFragment. The
 * tag must hold that type when initView runs, or the cast throws and mFragment stays
 * uninitialized.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.ItemNewCouponGameBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.core.view.game.NewGameCouponFragment

class NewGameCouponItemHolder(c: Context) :
    AbsItemHolder<GameInfoVo, NewGameCouponItemHolder.VHolder>(c) {

    lateinit var mFragment: NewGameCouponFragment
    /**
     * This is read once per holder instance, not on each bind.
     */
    val density: Float = ScreenUtils.getScreenDensity()

    override fun initView(view: View?) {
        super.initView(view)
        mFragment = tags.get(R.id.tag_fragment) as NewGameCouponFragment
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_new_coupon_game
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: GameInfoVo) {
        holder.bd?.apply {
            GlideUtils.loadRoundImage(mContext, item.gameicon, icon)
            tvName.text = item.gamename_a
            // tvOnline first uses first_label.label_name. If that is missing or empty, it falls
            // back to online_time with the 上线 suffix, so "10-01" becomes "10-01上线". The view is
            // hidden when both are empty.
            var onlineTime = if (item.first_label == null) {
                ""
            } else item.first_label!!.label_name ?: ""
            // The visibility of tvOnline is set on every bind. When a label is present, the
            // view is shown.
            if (onlineTime.isEmpty()) {
                onlineTime = item.online_time ?: ""
                if (onlineTime.isEmpty()) {
                    tvOnline.visibility = View.GONE
                } else {
                    tvOnline.visibility = View.VISIBLE
                    onlineTime += "上线"
                }
            } else {
                tvOnline.visibility = View.VISIBLE
            }
            tvOnline.text = onlineTime
            onlineTime = item.online_time ?: ""
            tvGenre.text = item.genre_str
            // A null coupon_list counts as 0, which gives "0张".
            tvAmount.text = "${item.coupon_list?.size ?: 0}张"

            tvCoupon.text = "价值${item.coupon_amount}元"
        }
    }

    class VHolder(view: View?) : AbsHolder(view) {
        val bd: ItemNewCouponGameBinding? = view?.let { ItemNewCouponGameBinding.bind(it) }
    }

}
