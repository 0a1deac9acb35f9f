/*
 * Binds a recommend section that shows a titled grid of games, six per page, inside a ViewPager.
 * onBindViewHolder splits the item's list into six-game slices and turns each slice into a page
 * view through bindPage and bindUI. It also sets up a change button that cycles through the pages
 * and a more link that opens the game center for the section's genre. Taps on a game are forwarded
 * to whichever host fragment initView found in the holder's tags; if neither type was found, a tap
 * does nothing.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.classification.GameCenterFragment
import com.sy277.app.databinding.PagerRecommendTypeBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.core.view.main.RecommendPageFragment
import com.sy277.app1.model.main.recommend.RecommendTypeGame
import com.sy277.v21.ui.NewDiscountFragment

class RecommendTypeHolder(c: Context) :
    AbsItemHolder<RecommendTypeGame, RecommendTypeHolder.VHolder>(c) {
    /**
     * Host fragments set by initView, each call of which sets at most one of them; bindUI calls
     * goGameDetail on whichever is present.
     */
    var f1: RecommendPageFragment? = null
    var f2: NewDiscountFragment? = null
    var page = 0
    private val pages: MutableList<List<GameInfoVo>> = mutableListOf()

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_genre_yx
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: RecommendTypeGame) {

        holder.tvTitle?.text=item.title

        //拼装数据集，每页6个
        pages.clear()

        page = 0
        val total = item.list.size
        // 13 games give 13 / 6 = 2 with a remainder of 1, so 3 pages; an empty list gives 0 pages
        // and no page views.
        page = total / 6//页数
        if (total % 6 > 0) page++//不能整除表示有余数，页数+1
        if (page > 1) {
            //显示切换按钮
            holder.tvChange?.visibility = View.VISIBLE
            // Moves to the next page, and back to page 0 from the last page.
            holder.tvChange?.setOnClickListener {
                //切换按钮点击效果
                val index = if ((holder.vp?.currentItem ?: 0) >= ((holder.vp?.adapter?.count
                        ?: 0) - 1)
                ) -1 else holder.vp?.currentItem ?: 0

                // With 3 pages, taps go from 0 to 1 to 2, and from 2 the index is -1, so the pager
                // returns to 0.
                holder.vp?.currentItem = index + 1
            }
        } else {
            holder.tvChange?.visibility = View.GONE
        }

        val data: MutableList<View> = mutableListOf()
        for (i in 0 until page) {
            // 再拼装该页的六个数据
            val ll: List<GameInfoVo> = if ((i == (page - 1))) {
                //是最后一页
                if (i > 0) {
                    // With several pages the last one takes the final six games, so it can repeat
                    // games from the page before: with 13 games page 1 holds indexes 6 to 11 and
                    // page 2 holds 7 to 12.
                    item.list.subList(total-6, total)
                } else {
                    // A single page holds all the games, from one to six.
                    item.list.subList(i * 6, total)
                }
            } else {
                item.list.subList(i * 6, 6 * (i + 1))
            }
            data.add(bindPage(ll))
        }

        // The companion map is shared by every holder and keeps only the first list stored for
        // each layout position.
        if (!(map.containsKey(holder.layoutPosition))) {
            map[holder.layoutPosition] = pages
        }

        holder.vp?.adapter = MyPagerAdapter(data, 1f, true)
        // Every bind starts on the first page.
        holder.vp?.currentItem=0
        // The more link appears only when the item carries a param with a positive genre_id.
        if(item.param!=null&&item.param!!.genre_id>0){
            holder.tvMore?.visibility = View.VISIBLE
            holder.tvMore?.setOnClickListener {
                // The game center gets "0" as its first argument and the genre id as a string.
                FragmentHolderActivity.startFragmentInActivity(
                    mContext,
                    GameCenterFragment.newInstance("0", (item.param?.genre_id ?: 0).toString())
                )
            }
        }else{
            holder.tvMore?.visibility=View.GONE
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // The fragment is read from the tag_fragment entry of this holder's tags; any other type
        // is ignored.
        val f = tags.get(R.id.tag_fragment)
        if (f is RecommendPageFragment) {
            f1 = f
        } else if (f is NewDiscountFragment) {
            f2 = f
        }
    }

    inner class VHolder(view: View?) : AbsHolder(view) {

        /**
         * Each view is looked up by id and is null when the view or the id is missing.
         */
        val vp: ViewPager? = view?.findViewById(R.id.vp)
        val tvChange: TextView? = view?.findViewById(R.id.tvChange)
        val tvMore: TextView? = view?.findViewById(R.id.tvMore)
        val tvTitle: TextView? = view?.findViewById(R.id.tvTitle)
    }


    /**
     * 长度为6的集合数据，拼装为一个分页，3x2
     * param list List<GameInfoVo>
     * return LinearLayout
     */
    private fun bindPage(list: List<GameInfoVo>): View {
        var pageBinding = PagerRecommendTypeBinding.inflate(LayoutInflater.from(mContext))

        // Both rows start hidden; the first row reappears once there is one game and the second
        // once there are more than three.
        pageBinding.tr1.visibility = View.GONE
        pageBinding.tr2.visibility = View.GONE

        val size = list.size

        // An empty list returns a page with both rows hidden.
        if (list.isNullOrEmpty()) return pageBinding.root

        if (size > 0) {
            pageBinding.tr1.visibility = View.VISIBLE
            val i = list[0]
            bindUI(pageBinding.rl1, pageBinding.tv1, pageBinding.iv1, pageBinding.rb1, i)
        } else {
            pageBinding.rl1.visibility = View.GONE
        }

        if (size > 1) {
            val i = list[1]
            bindUI(pageBinding.rl2, pageBinding.tv2, pageBinding.iv2, pageBinding.rb2, i)
        } else {
            // Slots past the end of the list are hidden one by one, so a partly filled row shows
            // only its games.
            pageBinding.rl2.visibility = View.GONE
        }

        if (size > 2) {
            val i = list[2]
            bindUI(pageBinding.rl3, pageBinding.tv3, pageBinding.iv3, pageBinding.rb3, i)
        } else {
            pageBinding.rl3.visibility = View.GONE
        }

        if (size > 3) {
            pageBinding.tr2.visibility = View.VISIBLE
            val i = list[3]
            bindUI(pageBinding.rl4, pageBinding.tv4, pageBinding.iv4, pageBinding.rb4, i)
        } else {
            pageBinding.rl4.visibility = View.GONE
        }

        if (size > 4) {
            val i = list[4]
            bindUI(pageBinding.rl5, pageBinding.tv5, pageBinding.iv5, pageBinding.rb5, i)
        } else {
            pageBinding.rl5.visibility = View.GONE
        }

        if (size > 5) {
            val i = list[5]
            bindUI(pageBinding.rl6, pageBinding.tv6, pageBinding.iv6, pageBinding.rb6, i)
        } else {
            pageBinding.rl6.visibility = View.GONE
        }
        return pageBinding.root
    }

    /**
     * 将i数据绑定到UI上
     * param rl RelativeLayout
     * param tv TextView
     * param iv Imageview
     * param rb QMUIRoundButton
     * param i GameInfoVo
     */
    private fun bindUI(
        rl: RelativeLayout?,
        tv: TextView?,
        iv: ImageView?,
        rb: QMUIRoundButton?,
        i: GameInfoVo?
    ) {

        // A null game hides its whole slot.
        if (i == null) {
            rl?.visibility = View.GONE
        } else {
            rl?.visibility = View.VISIBLE
            // The tap calls goGameDetail on each host fragment that is set.
            rl?.setOnClickListener {
                f1?.goGameDetail(i.gameid, i.game_type)
                f2?.goGameDetail(i.gameid, i.game_type)
            }

            // A null gamename_a shows an empty name.
            tv?.text = i.gamename_a ?: ""
            GlideUtils.loadNormalImage(mContext, i.gameicon, iv)

            // The coupon button shows only when has_coupon is exactly 1.
            if (i.has_coupon == 1) {
                rb?.visibility = View.VISIBLE
            } else {
                rb?.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Shared by all instances and keyed by adapter layout position.
         */
        private val map: HashMap<Int, List<List<GameInfoVo>>> = hashMapOf()
    }
}
