/*
 * Fills the recommend page's guide section: the "more" link opens the full guide list, and each
 * guide item becomes its own page in a ViewPager. onBindViewHolder rebuilds every page view on
 * each bind through createViews and hands them to MyPagerAdapter with a width ratio. The page
 * indicator is attached last.
 */
package com.sy277.app1.core.view.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.databinding.RecommendItemGuideBinding
import com.sy277.app.databinding.RecommendItemGuideInfoBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.core.view.game.GameGuideInfoFragment
import com.sy277.app1.core.view.game.GameGuideListFragment
import com.sy277.app1.core.view.main.holder.MyPagerAdapter
import com.sy277.app1.model.game.GameGuideItemVo
import com.sy277.app1.model.main.recommend.RecommendGuideVo

/**
 * 游戏攻略
 */
class RecommendGuideHolder(c: Context?) :
    AbsItemHolder<RecommendGuideVo, RecommendGuideHolder.VHolder>(c) {

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_guide
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    /**
     * Nothing is bound when the row's binding is null, which happens when VHolder was built
     * without a view.
     */
    override fun onBindViewHolder(holder: VHolder, item: RecommendGuideVo) {
        holder.bd?.let { bd ->
            bd.tvMore.setOnClickListener {
                FragmentHolderActivity.startFragmentInActivity(
                    mContext,
                    GameGuideListFragment()
                )
            }

            //banner使用ViewPager
            val viewList: MutableList<View> = ArrayList()
            // A null item.list leaves viewList empty, so the pager gets an adapter with no pages.
            createViews(viewList, item.list)

            val bWidth = AdaptScreenUtils.pt2Px(293f)
            val wWidth = ScreenUtils.getScreenWidth()
            // p is the 293pt banner width over the screen width in pixels; for example, if 293pt
            // is 880px on a 1080px-wide screen, p ≈ 0.815.
            val p = bWidth * 1.0f / wWidth
            val adapter = MyPagerAdapter(viewList, p, false)
            bd.vp.adapter = adapter
            // The indicator is bound only after the adapter is set on vp, and it starts at page 0.
            bd.cpi.setViewPager(bd.vp, 0)
        }
    }

    /**
     * Each guide item gets a freshly inflated view with no parent, appended to page in list order.
     */
    private fun createViews(page: MutableList<View>, list: List<GameGuideItemVo>?) {
        list?.let { list ->
            list.forEach { vo ->
                val binding = RecommendItemGuideInfoBinding.inflate(LayoutInflater.from(mContext))
                GlideUtils.loadRoundImage(
                    mContext,
                    vo.pic,
                    binding.iv,
                    R.mipmap.img_placeholder_v_1
                )
                binding.tvName.text = vo.title

                binding.tvNick.text = vo.xiaobian
                binding.tvDes.text = vo.title2
                binding.vAction.setOnClickListener {
                    // A missing news_id opens the detail fragment with id 0.
                    FragmentHolderActivity.startFragmentInActivity(
                        mContext,
                        GameGuideInfoFragment.newInstance(vo.news_id ?: 0)
                    )
                }
                page.add(binding.root)
            }
        }
    }

    class VHolder(view: View?) : AbsHolder(view) {
        /**
         * bd stays null when view is null, which is why onBindViewHolder guards with ?.let.
         */
        val bd: RecommendItemGuideBinding? = if (null != view)
            RecommendItemGuideBinding.bind(view)
        else null
    }
}
