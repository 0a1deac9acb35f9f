/*
 * Labels a date group header in a list and replaces today's and yesterday's dates with fixed
 * strings. Both comparison dates come from parseTime with its default pattern, so item.vo only
 * matches when it uses that same format; any other value is shown as it is. The dates are worked
 * out again on every bind, so a header bound before midnight keeps its old label until it is
 * rebound.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemGameFirstTitleBinding
import com.sy277.app1.parseTime
import com.sy277.v26.model.GameFirstTitleVo

class GameFirstTitleHolder(context: Context)
    : AbsItemHolder<GameFirstTitleVo, GameFirstTitleHolder.VHolder>(context) {
    class VHolder(view: View?) : AbsHolder(view) {
        val bd: ItemGameFirstTitleBinding?

        init {
            bd = view?.let { ItemGameFirstTitleBinding.bind(it) }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_game_first_title
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: GameFirstTitleVo) {
        holder.bd?.run {
            val todayTimeCode: Long = System.currentTimeMillis()
            val todayDay = parseTime(todayTimeCode)
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an Int, so nothing overflows
            // before the subtraction from the Long.
            val yesterdayTimeCode = todayTimeCode - 24 * 60 * 60 * 1000
            val yesterdayDay = parseTime(yesterdayTimeCode)

            if (item.vo == todayDay) {
                tv.text = getS(R.string.jinrishoufa)
            } else if (item.vo == yesterdayDay) {
                tv.text = getS(R.string.zuorishoufa)
            } else {
                tv.text = item.vo
            }

            // The first header hides v1 but keeps its space, so every header has the same height.
            if (item.isFirst) {
                v1.visibility = View.INVISIBLE
            } else {
                v1.visibility = View.VISIBLE
            }
        }
    }
}
