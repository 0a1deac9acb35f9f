/*
 * Shows a fixed list of new-game coupon entries passed in through the companion list, with no
 * network request and with refresh and load more both off. initView copies list into the adapter
 * once, so callers must assign it before the fragment's view is created. Tapping a row opens that
 * game's detail page in FragmentHolderActivity.
 */
package com.sy277.app1.core.view.game

import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app1.core.view.game.holder.NewGameCouponItemHolder

class NewGameCouponFragment : BaseListFragment<GameViewModel>() {

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        val adapter = BaseRecyclerAdapter.Builder()
            .bind(GameInfoVo::class.java, NewGameCouponItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build()
        // Stores this fragment on the adapter under R.id.tag_fragment, so code holding the adapter
        // can reach the fragment.
        return adapter.setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun initView(state: Bundle?) {
        super.initView(state)

        initActionBackBarAndTitle(R.string.xinyouzhuliqibu)
        setTitleBold()
        showSuccess()

        mRecyclerView.setBackgroundColor(Color.parseColor("#f3f3f3"))

        setPullRefreshEnabled(false)
        setLoadingMoreEnabled(false)

        clearData()
        addAllData(list)
        notifyData()

        // Only GameInfoVo rows react; taps on the empty placeholder are ignored.
        setOnItemClickListener { _, _, o ->
            if (o is GameInfoVo) {
                FragmentHolderActivity.startFragmentInActivity(
                    _mActivity,
                    NewGameDetailInfoFragment.newInstance(o.getGameid(), o.getGame_type())
                )
            }
        }
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    override fun isAddStatusBarLayout(): Boolean {
        return true
    }

    companion object {
        /**
         * Shared static input: whatever was last assigned is what the next opened instance shows.
         */
        var list: List<GameInfoVo> = ArrayList()

    }
}
