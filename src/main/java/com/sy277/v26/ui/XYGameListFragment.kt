/*
 * Builds one scrolling list from an XYGameData payload plus two paged feeds: a hot game list and a
 * first-release list grouped under time labels. handleDatas clears the adapter and rebuilds it
 * from vo. It adds the banner and header rows, then, depending on isHot, either the recommendation
 * blocks and the buffered hot games or the buffered first-release groups. Each full load requests
 * both feeds and buffers every page in hotList or firstList, but a page goes into the adapter on
 * arrival only when its tab is the one shown. This lets onTabChange re-render from the buffers.
 * Payload comes from AppModel.newDataVo when that is OK, otherwise from getNewGameList, and
 * EventBus subscribers handle booking actions on reserve rows.
 */
package com.sy277.v26.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.sy277.app.AppBuildConfig
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.banner.BannerListVo
import com.sy277.app.core.data.model.banner.BannerVo
import com.sy277.app.core.data.model.game.GameAppointmentListVo
import com.sy277.app.core.data.model.game.GameAppointmentOpVo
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
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.FragmentHolderActivity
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
import com.sy277.app1.AppModel
import com.sy277.app1.core.data.model.game.BtEnterMenuVo
import com.sy277.app1.core.data.model.game.TitleVo
import com.sy277.app1.core.data.model.game.VideoItemVo
import com.sy277.app1.core.view.dlg.BookDialogHelper
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment
import com.sy277.app1.core.view.game.holder.GameFirstNormalItemHolder
import com.sy277.app1.core.view.game.holder.GameFirstTitleHolder
import com.sy277.app1.core.view.main.holder.BottomItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGameItemHolder
import com.sy277.app1.core.view.main.holder.RecommendLimitHolder
import com.sy277.app1.core.view.main.holder.RecommendTT1Holder
import com.sy277.app1.core.view.main.holder.RecommendTT2Holder
import com.sy277.app1.core.view.main.holder.RecommendTTGHolder
import com.sy277.app1.core.view.main.holder.RecommendTTHolder
import com.sy277.app1.core.view.main.holder.RecommendTypeHolder
import com.sy277.app1.model.game.GameFirstGroupVo
import com.sy277.app1.model.game.GameFirstVo
import com.sy277.app1.model.main.recommend.BaseCP
import com.sy277.app1.model.main.recommend.BottomVo
import com.sy277.app1.model.main.recommend.BtEnterVo
import com.sy277.app1.model.main.recommend.CP1
import com.sy277.app1.model.main.recommend.CP2
import com.sy277.app1.model.main.recommend.CP5
import com.sy277.app1.model.main.recommend.CPG
import com.sy277.app1.model.main.recommend.NewRecommendLimitDiscountVo
import com.sy277.app1.model.main.recommend.RecommendPage
import com.sy277.app1.model.main.recommend.RecommendTypeGame
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.app1.model.main.recommend.XYGameData
import com.sy277.app1.model.main.recommend.XYGameVo
import com.sy277.app1.model.main.recommend.YXVo
import com.sy277.app1.model.main.recommend.ZdySearchModel
import com.sy277.app1.model.test.PlayerHolder
import com.sy277.app1.model.test.PlayerUrlVo
import com.sy277.v21.ui.holder.JPBannerHolder
import com.sy277.v25.holder.BtAdItemHolder
import com.sy277.v25.holder.BtEnterHolder
import com.sy277.v25.holder.VideoItemsHolder
import com.sy277.v26.model.BookEvent
import com.sy277.v26.model.BookJump
import com.sy277.v26.model.GameFirstItemVo
import com.sy277.v26.model.GameFirstTitleVo
import com.sy277.v26.widget.XYTab
import com.sy277.v26.widget.XYTabLayoutItemHolder
import com.sy277.v26.widget.XYYY
import com.sy277.v26.widget.XYYYHolder
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * The list fragment driven by BtGameViewModel, and the host of the tab switch and booking
 * handlers.
 */
