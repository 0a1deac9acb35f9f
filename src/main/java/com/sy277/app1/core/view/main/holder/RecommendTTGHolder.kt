/*
 * Binds a recommend card that shows a title, a rounded background image and a ViewPager of the
 * item's games, three to a page. onBindViewHolder first pads the game list so its length is a
 * multiple of three where it can. It then inflates one page view per group of three and fills up
 * to three slots on each page with icon, name, genre and an action label. Each filled slot opens
 * the game detail screen when tapped. The finished page views go to an anonymous PagerAdapter,
 * which only attaches and detaches them; createViewHolder and VHolder supply the binding that the
 * bind step reads through holder.bd.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.databinding.RecommendItemCpgBinding
import com.sy277.app.databinding.RecommendTtPageBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment
import com.sy277.app1.model.main.recommend.CPG
import com.sy277.app1.model.main.recommend.TablePlaqueVo

class RecommendTTGHolder(context: Context) :
    AbsItemHolder<CPG, RecommendTTGHolder.VHolder>(context) {

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_cpg
    }

    override fun onBindViewHolder(holder: VHolder, item: CPG) {
        holder.bd?.run {

            tvTitle.text = item.data.title
            GlideUtils.loadRoundImage(
                mContext,
                item.data.background,
                ivBg,
                R.mipmap.img_placeholder_v_2,
                10
            )
            //实现ViewPager
            val list: MutableList<View> = mutableListOf()


            val gamelist = item.data.game_items

            // An absent or empty game list leaves the pager without a new adapter, but the title
            // and background above are still set.
            if (gamelist == null || gamelist.isNullOrEmpty()) return@run

            var totalItems = gamelist.size
            if (totalItems <= 0) return@run
            // Pages hold three games each, rounded up: 7 games give 7 / 3 = 2 full pages plus a
            // remainder of 1, so 3 pages.
            var totalPages = totalItems / 3
            val lessItems = totalItems % 3
            if (lessItems > 0) {
                totalPages += 1

                //数据源长度扩展
                val ll = gamelist.subList(0, minOf(3 - lessItems, totalItems))
                // The short last page is topped up by repeating games from the front, capped at
                // the list size: 7 games append the first 2 to reach 9, while a single game can
                // only append itself, giving 2 games and one empty slot. The games are appended to
                // the item's own list.
                gamelist.addAll(ll)
                // totalItems is refreshed so that the last page's subList reaches the padded end.
                totalItems = gamelist.size
            }

            for (index in 0 until totalPages) {
                // Every page view is inflated here, up front; the adapter below only reuses these
                // views.
                val bd2 = RecommendTtPageBinding.inflate(LayoutInflater.from(mContext))
                list.add(bd2.root)

                val tlist: List<TablePlaqueVo.GameItemVo>

                // Every page but the last takes exactly three games; the last runs to the end of
                // the list, which can hold fewer than three when padding could not fill it.
                if (index == totalPages - 1) {
                    //最后一页
                    tlist = gamelist.subList(index * 3, totalItems)
                } else {
                    tlist = gamelist.subList(index * 3, (index + 1) * 3)
                }

                //----------第三个游戏--------
                if (tlist.size > 2) {
                    val vo = tlist[2]
                    bd2.g3.visibility = View.VISIBLE
                    GlideUtils.loadRoundImage(mContext, vo.gameicon, bd2.iv3)
                    bd2.tvName3.text = vo.gamename
                    bd2.tvType3.text = vo.genre_str
                    // A game_type of "3" shows the kaishi string; every other value, including
                    // null, shows xiazai, and the other two slots follow the same rule.
                    if (vo.game_type == "3") {
                        bd2.tvAction3.text = getS(R.string.kaishi)
                    } else {
                        bd2.tvAction3.text = getS(R.string.xiazai)
                    }

                    bd2.v3.setOnClickListener {
                        // A null gameid or game_type is passed to the detail fragment as 0.
                        FragmentHolderActivity.startFragmentInActivity(
                            mContext,
                            NewGameDetailInfoFragment.newInstance(vo.gameid?.toInt() ?: 0, vo.game_type?.toInt() ?: 0)
                        )
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the empty slot's space in the page layout.
                    bd2.g3.visibility = View.INVISIBLE
                }

                //----------第二个游戏--------
                if (tlist.size > 1) {
                    val vo = tlist[1]
                    bd2.g2.visibility = View.VISIBLE
                    GlideUtils.loadRoundImage(mContext, vo.gameicon, bd2.iv2)
                    bd2.tvName2.text = vo.gamename
                    bd2.tvType2.text = vo.genre_str
                    if (vo.game_type == "3") {
                        bd2.tvAction2.text = getS(R.string.kaishi)
                    } else {
                        bd2.tvAction2.text = getS(R.string.xiazai)
                    }

                    bd2.v2.setOnClickListener {
                        FragmentHolderActivity.startFragmentInActivity(
                            mContext,
                            NewGameDetailInfoFragment.newInstance(vo.gameid?.toInt() ?: 0, vo.game_type?.toInt() ?: 0)
                        )
                    }
                } else {
                    bd2.g2.visibility = View.INVISIBLE
                }

                //----------第一个游戏--------
                if (tlist.size > 0) {
                    val vo = tlist[0]
                    bd2.g1.visibility = View.VISIBLE
                    GlideUtils.loadRoundImage(mContext, vo.gameicon, bd2.iv1)
                    bd2.tvName1.text = vo.gamename
                    bd2.tvType1.text = vo.genre_str
                    if (vo.game_type == "3") {
                        bd2.tvAction1.text = getS(R.string.kaishi)
                    } else {
                        bd2.tvAction1.text = getS(R.string.xiazai)
                    }

                    bd2.v1.setOnClickListener {
                        FragmentHolderActivity.startFragmentInActivity(
                            mContext,
                            NewGameDetailInfoFragment.newInstance(vo.gameid?.toInt() ?: 0, vo.game_type?.toInt() ?: 0)
                        )
                    }
                } else {
                    bd2.g1.visibility = View.INVISIBLE
                }
            }

            vp.adapter = object : PagerAdapter() {
                // The count equals the number of prebuilt page views, so position always indexes
                // into list.
                override fun getCount() = totalPages

                // instantiateItem returns the page view itself as the key, so reference equality
                // identifies it.
                override fun isViewFromObject(view: View, o: Any): Boolean = view == o

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    container.addView(list[position])
                    return list[position]
                }

                // Only detaches the view; the same prebuilt view is added again if the pager
                // re-creates that page.
                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    container.removeView(`object` as View)
                }

            }
        }
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    class VHolder(view: View?) : AbsHolder(view) {
        /**
         * This is null when the holder is built without a view, and then onBindViewHolder binds
         * nothing.
         */
        val bd = view?.let { RecommendItemCpgBinding.bind(it) }
    }
}
