/*
 * Shows a game's community tab: header items built from a GameInfoVo, plus a paged list of
 * comments fetched by game id. The two parts are loaded independently. freshData supplies the
 * GameInfoVo, and updateData adds the header items only once the adapter exists and vo is set, so
 * whichever of onLazyInitView or freshData runs last adds them. Comments are requested 12 per
 * page, starting at page 1. onLoadMore advances the page, and a failed request moves it back.
 */
package com.sy277.app1.view

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.community.comment.CommentInfoVo
import com.sy277.app.core.data.model.community.comment.CommentListVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.data.model.nodata.NoMoreDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app1.core.view.game.holder.NewCommentItemHolder
import com.sy277.app1.model.game.DetailActivityVo
import com.sy277.app1.model.game.DetailTitleVo
import com.sy277.app1.model.game.GameQaVo
import com.sy277.app1.view.detail.DetailActivity2Holder
import com.sy277.app1.view.detail.DetailQAHolder
import com.sy277.app1.view.detail.DetailTitleHolder

class ChildCommunityFragment : BaseListFragment<GameViewModel>() {

    /**
     * Read from the "id" argument. Bundle.getInt gives 0 when the key is absent.
     */
    private var gameId = 0

    /**
     * Set only by the first freshData call; later calls are ignored.
     */
    private var vo: GameInfoVo? = null
    /**
     * Keeps the header items from being added twice.
     */
    private var isSetData = false
    private var commentPage = 1
    private val commentPageCount = 12
    private val list: MutableList<CommentInfoVo.DataBean> = ArrayList()
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder()
            .bind(DetailActivityVo::class.java, DetailActivity2Holder(_mActivity))
            .bind(GameQaVo::class.java, DetailQAHolder(_mActivity))
            .bind(DetailTitleVo::class.java, DetailTitleHolder(_mActivity))
            .bind(CommentInfoVo.DataBean::class.java, NewCommentItemHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The id must be read before the first comment request below uses it.
        arguments?.run { gameId = getInt("id") }
        setListViewBackgroundColor(Color.WHITE)
        setPullRefreshEnabled(false)
        setLoadingMoreEnabled(true)
        // Covers the case where freshData ran before the adapter existed and updateData returned
        // early then.
        updateData()
        getNetWorkData()
    }


    override fun onLoadMore() {
        super.onLoadMore()
        // The page is advanced before the request. onFailure steps it back.
        commentPage++
        getNetWorkData()
    }

    private fun getNetWorkData() {
        // 评论
        mViewModel?.getCommentListData(gameId, commentPage, commentPageCount, object : OnBaseCallback<CommentListVo>() {
            override fun onAfter() {
                super.onAfter()
                showSuccess()
                refreshAndLoadMoreComplete()
            }

            override fun onFailure(message: String?) {
                super.onFailure(message)
                // If page 3 fails, the page returns to 2, so the next load more asks for page 3
                // again. The guard keeps the page from dropping below 1.
                if (commentPage > 1) commentPage--
            }

            override fun onSuccess(data: CommentListVo?) {
                data?.let {
                    if (it.isStateOK) {
                        // A full page of 12 items is not the last page. A page of 5 items, or a
                        // null or empty result, is.
                        val last = it.data == null || it.data.isEmpty() || it.data.size != commentPageCount
                        // The empty placeholder appears only on the first page. An empty later
                        // page adds only the NoMoreDataVo row.
                        if (commentPage == 1 && (it.data == null || it.data.isEmpty())) {
                            addData(EmptyDataVo(R.mipmap.img_empty_data_2))
                        } else {
                            // orEmpty is needed because this branch is also reached with null data
                            // when the page is above 1.
                            for (bean in it.data.orEmpty()) {
                                addData(bean)
                            }
                        }
                        if (last)
                            addData(NoMoreDataVo())
                        // The base list receives the same end flag that decided the NoMoreDataVo
                        // row.
                        setListNoMore(last)
                    }
                }
            }
        })
    }

    fun freshData(gameInfoVo: GameInfoVo) {
        if (vo == null) {
            vo = gameInfoVo
            updateData()
        }
    }


    /**
     * Does nothing while mDelegateAdapter is null or vo is unset. isSetData then stays false, so a
     * later call can still add the header items.
     */
    private fun updateData() {
        if (mDelegateAdapter != null) {
            if (!isSetData && vo != null) {
                isSetData = true

                vo?.let {
                    //大家都在玩
                    val detailActivityVo = DetailActivityVo.from2(it)
                    // The activity block is added only when DetailActivityVo.from2 produced at
                    // least one entry.
                    if (detailActivityVo.list.isNotEmpty()) {
                        addData(detailActivityVo)
                    }

                    //游戏问答
                    addData(
                        GameQaVo(
                            it.question_count,
                            it.answer_count,
                            it.play_count,
                            it.playCountStr ?: "",
                            it.gameid
                        )
                    )

                    //游戏评论
                    addData(
                        DetailTitleVo()
                    )
                }

                notifyData()
                showSuccess()
            }
        }
    }

    companion object {
        /**
         * Only the game id is passed; the GameInfoVo arrives later through freshData.
         */
        fun newInstance(id: Int): ChildCommunityFragment {
            val f = ChildCommunityFragment()
            val b = Bundle()
            b.putInt("id", id)
            f.arguments = b
            return f
        }
    }

    override fun getStateEventKey(): Any? {
        return null
    }
}