class XYGameListFragment: BaseListFragment<BtGameViewModel>() {
    /**
     * Next hot page to request. It starts at 2 and onRefresh resets it to 2, so the first hot
     * request asks for page 2, and load-more on the hot tab increments it before requesting.
     */
    private var hotPage = 2
    /**
     * Next first-release page. It is incremented before each load-more request, so pages go 1, 2,
     * 3 and so on.
     */
    private var firstPage = 1
    /**
     * Label of the last GameFirstTitleVo added, so a group whose time_lable repeats across pages
     * gets no second header. It is reset to null whenever the list is rebuilt.
     */
    private var lastTitle: String? = null
    /**
     * Only assigned from an OK payload. handleDatas checks isInitialized, so it does nothing
     * before the first successful load.
     */
    private lateinit var vo: XYGameData
    /**
     * Every hot page received, in arrival order, kept even while the other tab is shown so a
     * rebuild can re-add them.
     */
    private val hotList = mutableListOf<GameInfoVo>()
    /**
     * Every first-release group received, kept in the same way for rebuilds of the non-hot tab.
     */
    private val firstList = mutableListOf<GameFirstGroupVo>()
    /**
     * Chooses which tab's content follows the XYTab row. Only onTabChange changes it.
     */
    private var isHot = true

    override fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    /**
     * Each item class maps to one holder, so a new kind of row added with addData needs a matching
     * bind here. The adapter also carries this fragment under R.id.tag_fragment.
     */
    override fun createAdapter(): BaseRecyclerAdapter<Any> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(BannerListVo::class.java, JPBannerHolder(_mActivity, 0))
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
            .bind(LunBoGongGaoListVo::class.java, LunBoGongGaoItemHolder(_mActivity))
            .bind(TitleVo::class.java, HomeTitleHolder(_mActivity))
            .bind(NewRecommendLimitDiscountVo::class.java, RecommendLimitHolder(_mActivity))
            .bind(VideoItemVo::class.java, VideoItemsHolder(_mActivity))
            .bind(BtEnterVo::class.java, BtEnterHolder(_mActivity))
            .bind(YXVo::class.java, RecommendGameItemHolder(_mActivity))
            .bind(BtEnterMenuVo::class.java, BtAdItemHolder(_mActivity))
            .bind(CPG::class.java, RecommendTTGHolder(_mActivity))
            .bind(CP1::class.java, RecommendTT1Holder(_mActivity))
            .bind(CP2::class.java, RecommendTT2Holder(_mActivity))
            .bind(CP5::class.java, RecommendTTHolder(_mActivity))
            .bind(PlayerUrlVo::class.java, PlayerHolder(_mActivity))
            .bind(RecommendTypeGame::class.java, RecommendTypeHolder(_mActivity))
            .bind(GameFirstTitleVo::class.java, GameFirstTitleHolder(_mActivity))
            .bind(GameFirstItemVo::class.java, GameFirstNormalItemHolder(_mActivity))
            .bind(XYYY::class.java, XYYYHolder(_mActivity))
            .build()
            .setTag(R.id.tag_fragment, this) as BaseRecyclerAdapter<Any>
    }

    /**
     * Paging and both buffers are reset before getData, otherwise refetched pages would be
     * appended twice to hotList and firstList. lastTitle is cleared so the first group header
     * shows again.
     */
    override fun onRefresh() {
        super.onRefresh()
        hotPage = 2
        firstPage = 1
        firstList.clear()
        hotList.clear()
        lastTitle = null
        getData()
    }

    /**
     * Only the visible tab's page counter advances and only its feed is requested. The hidden
     * tab's buffer keeps whatever it already had.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        if (isHot) {
            hotPage++
            loadHotData()
        } else {
            firstPage++
            loadFirstData()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showSuccess()
        setPullRefreshEnabled(true)
        setLoadingMoreEnabled(true)
        // Only BaseCP rows are routed here. Their page_type and converted param become the jump,
        // and a null param passes null jump info.
        mDelegateAdapter.setOnItemClickListener { _, position, item ->
            if (item is BaseCP) {
                appJump(AppBaseJumpInfoBean(item.data.page_type, item.data.param?.toJumpInfoBean()))
            }
        }
    }

    /**
     * Uses the home data already held in AppModel when its state is OK, which avoids a network
     * call. Only the hot and first-release lists are fetched then. Otherwise it falls back to a
     * full getData().
     */
    private fun loadData() {
        AppModel.newDataVo?.let {
            if (it.isStateOK && it.data != null) {
                this.vo = it.data!!
                // handleDatas rebuilds the rows from the cached payload before the feeds are
                // requested with the current page counters.
                handleDatas()
                loadHotData()
                loadFirstData()
                return
            }
        }
        getData()
    }

    private fun loadHotData() {
        // On success the page is appended to the adapter only while the hot tab is visible, but it
        // always goes into hotList. A feed page that arrives before handleDatas runs is therefore
        // still shown, because the rebuild re-adds hotList.
        mViewModel.getHotData(hotPage, object : OnBaseCallback<GameListVo>() {
            override fun onAfter() {
                super.onAfter()
                // onAfter ends the refresh and load-more indicators after the request completes.
                refreshAndLoadMoreComplete()
            }

            override fun onSuccess(data: GameListVo?) {
                data?.data?.let {
                    if (isHot) {
                        mDelegateAdapter.addAllData(it)
                        // A full notify, since the appended range is not tracked.
                        mDelegateAdapter.notifyDataSetChanged()
                    }
                    hotList.addAll(it)
                }
            }
        })
    }

    private fun loadFirstData() {
        // Mirrors loadHotData for the first-release feed. The difference is that visible pages go
        // through addFirstData so they get group headers.
        mViewModel.getFirstData(firstPage, object : OnBaseCallback<GameFirstVo>() {
            override fun onAfter() {
                super.onAfter()
                refreshAndLoadMoreComplete()
            }

            override fun onSuccess(data: GameFirstVo?) {
                data?.data?.let {
                    if (!isHot) {
                        addFirstData(it)
                    }
                    firstList.addAll(it)
                }
            }
        })
    }

    /**
     * Emits a header when a group's label differs from lastTitle, then one row per game in the
     * group. Example: labels A, A, B give headers A and B, and a next page starting with B adds no
     * header. The flag is true only for index 0 of this batch. A null label is treated as "".
     */
    private fun addFirstData(it: List<GameFirstGroupVo>) {
        it.forEachIndexed { index, data ->
            val title = data.time_lable ?: ""
            if (title != lastTitle) {
                addData(GameFirstTitleVo(title, index == 0))
                lastTitle = title
            }
            data.list?.forEach {
                addData(GameFirstItemVo(it))
            }
        }
    }

    /**
     * A full network load. The feeds are requested right away, not after the payload returns. If
     * the payload fails or has no data, vo and the existing rows stay unchanged.
     */
    private fun getData() {
        mViewModel?.getNewGameList(object : OnBaseCallback<XYGameVo>() {
            override fun onAfter() {
                super.onAfter()
                refreshAndLoadMoreComplete()
            }

            override fun onSuccess(data: XYGameVo?) {
                if (data?.isStateOK == true && data.data != null) {
                    vo = data.data!!
                    handleDatas()
                    if(AppBuildConfig.NOT_ZDY_APP) {
                        MMKV.defaultMMKV().removeValueForKey("ZDY_SEARCH")
                    }else{
                        // The coroutine reads this captured payload, so a later reassignment of vo
                        // does not change what it merges.
                        val gameData = vo
                        // Merges the two zdy lists off the main thread with ZdySearchModel.helper
                        // and stores the result as JSON under ZDY_SEARCH. An empty merge leaves
                        // any earlier stored value in place. It runs in GlobalScope, so it is not
                        // tied to this fragment's lifecycle.
                        GlobalScope.launch(Dispatchers.Default) {
                            val helper = ZdySearchModel.helper
                            val list1 = gameData.zdyYZRM?.list ?: mutableListOf()
                            val list2 = gameData.zdyRQRM?.list ?: mutableListOf()
                            val result = helper.mergeList(list1, list2)
                            if (result.isNotEmpty()) {
                                val json = GsonUtils.toJson(result)
                                MMKV.defaultMMKV()
                                    .putString("ZDY_SEARCH", json)
                            }
                        }
                    }
                }
            }
        })
        loadHotData()
        loadFirstData()
    }

    /**
     * Rebuilds every row from scratch, so the order of addData calls below is the on-screen order.
     */
    private fun handleDatas() {
        if (this::vo.isInitialized) {
            clearData()
            lastTitle = null

            // zdyLunbo entries override sliders with the same index. An entry of type url or
            // openBrowser with a non-empty jump_target turns the banner into an openBrowser jump
            // to that target, and its pic replaces the banner image when present. Example: with 3
            // sliders and 2 entries, only the first two can change and the third passes through.
            val zdyList = vo.zdyLunbo?.list ?: mutableListOf()
            if (zdyList.isNotEmpty()) {
                val list1 = mutableListOf<BannerVo>()
                vo.sliderList?.forEachIndexed { index, bannerVo ->
                    if (index < zdyList.size) {
                        val item = zdyList[index]
                        if (item.page_type == "url" || item.page_type == "openBrowser") {
                            if (!item.jump_target.isNullOrEmpty()) {
                                if (!item.pic.isNullOrEmpty()) {
                                    bannerVo.pic = item.pic
                                }
                                bannerVo.page_type = "openBrowser"
                                bannerVo.jumpInfo.page_type = "openBrowser"
                                bannerVo.jumpInfo.param.setTarget_url(item.jump_target)
                                bannerVo.jumpInfo.param.setBrowser_url(item.jump_target)
                            }
                        }
                    }
                    list1.add(bannerVo)
                }
                addData(BannerListVo(list1, 0))
            } else {
                // With no overrides the slider list is passed as is, even when null.
                addData(BannerListVo(vo.sliderList, 0))
            }
            // The hot block is added only when its list is non-empty.
            vo.indexPageHot?.let { indexPageHot ->
                indexPageHot.list?.let {
                    if (it.isNotEmpty()){
                        // A zdyYZRM entry at index i rewrites game i: game_type becomes 0, and if
                        // zdy_name is set the name, fixed placeholder texts and download url are
                        // replaced. The icon changes only when pic starts with http. An entry
                        // without zdy_name only gets game_type 0.
                        vo.zdyYZRM?.list?.forEachIndexed { index, item ->
                            if ((it.size ?: 0) > index) {
                                if (item.page_type == "url" || item.page_type == "openBrowser") {
                                    if (!item.jump_target.isNullOrEmpty()) {
                                        it[index]?.setGame_type(0)
                                        if (!item.zdy_name.isNullOrEmpty()) {
                                            it[index]!!.gamename_a = item.zdy_name ?: ""
                                            it[index]!!.gamename_b = "精品畅享无限"
                                            it[index]!!.genre_str = "人气·大作"
                                            it[index]!!.game_summary = "正版人气大作,精彩不停,畅享无限"
                                            it[index]!!.game_download_url = item.jump_target
                                            if (item.pic?.startsWith("http") == true) {
                                                it[index]!!.setGameicon(item.pic)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        addData(indexPageHot)
                    }
                }
            }
            // Published to AppModel.YZRMXY even when null, after the overrides above were applied
            // in place.
            AppModel.YZRMXY.value = vo.indexPageHot
            // The tab row sits between the shared header rows and the tab-specific rows, and is
            // recreated on every rebuild.
            addData(XYTab())
            if (isHot) {
                vo.indexNewGameHot?.let {
                    // line_num defaults to 3. The zdyRQRM overrides work like the zdyYZRM ones,
                    // but name2, genre and description come from the entry when present and fall
                    // back to fixed texts. apply mutates the list held by vo, so later rebuilds
                    // see the already rewritten games.
                    addData(YXVo(it.line_num ?: 3, "", (it.list ?: mutableListOf()).apply {
                        vo.zdyRQRM?.list?.forEachIndexed { index, item ->
                            if (this.size > index) {
                                if (item.page_type == "url" || item.page_type == "openBrowser") {
                                    if (!item.jump_target.isNullOrEmpty()) {
                                        this[index]!!.setGame_type(0)
                                        if (!item.zdy_name.isNullOrEmpty()) {
                                            this[index]!!.gamename_a = item.zdy_name ?: ""
                                            this[index]!!.gamename_b =
                                                item.zdy_name2 ?: "精品畅享无限"
                                            this[index]!!.setGenre_str(
                                                item.zdy_genre_name ?: "人气·大作"
                                            )
                                            this[index]!!.setGame_summary(
                                                item.zdy_des ?: "正版人气大作,精彩不停,畅享无限"
                                            )
                                            this[index]!!.setGame_download_url(item.jump_target)
                                            if (item.pic?.startsWith("http") == true) {
                                                this[index]!!.setGameicon(item.pic)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }, it.param))
                }

                // Plaques and recommendation blocks interleave: pos_1, reserve row, block 0,
                // pos_2, block 1, pos_3, block 2, pos_4. Any missing position or block is skipped.
                vo.indexNewHotTp?.pos_1?.let { addCPData(it) }

                if (!AppModel.GMControl) {
                    // This XYYY row is the one setReserveData later refreshes. Without it, pending
                    // reserve data stays unapplied.
                    addData(XYYY(vo.reserveData ?: mutableListOf()))
                }
                vo.indexNewGameHot3?.let {
                    if (it.size > 0) {
                        addGameData(it[0])
                    }
                }
                vo.indexNewHotTp?.pos_2?.let { addCPData(it) }
                vo.indexNewGameHot3?.let {
                    if (it.size > 1) {
                        addGameData(it[1])
                    }
                }
                vo.indexNewHotTp?.pos_3?.let { addCPData(it) }
                vo.indexNewGameHot3?.let {
                    if (it.size > 2) {
                        addGameData(it[2])
                    }
                }
                vo.indexNewHotTp?.pos_4?.let { addCPData(it) }

                // The title row is followed by selectGameList and then every hot page buffered so
                // far.
                addData(TitleVo())
                vo.selectGameList?.forEach {
                    addData(it)
                }
                addAllData(hotList)
            } else {
                // The non-hot tab shows only first-release groups. lastTitle was reset above, so
                // the first group gets its header.
                addFirstData(firstList)
            }
            notifyData()
            // Lets onResume skip a reload and only refresh reservations.
            AppModel.homeDataSet = true
        }
    }

    /**
     * tp_type picks the row: 1, 2, 3 and 5 wrap the plaque, 4 becomes a player row with pic as
     * URL, and 6 a video row. A null plaque or other type adds nothing.
     */
    private fun addCPData(it: TablePlaqueVo?) {
        it?.let {
            when (it.tp_type) {
                1 -> {
                    addData(CP1(it))
                }
                2 -> {
                    addData(CP2(it))
                }
                3 -> {
                    addData(CPG(it))
                }
                4 -> {
                    addData(PlayerUrlVo(it.pic ?: ""))
                }
                5 -> {
                    addData(CP5(it))
                }
                6 -> {
                    (it.game_items ?: mutableListOf()).apply {
                        if (isEmpty()) {
                            // This returns from addCPData itself, so an empty game_items list adds
                            // no video row.
                            return
                        }
                        addData(VideoItemVo(this))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * style_id "3" gives a limit discount row, "2" a typed game row, and anything else a YXVo with
     * line_num defaulting to 3. A null list adds nothing in every case.
     */
    private fun addGameData(it: RecommendPage) {
        if (it.style_id == "3") {
            if (it.list != null) {
                addData(NewRecommendLimitDiscountVo(it))
            }
        } else if (it.style_id == "2") {
            it.list?.let { it1 ->
                addData(RecommendTypeGame(it.title ?: "", it1, it.param))
            }
        } else {
            it.list?.let { it1 ->
                addData(
                    YXVo(
                        it.line_num ?: 3, it.title ?: "", it1, it.param
                    )
                )
            }
        }
    }

    /**
     * Switching tabs re-renders from the buffers without a network call. Load-more is re-enabled
     * and the no-more state cleared so the newly shown tab can keep paging.
     */
    fun onTabChange(newHot: Boolean) {
        isHot = newHot
        handleDatas()
        refreshAndLoadMoreComplete()
        setLoadingMoreEnabled(true)
        setListNoMore(false)
    }

    /**
     * Opens the game detail for the id and type carried by the event.
     */
    @Subscribe
    fun onBookEvent(data: BookJump) {
        goGameDetail(
            data.id,
            data.type
        )
    }

    @Subscribe
    fun onBookEvent(event: BookEvent) {
        val item = event.data
        // Status 10 opens the detail page, status 1 asks for confirmation before cancelling, and
        // any other status books at once.
        when (item.status) {
            10//前往游戏
            -> {
                FragmentHolderActivity.startFragmentInActivity(
                    _mActivity, NewGameDetailInfoFragment.newInstance(
                        Integer.valueOf(item.gameid), Integer.valueOf(item.game_type)
                    )
                )
            }
            1 -> {//取消预约
                BookDialogHelper().showUnBookCheckDialog(_mActivity) {
                    doBookOrCancel(item)
                }
            }
            else//未预约
            -> {
                doBookOrCancel(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showSuccess()
        // A full load happens when home data was never set or the adapter has no rows. Otherwise
        // only the reservation row is refreshed.
        if (!AppModel.homeDataSet || mDelegateAdapter.data.isNullOrEmpty()) {
            loadData()
        } else {
            setReserveData()
        }
    }

    private fun setReserveData() {
        // The class object serves as the lock, so every caller locking it is serialized with this
        // copy.
        synchronized(XYGameListFragment::class.java) {
            if (AppModel.reserveData.isNotEmpty()) {
                mDelegateAdapter.data?.apply {
                    (firstOrNull() { it is XYYY } as? XYYY)?.apply {
                        data.clear()
                        data.addAll(AppModel.reserveData)
                    } ?: return
                    notifyData()
                    // Cleared after copying so the same reservations are applied once.
                    AppModel.reserveData.clear()
                }
            }
        }
    }

    private fun doBookOrCancel(item: GameAppointmentListVo.DataBean) {
        // Nothing happens unless checkLogin passes and a view model exists.
        if (checkLogin() && mViewModel != null) {
            mViewModel.gameAppointment(item.gameid,
                object : OnBaseCallback<GameAppointmentOpVo>() {
                    override fun onSuccess(data: GameAppointmentOpVo?) {
                        data?.apply {
                            if (isStateOK()) {
                                data.data?.apply {
                                    // The returned op decides the local update. "reserve" sets
                                    // status 1 and raises the count (5 becomes 6) and shows the
                                    // success dialog with the coupon name, or "" without a coupon.
                                    // "cancel" sets status 0 and lowers the count. Any other op
                                    // leaves the item unchanged but still redraws.
                                    val op = getOp()
                                    val startCount = item.reserve_count
                                    val coupon_name = coupon_info?.coupon_name ?: ""
                                    if ("reserve" == op) {
                                        item.status = 1
                                        item.reserve_count = startCount + 1
                                        BookDialogHelper().showBookNewOkayDialog(
                                            _mActivity,
                                            item,
                                            coupon_name
                                        )
                                    } else if ("cancel" == op) {
                                        item.status = 0
                                        item.reserve_count = startCount - 1
                                    }
                                    notifyData()
                                }
                            } else {
                                // A non-OK reply only shows its message, and the item is left
                                // unchanged.
                                ToastT.error(this.msg)
                            }
                        }

                    }
                })
        }
    }

    /**
     * No state event key is used here.
     */
    override fun getStateEventKey(): Void? = null
}
