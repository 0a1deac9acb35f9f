/*
 * Loads one game section, chosen by the id and slider id in the fragment arguments, and shows it
 * as a single page. The rows are a banner row, then the games, then a BottomVo footer. newInstance
 * packs a TitleBean into the arguments, onLazyInitView reads them back, getData requests
 * ExtendGameVo, and handleData adds the rows.
 */
package com.sy277.v21.ui

import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.banner.BannerListVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.vm.main.BtGameViewModel
import com.sy277.app1.core.view.main.holder.BottomItemHolder
import com.sy277.app1.model.main.recommend.BottomVo
import com.sy277.v21.data.ExtendData
import com.sy277.v21.data.ExtendGameVo
import com.sy277.v21.data.TitleBean
import com.sy277.v21.ui.holder.JPBannerHolder
import com.sy277.v21.ui.holder.JPGameHolder

/**
 * 游戏专区
 */
class JPGameListFragment : BaseListFragment<BtGameViewModel>() {
    /**
     * Both stay 0 when the arguments lack "id" or "slider_id".
     */
    private var extendId = 0
    private var sliderId = 0

    companion object {
        fun newInstance(title: TitleBean): JPGameListFragment {
            val args = Bundle()
            val fragment = JPGameListFragment()
            args.putString("title", title.title)
            // title.url is parsed as an Int, and a non-numeric url stores 0. The "title" string is
            // stored but not read in this class.
            args.putInt("id", title.url.toIntOrNull() ?: 0)
            args.putInt("slider_id", title.sliderId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(BannerListVo::class.java, JPBannerHolder(_mActivity, 0))
            .bind(GameInfoVo::class.java, JPGameHolder(context))
            .bind(BottomVo::class.java, BottomItemHolder(context))
            .build()
            .setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Paging and refresh are both off, so getData runs once per lazy init.
        setLoadingMoreEnabled(false)
        setPullRefreshEnabled(false)
        mRecyclerView.setBackgroundColor(Color.parseColor("#f3f3f3"))
        arguments?.apply {
            extendId = this.getInt("id", 0)
            sliderId = this.getInt("slider_id", 0)
        }
        getData()
    }

    private fun getData() {
        mViewModel.getExtendData(extendId, sliderId, object : OnBaseCallback<ExtendGameVo>() {
            override fun onSuccess(data: ExtendGameVo?) {
                // showSuccess is only called for an OK state.
                if (data?.isStateOK == true) {
                    showSuccess()
                    data.data?.apply {
                        handleData(this)
                    }
                }
            }
        })
    }

    private fun handleData(data: ExtendData) {
        // The banner row is added even when game_data or its list is null. In that case notifyData
        // is not called.
        addData(BannerListVo(data.slider_list, 1))
        data.game_data?.apply {
            this.list?.apply {
                addAllData(this)
                // The footer is added only after a non-null game list.
                addData(BottomVo())
                notifyData()
            }
        }
    }

    override fun getStateEventKey() = null
}
