/*
 * Binds a game list row from a GameInfoVo: cover and icon images, names with an H5 marker, a
 * discount badge, the genre and summary, coupon and first-label tags, an optional accelerator
 * badge, and a tap that opens the game detail fragment. createViewHolder inflates a fresh binding,
 * so onBindViewHolder first gives its root layout params. Tags and badges set their visibility in
 * both branches because recycled rows keep whatever state the previous item left.
 */
package com.sy277.v21.ui.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AdaptScreenUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.databinding.ItemJpGameBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment

import me.yokeyword.fragmentation.SupportFragment

class JPGameHolder(context: Context?) : AbsItemHolder<GameInfoVo, BindingHolder<ItemJpGameBinding>>(context) {

    /**
     * Screen-adapted pixel sizes for 4pt and 1pt, used for the discount badge's padding and corner
     * radius.
     */
    var xPad4 = AdaptScreenUtils.pt2Px(4f)
    var xPad1 = AdaptScreenUtils.pt2Px(1f)

    override fun getLayoutResId(): Int {
        return R.layout.item_jp_game
    }

    override fun createViewHolder(view: View?): BindingHolder<ItemJpGameBinding> {
        // Inflates a new binding without a parent and does not use the passed view.
        val binding = ItemJpGameBinding.inflate(LayoutInflater.from(mContext))
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder<ItemJpGameBinding>, item: GameInfoVo) {
        val vb: ItemJpGameBinding = holder.vb
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the root needs them because it was inflated
        // without a parent.
        vb.root.layoutParams = LinearLayout.LayoutParams(-1, -2)

        GlideUtils.loadRoundImage(mContext, item.pic, vb.iv, R.mipmap.img_placeholder_v_2)
        GlideUtils.loadRoundImage(mContext, item.gameicon, vb.icon, R.mipmap.ic_placeholder)
        vb.tvName.text = item.gamename_a
        // Made visible first so that a row recycled from an item whose name was hidden can show a
        // name again.
        vb.name2.visibility = View.VISIBLE
        if (TextUtils.isEmpty(item.gamename_b)) {
            if (item.game_type == 3) vb.name2.text = "H5游戏" else vb.name2.visibility = View.GONE
        } else {
            if (item.game_type == 3) {
                vb.name2.text = item.gamename_b + " H5游戏"
                vb.name2.setTextSize(13f)
            } else vb.name2.text = item.gamename_b
        }
        // showDiscount 1 shows the regular discount and 2 the flash discount with a left-to-right
        // orientation; any other non-zero value hides the badge. Outside CN the text is 优惠 plus
        // discount2, e.g. 20 gives 优惠20%.
        if (item.showDiscount() == 0) {
            vb.tvDiscount.visibility = View.GONE
        } else {
            vb.tvDiscount.visibility = View.VISIBLE
            val drawable = GradientDrawable()
            // Gives the badge a 12pt corner radius, 4pt of horizontal padding and 2pt of vertical
            // padding.
            drawable.cornerRadius = (xPad1 * 12).toFloat()
            vb.tvDiscount.setPadding(xPad4, xPad1 * 2, xPad4, xPad1 * 2)
            vb.tvDiscount.setTextColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.white))
            if (item.showDiscount() == 1) {
                vb.tvDiscount.text = if (AppModel.isCN) "${item.discount}" + getS(R.string.zhe) else "优惠" + item.discount2 + "%"
                drawable.setColor(Color.parseColor("#FF3600"))
            } else if (item.showDiscount() == 2) {
                vb.tvDiscount.text = if (AppModel.isCN) "${item.flash_discount}" + getS(R.string.zhe) else "优惠" + item.discount2 + "%"
                drawable.setColor(Color.parseColor("#FF3600"))
                drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            } else {
                vb.tvDiscount.visibility = View.GONE
            }
            vb.tvDiscount.background = drawable
        }
        vb.tvGenre.text = item.genre_str
        vb.tvDes.text = item.game_summary
        if (item.has_coupon == 1) {
            vb.tvTag1.text = getS(R.string.daijinquan)
            vb.tvTag1.visibility = View.VISIBLE
        } else {
            vb.tvTag1.visibility = View.GONE
        }
        val first_label = item.first_label
        if (first_label != null) {
            vb.tvTag2.text = first_label.label_name
            vb.tvTag2.visibility = View.VISIBLE
        } else {
            vb.tvTag2.visibility = View.GONE
        }

        //是否存在游戏加速标签
        if (item.game_accelerator == 1) {
            // The tag keeps the ViewStub from being inflated a second time when a recycled row is
            // bound again.
            if (vb.vsSpeed.getTag(R.id.tag_first) == null) {
                vb.vsSpeed.inflate()
                vb.vsSpeed.setTag(R.id.tag_first, "true")
            }
            vb.vsSpeed.setVisibility(View.VISIBLE)
        } else {
            vb.vsSpeed.setVisibility(View.GONE)
        }

        vb.v.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                mContext,
                NewGameDetailInfoFragment.newInstance(
                    item.gameid,
                    item.game_type
                ) as SupportFragment?
            )
        }
    }
}
