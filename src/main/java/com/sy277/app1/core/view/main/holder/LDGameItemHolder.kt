/*
 * Binds a titled game section as a horizontally paged list. The games are cut into pages of a
 * fixed number of rows, each page is a vertical RecyclerView of LDGameNormalItemHolder rows, and
 * the pages go into a ViewPager with an indicator. initView reads the hosting fragment from the
 * tag map and keeps it in f1 or f2 by type. onBindViewHolder then passes that fragment to every
 * page adapter. A "more" link opens the game center for the section's genre when one is set.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.tool.utilcode.SizeUtils
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.classification.GameCenterFragment
import com.sy277.app.databinding.LdItemYxBinding
import com.sy277.app.databinding.RecommendItemYxPageBinding
import com.sy277.app1.core.view.main.RecommendPageFragment
import com.sy277.app1.model.main.recommend.YXVo
import com.sy277.v21.ui.NewDiscountFragment

class LDGameItemHolder(c: Context) : AbsItemHolder<YXVo, LDGameItemHolder.VHolder>(c) {

    /**
     * Set in initView when the tagged fragment is a RecommendPageFragment; otherwise it stays
     * null, and f2 plays the same role for NewDiscountFragment.
     */
    var f1: RecommendPageFragment? = null
    var f2: NewDiscountFragment? = null

    override fun initView(view: View) {
        super.initView(view)
        // Each call sets at most one of f1 and f2, and a tag of any other type leaves both
        // unchanged.
        when (val o = tags[R.id.tag_fragment]) {
            is RecommendPageFragment -> {
                f1 = o
            }
            is NewDiscountFragment -> {
                f2 = o
            }
        }
    }

    override fun onBindViewHolder(holder: VHolder, item: YXVo) {
        holder.bd?.let { bd ->
            val spacePx = SizeUtils.dp2px(mContext, 20F)
            bd.tvTitle.text = item.title
            val pagerWidth = ScreenUtils.getScreenWidth() - spacePx
            val views: MutableList<View> = mutableListOf()

            // The cast list is item.data itself, so the padding below is appended to the model's
            // own list.
            val items = item.data as MutableList<GameInfoVo>
            var itemSize = items.size
            /**
             * 行数
             */
            val line = if (item.lineNum > itemSize) {
                itemSize
            } else {
                item.lineNum
            }
            /**
             * 每行游戏高度(单位pt)
             */
            val itemHeightPt: Float = 85.0F
            /**
             * 设置每行位置总高度
             */
            bd.nsl.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AdaptScreenUtils.pt2Px(line * itemHeightPt)
            )
            // Returns when there are no games or lineNum is zero or less. In that case the pager,
            // indicator and more link keep whatever an earlier bind set.
            if (line <= 0) return
            /**
             * 重新设置页码数
             */
            var page = itemSize / line
            val pageRemainder = itemSize % line
            if (pageRemainder > 0 && page > 0) {
                items.addAll(items.subList(0, line - pageRemainder))
                itemSize = items.size
                page++
            }
            for (i in 0 until page) {
                val itemYxBd = RecommendItemYxPageBinding.inflate(LayoutInflater.from(mContext))
                itemYxBd.rlv.layoutManager = LinearLayoutManager(mContext)
                // Each page gets its own adapter carrying the host fragment under the same tag
                // key, with f1 preferred when both are set.
                val itemAdapter = BaseRecyclerAdapter.Builder()
                    .bind(GameInfoVo::class.java, LDGameNormalItemHolder(mContext))
                    .build()
                        .setTag(R.id.tag_fragment, f1 ?: f2)
                itemYxBd.rlv.adapter = itemAdapter
                // After padding, every page, including the last, holds exactly line games, so both
                // branches take the same-sized slice.
                if (i == page - 1) {
                    itemAdapter.addAllData(items.subList(line * i, itemSize))
                } else {
                    itemAdapter.addAllData(items.subList(line * i, line * (i + 1)))
                }
                itemYxBd.root.layoutParams = LinearLayout.LayoutParams(pagerWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                views.add(itemYxBd.root)
            }

            val adapter = MyPagerAdapter(views, 0.94F)
            bd.vp.adapter = adapter
            // The indicator is hidden when there is only one page, but it is still attached to the
            // pager at page 0.
            if (page < 2) {
                bd.ri.visibility = View.GONE
            } else {
                bd.ri.visibility = View.VISIBLE
            }
            bd.ri.setViewPager(bd.vp, 0)

            // The link shows only for a positive genre_id, which is passed as a string with "0" as
            // the first argument.
            if (item.param != null && (item.param?.genre_id ?: 0) > 0) {
                bd.tvMore.visibility = View.VISIBLE
                bd.tvMore.setOnClickListener {
                    FragmentHolderActivity.startFragmentInActivity(
                        mContext,
                        GameCenterFragment.newInstance("0", "${item.param?.genre_id ?: 0}")
                    )
                }
            } else {
                bd.tvMore.visibility = View.GONE
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.ld_item_yx
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    class VHolder(view: View?) : AbsHolder(view) {
        val bd: LdItemYxBinding? = view?.let { LdItemYxBinding.bind(it) }
    }
}
