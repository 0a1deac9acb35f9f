/*
 * Builds a vertically scrolling list screen whose adapter picks a row holder by the exact class of
 * each row object. The list can mix banners, notices, entry blocks, game lists, several
 * recommendation block types, a player item and a footer. This class only declares the table that
 * maps each model class to its holder, plus the layout manager. Both are returned from overrides
 * of BaseListFragment.
 */
package com.sy277.v25.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.banner.BannerListVo
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo
import com.sy277.app.core.view.main.holder.BoutiqueGameItemHolder
import com.sy277.app.core.view.main.holder.LunBoGongGaoItemHolder
import com.sy277.app.core.vm.main.BtGameViewModel
import com.sy277.app.widget.banner.BannerItemView
import com.sy277.app1.core.view.main.RecommendGuideHolder
import com.sy277.app1.core.view.main.holder.BottomItemHolder
import com.sy277.app1.core.view.main.holder.EnterItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGameItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGenreHolder
import com.sy277.app1.core.view.main.holder.RecommendLimitHolder
import com.sy277.app1.core.view.main.holder.RecommendTT1Holder
import com.sy277.app1.core.view.main.holder.RecommendTT2Holder
import com.sy277.app1.core.view.main.holder.RecommendTTGHolder
import com.sy277.app1.core.view.main.holder.RecommendTypeHolder
import com.sy277.app1.model.main.recommend.BottomVo
import com.sy277.app1.model.main.recommend.CP
import com.sy277.app1.model.main.recommend.CP1
import com.sy277.app1.model.main.recommend.CP2
import com.sy277.app1.model.main.recommend.CPG
import com.sy277.app1.model.main.recommend.EnterVo
import com.sy277.app1.model.main.recommend.NewRecommendLimitDiscountVo
import com.sy277.app1.model.main.recommend.RMFLVo
import com.sy277.app1.model.main.recommend.RecommendGuideVo
import com.sy277.app1.model.main.recommend.RecommendTypeGame
import com.sy277.app1.model.main.recommend.YXVo
import com.sy277.app1.model.test.PlayerHolder
import com.sy277.app1.model.test.PlayerUrlVo
import com.sy277.v21.ui.holder.BannerCPItemView

class BTIndexFragment : BaseListFragment<BtGameViewModel>() {
    /**
     * The Nothing? return type means null is the only value this can ever return.
     */
    override fun getStateEventKey(): Nothing? {
        return null
    }

    /**
     * Returns false here, whereas CouponLimitInfoFragment returns true for the same flag.
     */
    override fun isAddStatusBarLayout(): Boolean {
        return false
    }

    /**
     * Assigned as a side effect of createLayoutManager, and null until that method runs.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Each bind pairs one model class with one holder instance, built once per adapter with the
     * hosting activity. Lookup is by exact class, so CP, CP1, CP2 and CPG are four separate keys
     * with four different holders. setTag stores this fragment under R.id.tag_fragment, so code
     * holding the adapter can get back to its owning fragment.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(
                BannerListVo::class.java,
                BannerItemView(_mActivity, 0)
            )
            .bind(
                LunBoGongGaoListVo::class.java,
                LunBoGongGaoItemHolder(_mActivity)
            )
            .bind(
                EnterVo::class.java,
                EnterItemHolder(_mActivity)
            )

            .bind(
                BoutiqueGameListVo::class.java,
                BoutiqueGameItemHolder(_mActivity)
            )
            .bind(
                YXVo::class.java,
                RecommendGameItemHolder(_mActivity)
            )

            .bind(
                RMFLVo::class.java,
                RecommendGenreHolder(_mActivity)
            )

            .bind(
                CP::class.java,
                BannerCPItemView(_mActivity, 0)
            )

            .bind(
                CPG::class.java,
                RecommendTTGHolder(_mActivity)
            )

            .bind(
                CP1::class.java,
                RecommendTT1Holder(_mActivity)
            )

            .bind(
                CP2::class.java,
                RecommendTT2Holder(_mActivity)
            )

            .bind(
                NewRecommendLimitDiscountVo::class.java,
                RecommendLimitHolder(_mActivity)
            )

            .bind(
                RecommendTypeGame::class.java,
                RecommendTypeHolder(_mActivity)
            )
            .bind(
                RecommendGuideVo::class.java,
                RecommendGuideHolder(_mActivity)
            )
            .bind(
                PlayerUrlVo::class.java,
                PlayerHolder(_mActivity)
            )
            .bind(
                BottomVo::class.java,
                BottomItemHolder(_mActivity)
            )
            .build().setTag(R.id.tag_fragment, this)
    }

    /**
     * LinearLayoutManager built from a context alone defaults to vertical orientation. apply keeps
     * a reference to the same instance in linearLayoutManager before returning it.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity).apply {
            linearLayoutManager = this
        }
    }
}
