/*
 * Shows a recycler list of banners, notices, H5 games, recommendation sections and plaques, with
 * each item class bound to the holder that draws it. getData fetches the whole page from the view
 * model, and handleData rebuilds the list from scratch. It adds the banner, an optional notice and
 * the H5 block, then interleaves the first four recommendation sections with up to four plaques.
 * After that come the remaining sections, a title and the selected games. Load-more appends
 * further pages from getH5More and uses the shared page counter. The games field carries sections
 * from handleData to addGameData, which reads them by index.
 */
package com.sy277.v26.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.sy277.app.AppBuildConfig
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.banner.BannerListVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.GameListVo
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.data.model.jump.AppJumpInfoBean
import com.sy277.app.core.data.model.mainpage.H5PlayedVo
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumListVo
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumVo
import com.sy277.app.core.data.model.tryplay.TryGameItemVo
import com.sy277.app.core.data.model.video.GameVideoInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.view.main.holder.AdBannerItemHolder
import com.sy277.app.core.view.main.holder.BoutiqueGameItemHolder
import com.sy277.app.core.view.main.holder.GameAlbumItemHolder
import com.sy277.app.core.view.main.holder.GameAlbumListItemHolder
import com.sy277.app.core.view.main.holder.GameFigurePushItemHolder
import com.sy277.app.core.view.main.holder.GameH5PlayedItemHolder
import com.sy277.app.core.view.main.holder.GameNormalItemHolder
import com.sy277.app.core.view.main.holder.GameVideoJZItemHolder
import com.sy277.app.core.view.main.holder.HomeTitleHolder
import com.sy277.app.core.view.main.holder.LunBoGongGaoItemHolder
import com.sy277.app.core.view.main.holder.TryGameItemHolder
import com.sy277.app.core.vm.main.BtGameViewModel
import com.sy277.app.widget.banner.BannerItemView
import com.sy277.app1.core.data.model.game.BtEnterMenuVo
import com.sy277.app1.core.data.model.game.TitleVo
import com.sy277.app1.core.data.model.game.VideoItemVo
import com.sy277.app1.core.view.main.holder.BottomItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGameItemHolder
import com.sy277.app1.core.view.main.holder.RecommendLimitHolder
import com.sy277.app1.core.view.main.holder.RecommendTT1Holder
import com.sy277.app1.core.view.main.holder.RecommendTT2Holder
import com.sy277.app1.core.view.main.holder.RecommendTTGHolder
import com.sy277.app1.core.view.main.holder.RecommendTTHolder
import com.sy277.app1.model.main.recommend.BaseCP
import com.sy277.app1.model.main.recommend.BottomVo
import com.sy277.app1.model.main.recommend.BtEnterVo
import com.sy277.app1.model.main.recommend.CP1
import com.sy277.app1.model.main.recommend.CP2
import com.sy277.app1.model.main.recommend.CP5
import com.sy277.app1.model.main.recommend.CPG
import com.sy277.app1.model.main.recommend.IndexNewHotTp
import com.sy277.app1.model.main.recommend.JPYXGameData
import com.sy277.app1.model.main.recommend.JPYXGameVo
import com.sy277.app1.model.main.recommend.NewRecommendLimitDiscountVo
import com.sy277.app1.model.main.recommend.RecommendPage
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.app1.model.main.recommend.YXVo
import com.sy277.app1.model.test.PlayerHolder
import com.sy277.app1.model.test.PlayerUrlVo
import com.sy277.v25.holder.BtAdItemHolder
import com.sy277.v25.holder.BtEnterHolder
import com.sy277.v25.holder.VideoItemsHolder
import com.sy277.v26.holder.H5DataVo
import com.sy277.v26.holder.JPH5Holder
import com.sy277.v26.widget.XYTab
import com.sy277.v26.widget.XYTabLayoutItemHolder
import com.sy277.v26.widget.XYYY
import com.sy277.v26.widget.XYYYHolder

class JPHYGameListFragment : BaseListFragment<BtGameViewModel>() {

    /**
     * Declared as Void?, so null is the only value this can return.
     */
    override fun getStateEventKey(): Void? = null

    /**
     * Starts at 1, so the first load-more asks for page 2; handleData never resets it, only
     * onRefresh does.
     */
    private var page = 1

