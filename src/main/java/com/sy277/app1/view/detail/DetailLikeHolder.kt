/*
 * Shows other games as pages of four icon cards and lets the user cycle through them. The items
 * are split into pages once per bind and the first page is drawn at once. The action view appears
 * only when there is more than one page, and it swaps in the next page. The index of the page on
 * screen is kept in the container's tag, and each card opens that game's detail screen in the
 * hosting fragment.
 */
package com.sy277.app1.view.detail

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.DetailHolderLikeBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.game.DetailLikeVo
import com.sy277.app1.view.GameDetailFragment

class DetailLikeHolder(context: Context) :
    AbsItemHolder<DetailLikeVo, DetailLikeHolder.ViewHolder>(context) {

    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: DetailHolderLikeBinding? = view?.let { DetailHolderLikeBinding.bind(it) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.detail_holder_like
    }

    override fun createViewHolder(view: View?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailLikeVo) {
        holder.vb?.let { vb ->
            if (vb.ll.childCount > 0) return
            val list = createPages(item.list)
            if (list.size > 1) {
                vb.tvAction.visibility = View.VISIBLE
                vb.tvAction.setOnClickListener {
                    // Wrapping example with 3 pages: tag 0 goes to 1, 1 goes to 2, and 2 goes back
                    // to 0. A missing tag counts as 0.
                    val action = vb.ll.tag as Int?
                    val actionInt = (action ?: 0).let { data ->
                        if (data == list.size - 1) 0 else data + 1
                    }
                    vb.ll.tag = actionInt
                    // Old cards are removed before the next page's cards are added, so the
                    // container holds one page at a time.
                    vb.ll.removeAllViews()
                    list[actionInt].forEach { vo ->
                        vb.ll.addView(createView(vo))
                    }
                }
            } else {
                vb.tvAction.visibility = View.GONE
            }
            // The first page is shown at bind time, so the tag starts at 0. An empty item.list
            // gives no pages, so nothing is shown.
            vb.ll.tag = 0
            list.firstOrNull()?.forEach { vo ->
                vb.ll.addView(createView(vo))
            }
        }
    }

    /**
     * Splits the list into pages of four, in order: 10 games give pages of 4, 4 and 2, and an
     * empty list gives no pages. A new page is added at each index divisible by 4, so result[page]
     * exists whenever it is written.
     */
    private fun createPages(list: List<GameInfoVo>): List<List<GameInfoVo>> {
        val result: MutableList<MutableList<GameInfoVo>> = mutableListOf()
        list.forEachIndexed { index, vo ->
            val page = index / 4
            if (index % 4 == 0) {
                result.add(mutableListOf())
            }
            result[page].add(vo)
        }
        return result
    }

    /**
     * Builds one 64 by 90pt card with a square icon over a one-line name. Tapping the card
     * replaces the current fragment with that game's detail screen, passing false as the second
     * argument.
     */
    private fun createView(vo: GameInfoVo): View {
        val linearLayout = LinearLayout(mContext).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                pt2px(64f),
                pt2px(90f)
            ).apply {
                marginEnd = pt2px(15f)
            }
            setOnClickListener {
                if (_mFragment != null) {
                    _mFragment
                        .replaceFragment(
                            GameDetailFragment
                                .newInstance(vo.gameid, vo.game_type),
                            false
                        )
                }
            }
        }
        ImageView(mContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                pt2px(64f),
                pt2px(64f)
            )
            scaleType = ImageView.ScaleType.FIT_XY
            adjustViewBounds = true
        }.also {
            linearLayout.addView(it, it.layoutParams)
            // The image is loaded after the view is placed in the card, into the 64pt square set
            // above.
            GlideUtils.loadRoundImage(mContext, vo.gameicon, it)
        }

        TextView(mContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                pt2px(64f), pt2px(26f)
            )
            text = vo.gamename_a ?: "ABC"
            maxLines = 1
            setTextColor(Color.parseColor("#333333"))
            textSize = 13f
            // With maxLines at 1, long names are cut with an ellipsis at the end.
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
        }.also { linearLayout.addView(it, it.layoutParams) }

        return linearLayout
    }

}
