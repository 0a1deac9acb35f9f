/*
 * Turns a YXVo game list into swipeable pages of cloud-game rows. Each page is its own vertical
 * RecyclerView that uses CloudGameItemHolder. The row count per page comes from lineNum, and the
 * page count follows from it. The last page is topped up with items from the start of the list, so
 * every page is full. The pages go into a pager, and an indicator is shown only when there is more
 * than one page. Every bind inflates new pages and adapters instead of reusing the old ones.
 */
package com.sy277.v30.cloud.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.tool.utilcode.SizeUtils
import com.sy277.app.databinding.CloudItemYxBinding
import com.sy277.app.databinding.RecommendItemYxPageBinding
import com.sy277.app1.core.view.main.holder.MyPagerAdapter
import com.sy277.app1.model.main.recommend.YXVo

class CloudGamePagesItemHolder(c: Context?) :
    AbsItemHolder<YXVo, CloudGamePagesItemHolder.VHolder>(c) {

    override fun onBindViewHolder(holder: VHolder, item: YXVo) {
        // The binding is null only when VHolder was built without a view, and then there is
        // nothing to fill.
        if (null == holder.bd) {
            return
        }
        val bd = holder.bd;

        val mScreenWidth = ScreenUtils.getScreenWidth()
        val pageW = mScreenWidth - SizeUtils.dp2px(mContext, 20f)
        val listTotal = mutableListOf<ConstraintLayout>()
        val data = item.data
        val listCount = data.size
        // An empty list must stop here, because lineCount would be 0 and the modulo below would
        // divide by zero.
        if (listCount <= 0) {
            return
        }
        // 根据lineNum设置行数
        val lineCount =
            if (listCount <= item.lineNum) {
                listCount
            } else {
                listF@ when {
                    item.lineNum >= 6 -> {
                        6
                    }
                    item.lineNum <= 3 -> {
                        3
                    }
                    else -> {
                        item.lineNum
                    }
                }
            }
        // Ceiling division, e.g. 10 items at 4 rows: 10 % 4 = 2 > 0, so 10 / 4 + 1 = 3 pages.
        val pageCount = if (listCount % lineCount > 0) {
            listCount / lineCount + 1
        } else {
            listCount / lineCount
        }
        // 最后一页空出的条目数
        val lastIdx = pageCount * lineCount - listCount
        // The height grows with the row count as lineCount * 78 - 1 pt, e.g. 311 pt for 4 rows.
        val recyclerHeight = AdaptScreenUtils.pt2Px(lineCount * 78f - 1)

        val linearLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            recyclerHeight
        )
        linearLayoutParams.topMargin = AdaptScreenUtils.pt2Px(7f)
        bd.nsh.layoutParams = linearLayoutParams

        val viewW = pageW


        // 根据行列数，循环设置page条目
        for (i in 0 until pageCount) {
            val recommendItemYxPageBinding =
                RecommendItemYxPageBinding.inflate(LayoutInflater.from(mContext))
            recommendItemYxPageBinding.rlv.layoutManager = LinearLayoutManager(mContext)
            val adapter =
                BaseRecyclerAdapter.Builder<Any>()
                    .bind(
                        GameInfoVo::class.java,
                        CloudGameItemHolder(mContext)
                    )
                    .build()
                    .setTag(R.id.tag_fragment, _mFragment)
            recommendItemYxPageBinding.rlv.adapter = adapter

            // 如果是最后一页，用开头的数据补齐
            if (i == pageCount - 1) {
                adapter.addAllData(data.subList(i * lineCount, listCount))
                // Wrap-around fill: with 10 items and lastIdx 2, the last page shows items 8 and
                // 9, then items 0 and 1.
                adapter.addAllData(data.subList(0, lastIdx))
                // 普通页
            } else {
                adapter.addAllData(data.subList(i * lineCount, (i + 1) * lineCount))
            }
            recommendItemYxPageBinding.root.layoutParams =
                LinearLayout.LayoutParams(viewW, ViewGroup.LayoutParams.MATCH_PARENT)
            listTotal.add(recommendItemYxPageBinding.root)
        }

        val pagerAdapter = MyPagerAdapter(listTotal, 0.94f)
        bd.vp.adapter = pagerAdapter
        // A single page needs no indicator, but the indicator is still attached to the pager at
        // position 0.
        if (pageCount < 2) {
            bd.ri.visibility = View.GONE
        } else {
            bd.ri.visibility = View.VISIBLE
        }
        bd.ri.setViewPager(bd.vp, 0)
    }

    override fun getLayoutResId(): Int {
        return R.layout.cloud_item_yx
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    class VHolder(view: View?) : AbsHolder(view) {
        val bd: CloudItemYxBinding?

        init {
            bd = if (null == view) null else CloudItemYxBinding.bind(view)
        }
    }
}
