/*
 * Draws the two-tab header above the card list, showing a count on each tab and marking the
 * selected one. The selected tab and both counts live in the companion object, so every instance
 * and every bind share them. normal and purchase are only read here, so their values come from
 * outside this class. A tap only updates the shared isNormal and posts a BooleanEvent on the
 * default EventBus; the views here show the new tab only on the next bind.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.graphics.Color
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.tool.ScreenUtil
import com.sy277.app.databinding.ItemDetailCardTitleBinding
import com.sy277.app1.core.view.game.BooleanEvent
import com.sy277.app1.model.game.GameCardTitleVo

import org.greenrobot.eventbus.EventBus

class CardListTitleHolder(c: Context) : AbsItemHolder<GameCardTitleVo, CardListTitleHolder.VHolder>(c) {
    private val darkTextColor = Color.parseColor("#333333")
    private val grayTextColor = Color.parseColor("#666666")
    var density: Float

    init {
        // Constructing any instance resets the shared flag to the normal tab and drops an earlier
        // choice.
        isNormal = true
        density = ScreenUtil.getScreenDensity(c)
    }

    class VHolder(view: View?) : AbsHolder(view) {
        val bd: ItemDetailCardTitleBinding?

        init {
            bd = view?.let { ItemDetailCardTitleBinding.bind(it) }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_detail_card_title
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: GameCardTitleVo) {
        holder.bd?.run {
            // The selected tab is disabled, so tapping it again posts nothing; only the other tab
            // stays clickable.
            tvNormal.isEnabled = !isNormal
            tvPurchase.isEnabled = isNormal

            tvNormal.setTextColor(if (isNormal) darkTextColor else grayTextColor)
            tvPurchase.setTextColor(if (!isNormal) darkTextColor else grayTextColor)

            // With normal = 5, for example, the tab reads the R.string.putonglibao text followed
            // by "(5)".
            tvNormal.text = getS(R.string.putonglibao) + "(" + normal + ")"
            tvPurchase.text = getS(R.string.chongzhilibao) + "(" + purchase + ")"
            tvNormal.setOnClickListener {
                isNormal = true
                EventBus.getDefault().post(BooleanEvent(isNormal))
            }
            tvPurchase.setOnClickListener {
                isNormal = false
                EventBus.getDefault().post(BooleanEvent(isNormal))
            }

            // INVISIBLE rather than GONE keeps space for both indicators, so the layout doesn't
            // shift when the tab changes.
            if (isNormal) {
                l1.visibility = View.VISIBLE
                l2.visibility = View.INVISIBLE
            } else {
                l1.visibility = View.INVISIBLE
                l2.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Shared by all instances for the life of the process; the three values are not tied to
         * any one list.
         */
        var normal = 0
        var purchase = 0
        var isNormal = true
    }
}
