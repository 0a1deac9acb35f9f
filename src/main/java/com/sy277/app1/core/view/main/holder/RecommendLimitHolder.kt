/*
 * Binds the limited-time discount block: a title split into a main part and a bracketed part, a
 * "more" link that opens LimitDiscountFragment, a remaining-time label and a horizontal game list.
 * Taps on the list go to game detail through the fragment read from the holder tags in initView,
 * and do nothing when that tag holds no fragment.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.databinding.RecommendItemLimitDiscountBinding
import com.sy277.app1.core.view.game.LimitDiscountFragment
import com.sy277.app1.model.main.recommend.NewRecommendLimitDiscountVo

import java.math.BigDecimal
import java.util.ArrayList

class RecommendLimitHolder(c: Context) :
    AbsItemHolder<NewRecommendLimitDiscountVo, RecommendLimitHolder.VHolder>(c) {
    class VHolder(view: View?) : AbsHolder(view) {
        val bd: RecommendItemLimitDiscountBinding? = view?.let { RecommendItemLimitDiscountBinding.bind(it) }
    }

    var f: BaseFragment<*>? = null

    override fun initView(view: View) {
        super.initView(view)
        f = tags[R.id.tag_fragment] as BaseFragment<*>?
    }

    override fun getLayoutResId(): Int = R.layout.recommend_item_limit_discount

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: NewRecommendLimitDiscountVo) {
        val d = item.d ?: return
        val bd = holder.bd ?: return

        // Full-width brackets become ASCII ones, so both forms split the same way.
        var title = (d.title ?: "").replace("（", "(").replace("）", ")").trim()
        if (title.contains("(") && title.endsWith(")")) {
            // A "$" is put before "(" as a split marker, so "限时折扣(5折)" gives "限时折扣" and "(5折)".
            val ss = title.replace("(", "$(").split("$")
            bd.tvTitle.text = ss[0]
            bd.tvTitle2.text = ss[1]
        } else {
            bd.tvTitle.text = title
            bd.tvTitle2.text = ""
        }
        bd.tvMore.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                mContext,
                LimitDiscountFragment.newInstance((d.param?.discount_eid ?: 0).toString())
            )
        }
        val list = d.list ?: ArrayList()
        // With no games the method returns here, before the time label and the list are bound.
        if (list.isEmpty()) {
            return
        }
        // extend_endtime is read as seconds, with null taken as "0". It goes through BigDecimal
        // and toPlainString before toLong, and is then multiplied by 1000 to compare with the
        // millisecond clock.
        val endtime = BigDecimal(d.extend_endtime ?: "0").toPlainString().toLong()
        val stime = endtime * 1000 - System.currentTimeMillis()
        val days = stime / (24 * 60 * 60 * 1000)
        val hours = stime % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        // remaining milliseconds past the whole hours
        val mi = stime % (60 * 60 * 1000)
        var sTime = ""
        if (days > 0) {
            sTime += days.toString() + "天"
        }
        // Leftover minutes round the hour count up: with 26 hours and 1 ms remaining, days is 1,
        // hours is 2 and mi is 1, so the label reads "1天3小时". A past end time makes every part
        // negative and leaves the label empty.
        if (mi > 0) {
            sTime += (hours + 1).toString() + "小时"
        }
        bd.tvTime.text = sTime
        bd.rlv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val adapter = LimitDiscountAdapter(list)
        adapter.setOnItemClickListener { _, _, position ->
            val vo = list[position]
            f?.goGameDetail(vo.gameid, vo.game_type)
        }
        bd.rlv.adapter = adapter
    }
}
