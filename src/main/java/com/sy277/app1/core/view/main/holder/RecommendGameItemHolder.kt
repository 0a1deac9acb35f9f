/*
 * Binds a recommended-games section as a paged list. The games are split into pages of a clamped
 * row count, each page a vertical RecyclerView of GameNormalItemHolder rows, shown in a ViewPager
 * with an indicator. A short last page is topped up with games from the start of the list so every
 * page has rowCount rows. The title bar is hidden when there is no title, and the "more" link
 * shows only when the section has a genre.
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
import com.sy277.app.core.view.main.holder.GameNormalItemHolder
import com.sy277.app.databinding.RecommendItemYxBinding
import com.sy277.app.databinding.RecommendItemYxPageBinding
import com.sy277.app1.model.main.recommend.YXVo

class RecommendGameItemHolder(c: Context) : AbsItemHolder<YXVo, RecommendGameItemHolder.VHolder>(c) {

    override fun onBindViewHolder(holder: VHolder, item: YXVo) {
        holder.bd?.let { bd ->
            if (item.title.isNullOrEmpty()) {
                bd.titleBar.visibility = View.GONE
            } else {
                bd.titleBar.visibility = View.VISIBLE
                bd.tvTitle.text = item.title
            }
            val spacePx = SizeUtils.dp2px(mContext, 20F)
            val pagerWidth = ScreenUtils.getScreenWidth() - spacePx

            val views: MutableList<View> = mutableListOf()
            val yxs: List<GameInfoVo> = item.data

            val itemCount = yxs.size
            // With no games the method returns before sizing or filling the pager, which leaves it
            // as an earlier bind left it.
            if (itemCount <= 0)
                return

            /**
             * 行数
             */
            var rowCount = item.lineNum

            // Rows per page are the game count when it is no larger than lineNum; otherwise
            // lineNum is clamped to 3..6. For example, lineNum 8 with 20 games gives 6, and
            // lineNum 0 with 5 games gives 3.
            if (itemCount <= rowCount) rowCount = itemCount
            else if (rowCount >= 6) rowCount = 6
            else if (rowCount <= 3) rowCount = 3

            // pageCount2 is the game count divided by the rows, rounded up, so 10 games in 4 rows
            // give 2 full pages plus a partial one, 3 pages in all.
            val pageCount1 = itemCount / rowCount
            val pageCount2 = if (itemCount % rowCount > 0) pageCount1 + 1 else pageCount1
            /**
             * 容错的条目数(主要游戏条目不足一行填补自己)
             */
            val fillItemSize = pageCount2 * rowCount - itemCount

            // The pager height is rows times 78 pt minus 1 pt, so 4 rows give 311 pt, with a 7 pt
            // top margin.
            val itemHeightValue = 78f
            bd.nsh.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AdaptScreenUtils.pt2Px((rowCount * itemHeightValue) - 1)
            ).apply {
                this.topMargin = AdaptScreenUtils.pt2Px(7F)
            }

            for (i in 0 until pageCount2) {
                val itemYxBd = RecommendItemYxPageBinding.inflate(LayoutInflater.from(mContext))
                itemYxBd.rlv.layoutManager = LinearLayoutManager(mContext)
                // Each page has its own adapter, which carries _mFragment under the tag_fragment
                // key.
                val itemAdapter = BaseRecyclerAdapter.Builder()
                    .bind(GameInfoVo::class.java, GameNormalItemHolder(mContext))
                    .build().setTag(R.id.tag_fragment,_mFragment)
                itemYxBd.rlv.adapter = itemAdapter
                // With 10 games, 4 rows and fillItemSize 2, the last page shows games 8 and 9,
                // then games 0 and 1. minOf matters when the rows were raised to 3: lineNum 0 with
                // 1 game gives fillItemSize 2, so that one game appears twice.
                if (i == pageCount2 - 1) {
                    itemAdapter.addAllData(yxs.subList(rowCount * i, itemCount))
                    // This adds up to fillItemSize items, so a full last page gets none extra.
                    itemAdapter.addAllData(yxs.subList(0, minOf(fillItemSize, itemCount)))
                } else {
                    itemAdapter.addAllData(yxs.subList(rowCount * i, rowCount * (i + 1)))
                }
                itemYxBd.root.layoutParams = LinearLayout.LayoutParams(pagerWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                views.add(itemYxBd.root)
            }
            val adapter = MyPagerAdapter(views, 0.94F)
            bd.vp.adapter = adapter
            // With a single page the indicator is hidden, but it is still attached to the pager
            // below.
            if (pageCount2 < 2) {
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
        return R.layout.recommend_item_yx
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    class VHolder(view: View?) : AbsHolder(view) {
        val bd: RecommendItemYxBinding? = view?.let { RecommendItemYxBinding.bind(it) }
    }
}
