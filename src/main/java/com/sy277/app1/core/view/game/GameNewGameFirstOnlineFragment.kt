/*
 * Lists newly launched games grouped under time labels, requesting pages of pageCount groups. Each
 * GameFirstGroupVo adds its time_lable String as a title row followed by its GameInfoVo games, so
 * the adapter shows a header before each group. initData resets page to 1 and fetches again. It
 * runs on creation, pull-to-refresh, state refresh and re-login, and onSupportVisible calls
 * setRefresh once a state-OK response has set isInit. A page value of -1 means a later page came
 * back empty.
 */
package com.sy277.app1.core.view.game

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app1.core.view.game.holder.GameFirstNormalItemHolder
import com.sy277.app1.core.view.game.holder.GameFirstTitleHolder
import com.sy277.app1.model.game.GameFirstGroupVo
import com.sy277.app1.model.game.GameFirstVo

class GameNewGameFirstOnlineFragment:BaseListFragment<GameViewModel>() {

    private var page = 1
    private val pageCount = 12
    private var isInit = false

    override fun createAdapter(): BaseRecyclerAdapter<*>? {
        return BaseRecyclerAdapter
            .Builder<Any>()
            .bind(String::class.java, GameFirstTitleHolder(_mActivity!!))
            .bind(GameInfoVo::class.java, GameFirstNormalItemHolder(_mActivity!!))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity!!))
            .build()
            .setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(_mActivity!!)
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    override fun getPageCount(): Int {
        return pageCount
    }

    override fun isAddStatusBarLayout(): Boolean {
        return false
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        mRecyclerView?.setBackgroundColor(
            ContextCompat.getColor(_mActivity!!, R.color.color_efefef)
        )
        setPullRefreshEnabled(true)
        setLoadingMoreEnabled(false)
        showSuccess()
        hideTitle()
        initData()
    }

    override fun onStateRefresh() {
        super.onStateRefresh()
        initData()
    }

    override fun onRefresh() {
        super.onRefresh()
        initData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // After an empty later page, page is -1 and load-more does nothing until initData resets
        // it to 1.
        if(page<0) return
        page++
        getFirstOnlineGameList()
    }

    override fun onSupportVisible() {
        // This calls super.onSupportVisible whenever the fragment becomes
        // visible.
        super.onSupportVisible()
        // Before the first state-OK response, becoming visible triggers no refresh.
        if(isInit) setRefresh()
    }

    override fun onUserReLogin() {
        super.onUserReLogin()
        initData()
    }

    private fun initData() {
        page = 1
        getFirstOnlineGameList()
    }


    /**
     * 首发在线列表
     */
    private fun getFirstOnlineGameList() {
        mViewModel?.getFirstOnline(page, pageCount, object : OnBaseCallback<GameFirstVo>() {
            override fun onSuccess(data: GameFirstVo?) {
                if(data ==null ) return
                if (data.isStateOK) {
                    val list: List<GameFirstGroupVo> = data.data ?: emptyList()
                    if (list.isNotEmpty()) {
                        if (page == 1) {
                            clearData()
                        }
                        // This compares the number of groups, not games. For example, 3 groups
                        // holding 20 games in total is still fewer than 12, so the list is marked
                        // as having no more.
                        if(list.size<pageCount) setListNoMore(true)
                        for (l in list) {
                            addData(l.time_lable)
                            addAllData(l.list)
                        }
                        notifyData()
                    } else {
                        if (page == 1) {
                            // Page 1 is cleared on this path, so a refresh that finds no data
                            // shows only the empty placeholder.
                            clearData()
                            addData(EmptyDataVo(R.mipmap.img_empty_data_2))
                        }else{
                            // Marking the page as -1 makes onLoadMore skip later requests.
                            page=-1
                        }
                        setListNoMore(true)
                        notifyData()
                    }
                    // isInit is set only by state-OK responses, including empty ones.
                    isInit = true

                } else {
                    ToastT.error(data.msg)
                }
            }

            override fun onAfter() {
                super.onAfter()
                // The list state is shown even after an error response, so the screen does not
                // stay in a loading state.
                showSuccess()
                refreshAndLoadMoreComplete()
            }
        })
    }
}
