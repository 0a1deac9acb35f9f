/*
 * Shows a paged guide list with pull-to-refresh and load-more. page starts at 1: a refresh resets
 * it to 1 and re-enables loading more, while load-more increments it before fetching. A page-1
 * response clears the list and, when strategy_recommend is non-empty, puts a GuideHeaderVo
 * wrapping it first. The page's items are appended after that, and an empty or missing list marks
 * the end. Tapping a GameGuideItemVo opens GameGuideInfoFragment for its news_id.
 */
package com.sy277.app1.core.view.game

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app1.core.view.game.holder.GuideHeaderHolder
import com.sy277.app1.core.view.game.holder.GuideItemHolder
import com.sy277.app1.model.game.GameGuideItemVo
import com.sy277.app1.model.game.GameGuideVo
import com.sy277.app1.model.game.GuideHeaderVo

class GameGuideListFragment:BaseListFragment<GameViewModel>() {

    private var page = 1

    override fun createAdapter(): BaseRecyclerAdapter<*>? {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(GuideHeaderVo::class.java,GuideHeaderHolder(_mActivity!!))
            .bind(GameGuideItemVo::class.java,GuideItemHolder(_mActivity!!))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity!!))
            .build().setTag(R.id.tag_fragment,this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(_mActivity!!)
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    override fun getPageCount(): Int {
        // getData sends only the page number, so this count is not passed to the request here.
        return 12
    }

    override fun isAddStatusBarLayout(): Boolean {
        return true
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.youxigonglue))

        setPullRefreshEnabled(true)
        setLoadingMoreEnabled(true)
        setListNoMore(false)
        // Registering this fragment as the loading listener is what routes the gestures to
        // onRefresh and onLoadMore below.
        mRecyclerView!!.setLoadingListener(this)
        mRecyclerView!!.setBackgroundColor(Color.parseColor("#f8f8f8"))

        getData()

        setOnItemClickListener { view, position, data ->

            if(data is GameGuideItemVo) {
                // A null news_id becomes 0, which makes the detail screen skip its request.
                startFragment(GameGuideInfoFragment.newInstance(data.news_id?:0))
            }
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        page++
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        // This undoes the end-of-list state that an empty page set, so paging can resume from page
        // 1.
        setLoadingMoreEnabled(true)
        setListNoMore(false)
        page=1
        getData()
    }

    /**
     * 攻略列表
     */
    private fun getData(){
        mViewModel?.getGameGuideList(page,object : OnBaseCallback<GameGuideVo>() {
            override fun onSuccess(data: GameGuideVo?) {
                if (data?.isStateOK == true) {
                    if (data.data!=null) {
                        // The header row is built only from the first page, so it stays at the
                        // top.
                        if(page==1) {
                            clearData()
                            data.data!!.strategy_recommend?.let {  list->
                                if (list.isNotEmpty()){
                                    addData(GuideHeaderVo().apply {
                                        this.list=list
                                    })
                                }
                            }
                        }
                        val list = data.data!!.list
                        if (!list.isNullOrEmpty()) addAllData(list)
                        else {
                            // An empty or null page is the only end signal here. A short but
                            // non-empty page still leaves load-more enabled.
                            setListNoMore(true)
                            setLoadingMoreEnabled(false)
                        }
                    }

                } else ToastT.error(data?.msg ?: "error")
            }

            override fun onAfter() {
                super.onAfter()
                // This stops the refresh and load-more indicators whatever the response was.
                refreshAndLoadMoreComplete()
            }
        })
    }

}
