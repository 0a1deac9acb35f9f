/*
 * Renders one gift-card row in a game's card list and routes its two buttons. The bound
 * CardListFragment is read from the holder's tags in initView and must be set before any bind,
 * because every click calls into it for login checks and card requests. Binding picks the receive
 * button's text and background from the remaining stock, the terms text from card_type, and wires
 * both clicks. The detail click either goes to the fragment or opens a local dialog built by
 * showGiftDetail.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.tool.utilcode.SizeUtils
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.ItemDetailCardNewBinding
import com.sy277.app1.view.CardListFragment

class CardListHolder(c: Context) :
    AbsItemHolder<GameInfoVo.CardlistBean, CardListHolder.VHolder>(c) {
    class VHolder(view: View?) : AbsHolder(view) {
        /**
         * Null when the holder was built without a view; the safe-call in onBindViewHolder then
         * skips the whole bind.
         */
        val bd: ItemDetailCardNewBinding?

        init {
            bd = view?.let { ItemDetailCardNewBinding.bind(it) }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_detail_card_new
    }

    /**
     * lateinit, filled in initView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragment: CardListFragment
    /**
     * Pixels per dp from the blankj ScreenUtils, used only to scale the corner radius of the
     * out-of-stock button.
     */
    val density = ScreenUtils.getScreenDensity()

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    override fun initView(view: View) {
        super.initView(view)
        // The cast throws if the tag is missing or holds another type.
        mFragment = tags[R.id.tag_fragment] as CardListFragment
    }

    override fun onBindViewHolder(holder: VHolder, item: GameInfoVo.CardlistBean) {
        holder.bd?.run {
            tvName.text = "·" + item.cardname
            // The remaining stock count is appended to the R.string.shengyumao label.
            tvLeft.text = getS(R.string.shengyumao) + item.cardkucun
            tvDes.text = "礼包内容:" + item.cardcontent
            val cardkucun = item.cardkucun
            // Zero stock gets the R.string.taohao label on a gray rounded rectangle built in code;
            // any other count uses the R.string.lingqu label and the mipmap background.
            if (cardkucun == 0) {
                tvReceive.text = getS(R.string.taohao)
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                // The radius is scaled to pixels by hand, e.g. density 3 gives 12 * 3 = 36px.
                drawable.cornerRadius = 12 * density
                drawable.setColor(ContextCompat.getColor(mContext, R.color.color_cccccc))
                tvReceive.background = drawable
            } else {
                tvReceive.text = getS(R.string.lingqu)
                tvReceive.setBackgroundResource(R.mipmap.bg_download)
            }
            // Only card_type 2 shows the item's own label as the requirement; every other type
            // shows the fixed free text.
            if (item.card_type == 2) {
                tvTerms.text = "领取要求:" + item.label
            } else {
                tvTerms.text = "领取要求:免费赠送"
            }
            // card_type 2 hands the detail to the fragment's payCardInfo; every other type opens
            // the local dialog.
            tvCardInfo.setOnClickListener {
                if (item.card_type == 2) {
                    mFragment.payCardInfo(item)
                } else {
                    showGiftDetail(item)
                }
            }
            // Both branches call mFragment only after checkLogin returns true. cardkucun is
            // captured at bind time, so the choice follows the stock seen at the last bind, not a
            // later refresh.
            tvReceive.setOnClickListener {
                if (item.card_type == 2) { //购买兑换码
                    if (mFragment.checkLogin()) {
                        mFragment.getCardInfo(
                            item.cardid,
                            item.gameid,
                            item.card_type == 4
                        )
                    }
                } else {
                    if (mFragment.checkLogin()) {
                        // Nonzero stock requests the card through getCardInfo; zero stock goes to
                        // getTaoCardInfo with the same arguments.
                        if (cardkucun != 0) {
                            mFragment.getCardInfo(
                                item.cardid,
                                item.gameid,
                                item.card_type == 4
                            )
                        } else {
                            mFragment.getTaoCardInfo(
                                item.cardid,
                                item.gameid,
                                item.card_type == 4
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new dialog on every call. Its width is the screen width minus 24dp, e.g. 1080px at
     * density 3 gives 1080 - 72 = 1008px. Its height wraps the content, and it is centered.
     */
    fun showGiftDetail(cardListBean: GameInfoVo.CardlistBean) {
        val dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_card_detail, null)
        val dialog = CustomDialog(
            mContext, dialogView,
            (com.sy277.app.core.tool.utilcode.ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 24f)),
            WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
        // Touches outside the dialog don't close it, so tvClose is the way it is closed here.
        dialog.setCanceledOnTouchOutside(false)
        // Each !! throws a NullPointerException if the dialog layout lacks that id.
        val tvGiftContent = dialog.findViewById<TextView>(R.id.tv_gift_content)!!
        val tvGiftUsage = dialog.findViewById<TextView>(R.id.tv_gift_usage)!!
        val tvGiftTime = dialog.findViewById<TextView>(R.id.tv_gift_time)!!
        val tvClose = dialog.findViewById<TextView>(R.id.tv_close)!!
        tvClose.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        tvGiftContent.text = cardListBean.cardcontent
        // A null or empty usage falls back to a string resource; the validity text below follows
        // the same rule.
        if (!TextUtils.isEmpty(cardListBean.cardusage)) {
            tvGiftUsage.text = cardListBean.cardusage
        } else {
            tvGiftUsage.text = getS(R.string.qingzaiyouxineiduihuanshiyong)
        }
        if (!TextUtils.isEmpty(cardListBean.youxiaoqi)) {
            tvGiftTime.text = cardListBean.youxiaoqi
        } else {
            tvGiftTime.text = getS(R.string.wuxianzhi)
        }
        dialog.show()
    }
}