    /**
     * Recommendation sections from the last successful getData; a response without
     * game_manage_12345 leaves the previous sections in place.
     */
    private val games = mutableListOf<RecommendPage>()

    override fun createLayoutManager(): LinearLayoutManager = LinearLayoutManager(_mActivity)

    /**
     * Every item type added by handleData, addCPData and getMore (YXVo, CP1, CP2, CPG, CP5,
     * PlayerUrlVo, VideoItemVo, H5DataVo, BottomVo, TitleVo, banner and notice lists) has a
     * binding here; the adapter also stores this fragment under tag_fragment.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*> = BaseRecyclerAdapter.Builder<Any>()
        .bind(BannerListVo::class.java, BannerItemView(_mActivity, 0))
        .bind(BoutiqueGameListVo::class.java, BoutiqueGameItemHolder(_mActivity))
        .bind(XYTab::class.java, XYTabLayoutItemHolder(_mActivity))
        .bind(GameInfoVo::class.java, GameNormalItemHolder(_mActivity))
        .bind(AppJumpInfoBean::class.java, AdBannerItemHolder(_mActivity))
        .bind(GameAlbumVo::class.java, GameAlbumItemHolder(_mActivity))
        .bind(GameFigurePushVo::class.java, GameFigurePushItemHolder(_mActivity))
        .bind(GameAlbumListVo::class.java, GameAlbumListItemHolder(_mActivity))
        .bind(H5PlayedVo::class.java, GameH5PlayedItemHolder(_mActivity))
        .bind(TryGameItemVo::class.java, TryGameItemHolder(_mActivity))
        .bind(GameVideoInfoVo::class.java, GameVideoJZItemHolder(_mActivity))
        .bind(BottomVo::class.java, BottomItemHolder(_mActivity))
        .bind(
            LunBoGongGaoListVo::class.java,
            LunBoGongGaoItemHolder(_mActivity)
        )
        .bind(
            TitleVo::class.java,
            HomeTitleHolder(_mActivity)
        )
        .bind(
            NewRecommendLimitDiscountVo::class.java,
            RecommendLimitHolder(_mActivity)
        )
        .bind(
            VideoItemVo::class.java,
            VideoItemsHolder(_mActivity)
        )
        .bind(
            BtEnterVo::class.java,
            BtEnterHolder(_mActivity)
        )
        .bind(
            YXVo::class.java,
            RecommendGameItemHolder(_mActivity)
        )
        .bind(
            BtEnterMenuVo::class.java,
            BtAdItemHolder(_mActivity)
        )
        .bind(
            CPG::class.java,
            RecommendTTGHolder(_mActivity)
        )
        .bind(CP1::class.java, RecommendTT1Holder(_mActivity))
        .bind(
            CP2::class.java,
            RecommendTT2Holder(_mActivity)
        )
        .bind(CP5::class.java, RecommendTTHolder(_mActivity))
        .bind(PlayerUrlVo::class.java, PlayerHolder(_mActivity))
        .bind(
            H5DataVo::class.java,
            JPH5Holder(_mActivity)
        )
        .bind(
            XYYY::class.java,
            XYYYHolder(_mActivity)
        )
        .build()
        .setTag(R.id.tag_fragment, this)


    override fun onResume() {
        super.onResume()
        // Runs on every resume as well as at lazy init, so the content state is shown again each
        // time the fragment returns.
        showSuccess()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showSuccess()
        // Refresh rebuilds the whole list through getData, while load-more only appends through
        // getMore.
        mRecyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                page = 1
                getData()
            }

            override fun onLoadMore() {
                // Incremented before the request, so the request asks for the next page number.
                page++
                getMore()
            }
        })

        // Only BaseCP items react; a null param becomes a null jump info, and only the page type
        // is passed.
        mDelegateAdapter.setOnItemClickListener { _: View?, _: Int, item: Any? ->
            if (item is BaseCP) {
                val data = item.data
                val param = data.param
                appJump(AppBaseJumpInfoBean(data.page_type, param?.toJumpInfoBean() ))
            }

        }

        // The first load runs after the loading listener is attached.
        getData()
    }

    private fun getMore() {
        mViewModel?.getH5More(page, object : OnBaseCallback<GameListVo?>() {

            // Placed in onAfter rather than onSuccess, so completing the indicators does not
            // depend on the state check below.
            override fun onAfter() {
                super.onAfter()
                refreshAndLoadMoreComplete()
            }

            override fun onSuccess(data: GameListVo?) {
                // A null or non-OK response leaves the list unchanged.
                if (null != data && data.isStateOK) {
                    data.getData()?.let {
                        addAllData(it)

                        // A batch under 24 ends paging. For example, 10 games are appended, then
                        // no-more is set and a BottomVo follows them; exactly 24 keeps load-more
                        // on.
                        if (it.size < 24) {
                            setListNoMore(true)
                            addData(BottomVo())
                        }
                        // One notify covers both the games and the optional bottom marker.
                        notifyData()
                    }
                }
            }
        })
    }

    private fun getData() {
        mViewModel?.getJPGameList(object : OnBaseCallback<JPYXGameVo?>() {
            override fun onSuccess(data: JPYXGameVo?) {
                // A failed or empty response keeps the old list; handleData runs only with data.
                if (null != data && data.isStateOK) {
                    data.data?.let {
                        handleData(it)
                    }
                }
            }

        })
    }

    private fun handleData(vo: JPYXGameData) {
        // Clears and redraws the empty list before rebuilding, so stale items never mix with new
        // ones.
        clearData()
        notifyData()
        vo.game_manage_12345?.let {
            games.clear()
            games.addAll(it)
        }
        //轮播图
        addData(BannerListVo(vo.slider_list, 0))
        //公告图
        if (!vo.luobogonggao.isNullOrEmpty() && AppBuildConfig.ucState != 0) {
            // The notice row needs a non-empty list and a non-zero ucState.
            addData(LunBoGongGaoListVo(vo.luobogonggao, 0))
        }
        // h5游戏
        val recommend_list = vo.recommend_list ?: mutableListOf()
        val play_list = vo.play_list ?: mutableListOf()
        // Missing lists count as empty; the H5 block appears when either list has entries.
        if (recommend_list.isNotEmpty() || play_list.isNotEmpty()) {
            addData(H5DataVo(recommend_list, play_list))
        }

        // Sections and plaques alternate. With 6 sections and all four plaques, the order is
        // section 0, pos_1, 1, pos_2, 2, pos_3, 3, pos_4, then sections 4 and 5.
        addGameData(0)
        vo.indexNewHotTp?.pos_1?.let { addCPData(it) }
        addGameData(1)
        vo.indexNewHotTp?.pos_2?.let { addCPData(it) }
        addGameData(2)
        vo.indexNewHotTp?.pos_3?.let { addCPData(it) }
        addGameData(3)
        vo.indexNewHotTp?.pos_4?.let { addCPData(it) }
        // With fewer than 4 sections the range is empty (2 gives 0 until -2), and addGameData
        // already skipped the missing indices above.
        for (position in 0 until (games.size - 4)) addGameData(position + 4)
        // The title always comes before the selected games, even when selectGameList is null.
        addData(TitleVo())
        vo.selectGameList?.let {
            addAllData(it)
        }
        notifyData()
        // Disabled after each successful build, so onRefresh can only fire before the first page
        // arrives.
        mRecyclerView.setPullRefreshEnabled(false)
    }

    private fun addGameData(index: Int) {
        // Skips indices past the end; a section with a null list adds nothing.
        if (games.size - 1 >= index) {
            val recommendPage = games[index]
            recommendPage.list?.let {
                // line_num falls back to 3 and title to an empty string.
                addData(
                    YXVo(
                        recommendPage.line_num ?: 3,
                        recommendPage.title ?: "",
                        it,
                        recommendPage.param
                    )
                )
            }
        }
    }

    private fun addCPData(t: TablePlaqueVo?) {
        t?.let {
            // A null tp_type maps to -1 and, like any type outside 1 to 6, adds nothing.
            when (t.tp_type ?: -1) {
                1 -> addData(CP1(t))
                2 -> addData(CP2(t))
                3 -> addData(CPG(t))
                // Type 4 becomes a player item, with pic as its URL or an empty string.
                4 -> addData(PlayerUrlVo(t.pic ?: ""))
                5 -> addData(CP5(t))
                // Type 6 adds a video row only when game_items has entries.
                6 -> (t.game_items ?: mutableListOf()).let { list ->
                    if (list.isNotEmpty()) {
                        addData(VideoItemVo(list))
                    }
                }
                else -> {}
            }
        }
    }

}
