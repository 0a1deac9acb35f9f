/*
 * Shows a cloud gaming home screen as one pull-to-refresh, load-more list that mixes banners, a
 * play-history card, titled game grids, ad plaques, videos and a paged list of selected games.
 * getCloudData fetches the page sections, and handleDatas clears the adapter and rebuilds every
 * row in a fixed order. Load-more calls getList, which appends further selected games.
 * freshHistoryData runs each time the fragment becomes visible and inserts, updates or removes the
 * history card at position 1. The flags isInitOk and isAddHistoryData coordinate these two paths.
 */
package com.sy277.v30.cloud

import android.os.Bundle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.hjq.toast.Toaster
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.banner.BannerListVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.GameListVo
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.vm.main.BtGameViewModel
import com.sy277.app.databinding.FragmentCloudGameBinding
import com.sy277.app.db.table.hisotry.HistoryDbHelper
import com.sy277.app.model.UserInfoModel
import com.sy277.app.widget.banner.BannerItemView
import com.sy277.app1.core.data.model.game.VideoItemVo
import com.sy277.app1.core.view.main.holder.BottomItemHolder
import com.sy277.app1.core.view.main.holder.RecommendTT1Holder
import com.sy277.app1.core.view.main.holder.RecommendTT2Holder
import com.sy277.app1.core.view.main.holder.RecommendTTGHolder
import com.sy277.app1.core.view.main.holder.RecommendTTHolder
import com.sy277.app1.model.main.recommend.BaseCP
import com.sy277.app1.model.main.recommend.BottomVo
import com.sy277.app1.model.main.recommend.CP
import com.sy277.app1.model.main.recommend.CP1
import com.sy277.app1.model.main.recommend.CP2
import com.sy277.app1.model.main.recommend.CP5
import com.sy277.app1.model.main.recommend.CPG
import com.sy277.app1.model.main.recommend.CloudGameDataVo
import com.sy277.app1.model.main.recommend.CloudGameHistoryVo
import com.sy277.app1.model.main.recommend.CloudGameVo
import com.sy277.app1.model.main.recommend.HistoryCloudGameVo
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.app1.model.main.recommend.YXVo
import com.sy277.app1.model.test.PlayerHolder
import com.sy277.app1.model.test.PlayerUrlVo
import com.sy277.v21.ui.holder.BannerCPItemView
import com.sy277.v30.cloud.model.CloudTitleVo
import com.sy277.v30.cloud.vh.CloudAdHolder
import com.sy277.v30.cloud.vh.CloudGameItemHolder
import com.sy277.v30.cloud.vh.CloudGamePagesItemHolder
import com.sy277.v30.cloud.vh.CloudHistoryHolder
import com.sy277.v30.cloud.vh.CloudTitleHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 云游戏页面
 */
class CloudGameFragment : BaseFragment<BtGameViewModel>() {

    private lateinit var vb: FragmentCloudGameBinding
    lateinit var mAdapter: BaseRecyclerAdapter<Any>
    /**
     * Next page for getList; it is reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private var page = 1

    /**
     * Selected games collected so far, across pages, so that handleDatas can re-add all of them
     * after a rebuild.
     */
    private val selectList = ArrayList<GameInfoVo>()

    /**
     * Set only at the end of handleDatas, so freshHistoryData does not insert a history card
     * before the list has been built.
     */
    private var isInitOk = false

    /**
     * Last successful section data; getList reuses it to rebuild the sections when page is 1.
     */
    private var mCloudData: CloudGameDataVo? = null
    /**
     * Latest history read from the database; handleDatas re-adds it on every rebuild if its list
     * is non-empty.
     */
    private var mHistoryData: CloudGameHistoryVo? = null

    /**
     * True while a history card is believed to be in the adapter at position 1; it picks the
     * update path over the insert path in freshHistoryData.
     */
    private var isAddHistoryData = false

    fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    fun createAdapter(): BaseRecyclerAdapter<Any> {
        // Each row model class is mapped to the holder that renders it, so the type of an item
        // passed to addData decides how it is drawn; the fragment is attached as a tag for the
        // holders.
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(BannerListVo::class.java, BannerItemView(_mActivity, 0))
            .bind(YXVo::class.java, CloudGamePagesItemHolder(_mActivity))
            .bind(GameInfoVo::class.java, CloudGameItemHolder(_mActivity))
            .bind(CloudGameHistoryVo::class.java, CloudHistoryHolder(_mActivity))
            .bind(CloudTitleVo::class.java, CloudTitleHolder(_mActivity))
            .bind(CP::class.java, BannerCPItemView(_mActivity, 0))
            .bind(CP5::class.java, RecommendTTHolder(_mActivity))
            .bind(CPG::class.java, RecommendTTGHolder(_mActivity))
            .bind(CP1::class.java, RecommendTT1Holder(_mActivity))
            .bind(CP2::class.java, RecommendTT2Holder(_mActivity))
            .bind(VideoItemVo::class.java, CloudAdHolder(_mActivity))
            .bind(PlayerUrlVo::class.java, PlayerHolder(_mActivity))
            .bind(BottomVo::class.java, BottomItemHolder(_mActivity))
            .build()
            .setTag(R.id.tag_fragment, this)
    }

    override fun initView(state: Bundle?) {
        super.initView(state)

        // The loading state is skipped and content shows at once; the list fills in when
        // getCloudData returns.
        showSuccess()

        bindRecyclerView()

        getCloudData()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_cloud_game

    override fun getStateEventKey(): Nothing? = null

    override fun getContentResId(): Int = R.id.llContent

    private fun bindRecyclerView() {
        vb = FragmentCloudGameBinding.bind(getRootView())
        vb.xRlv.apply {
            layoutManager = createLayoutManager()
            adapter = createAdapter().also { mAdapter = it }
            setPullRefreshEnabled(true)
            setLoadingMoreEnabled(true)
            setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    // Refresh starts paging again, drops accumulated games and re-enables
                    // load-more, which a short last page may have disabled.
                    page = 1
                    selectList.clear()
                    vb.xRlv.setNoMore(false)
                    vb.xRlv.setLoadingMoreEnabled(true)
                    getCloudData()
                }

                override fun onLoadMore() {
                    page++
                    getList()
                }
            })
        }

        // Only BaseCP items navigate; their page_type and converted param become the jump target,
        // and clicks on any other row type do nothing.
        mAdapter.setOnItemClickListener { _, _, t ->
            if (t is BaseCP) {
                t.data.apply {
                    appJump(
                        AppBaseJumpInfoBean(
                            page_type,
                            param?.toJumpInfoBean()
                        )
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Any video started by the list's video holders is stopped when the fragment stops.
        Jzvd.releaseAllVideos()
    }

    private fun getCloudData() {
        mViewModel?.getCloudGameData(object : OnBaseCallback<CloudGameVo>() {
            override fun onSuccess(data: CloudGameVo?) {
                // A null response or a failed state shows the server message or a default error;
                // either way the refresh spinner is closed.
                if (data != null && data.isStateOK) {
                    data.data?.let { d ->
                        mCloudData = d
                        handleDatas(d)
                    }
                } else {
                    Toaster.show(data?.msg ?: "数据错误")
                }
                vb.xRlv.refreshComplete()
            }
        })
    }

    /**
     * 刷新历史数据
     */
    private fun freshHistoryData() {
        lifecycle.coroutineScope.launch {
            // Logged-out users and accounts whose uid is missing or not positive get no history;
            // the branch below drops the cached history and removes any card already shown.
            val uid = if (UserInfoModel.instance.isLogined) UserInfoModel.instance?.userInfo?.uid ?: 0 else 0
            // uid falls back to 0 when the user is logged out or has no uid, so one check covers
            // both cases.
            if (uid <= 0) {
                mHistoryData = null
                isAddHistoryData = false
                if (::mAdapter.isInitialized) {
                    val existingHistory = mAdapter.data
                    // The removal only acts when a CloudGameHistoryVo sits at position 1, the slot
                    // right after the banner.
                    if (existingHistory.isNullOrEmpty() || existingHistory.size < 2) return@launch
                    if (existingHistory[1] !is CloudGameHistoryVo) return@launch
                    withContext(Dispatchers.Main) { mAdapter.remove(1) }
                }
                return@launch
            }

            // Reads this user's play history; the result replaces mHistoryData even when it is
            // empty.
            val historyDatas: List<HistoryCloudGameVo> = HistoryDbHelper().query(uid)
            mHistoryData = CloudGameHistoryVo(historyDatas)

            if (isAddHistoryData) {
                //已经添加过历史记录了, 执行更新逻辑
                if (historyDatas.isNotEmpty() && ::mAdapter.isInitialized) {
                    val existingHistory = mAdapter.data
                    if (existingHistory.isNullOrEmpty() || existingHistory.size < 2) return@launch
                    val existingCloudHistory = existingHistory[1]
                    if (existingCloudHistory !is CloudGameHistoryVo) return@launch
                    val oldList = existingCloudHistory.list ?: arrayListOf()
                    // The card is redrawn only when the ids differ. For example, old ids [5, 7]
                    // and new ids [7, 5] count as a change and update position 1.
                    if (!equalList(oldList, historyDatas)) {
                        //数据不相等, 证明数据发生变化, 更改历史数据展示
                        withContext(Dispatchers.Main) {
                            mAdapter.updateData(
                                CloudGameHistoryVo(historyDatas),
                                1
                            )
                        }
                    }
                }
            } else {
                //没有添加过历史记录, 进行添加历史记录操作
                if (historyDatas.isNotEmpty() && isInitOk && ::mAdapter.isInitialized) {
                    mAdapter.addData(1, mHistoryData)
                    isAddHistoryData = true
                }
            }
        }
    }

    /**
     * Two lists are equal only if they have the same size and the same gameId at each index; other
     * fields and order changes outside gameId are not compared.
     */
    private fun equalList(old: List<HistoryCloudGameVo>, newList: List<HistoryCloudGameVo>): Boolean {
        if (old.size != newList.size) return false
        old.forEachIndexed { index, oldVo ->
            val newVo = newList[index]
            if (oldVo.gameId != newVo.gameId) {
                return false
            }
        }
        return true
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // History is re-read every time the page becomes visible, so games played elsewhere show
        // up on return.
        freshHistoryData()
    }


    private fun getList() {
        mViewModel?.getCloudGameList(page, object : OnBaseCallback<GameListVo>() {
            override fun onSuccess(data: GameListVo?) {
                if (data != null && data.isStateOK) {
                    val selectGameList = data.data
                    // When the page is 1, the sections are rebuilt from the cached mCloudData
                    // before the games are appended.
                    if (page == 1) mCloudData?.apply { handleDatas(this) }

                    // Null entries are skipped. Each game goes both into selectList, for later
                    // rebuilds, and straight into the adapter.
                    selectGameList?.forEach { gameInfoVo ->
                        if (gameInfoVo != null) {
                            selectList.add(gameInfoVo)
                            addData(gameInfoVo)
                        }
                    }

                    // A page with fewer than 24 games is treated as the last one. For example, 10
                    // games turn off load-more, mark no more and append the BottomVo footer row.
                    if (selectGameList == null || selectGameList.isEmpty() || selectGameList.size < 24) {
                        //无更多数据了
                        vb.xRlv.apply {
                            setLoadingMoreEnabled(false)
                            setNoMore(true)
                        }

                        addData(BottomVo())
                    }
                }

                // Both spinners are closed even on a failed response, so the list never stays
                // stuck in a loading state.
                vb.xRlv.apply {
                    refreshComplete()
                    loadMoreComplete()
                }
            }

        })
    }

    private fun handleDatas(data: CloudGameDataVo) {
        vb.xRlv.apply {
            refreshComplete()
            loadMoreComplete()
        }

        // Every rebuild starts from an empty adapter, so calling this method again does not
        // duplicate rows.
        mAdapter.apply {
            clear()
            notifyDataSetChanged()
        }

        // A non-null server selection replaces the accumulated games. If it is null, the games
        // already in selectList are kept and re-added below.
        data.selectGameList?.apply {
            selectList.clear()
            selectList.addAll(this)
        }

        //首页banner
        data.sliderList?.let {
            if (it.isNotEmpty()) {
                // The banner is added first, which puts it at position 0 and the history card at
                // position 1 when both exist.
                addData(BannerListVo(data.sliderList, 1))
            }
        }

        //历史数据
        mHistoryData?.apply {
            if (!list.isNullOrEmpty()) {
                addData(this)
                // Marks the card as present so freshHistoryData updates it instead of inserting a
                // second one.
                isAddHistoryData = true
            }
        }

        // Column count used when the server sends no line_num for a grid section.
        val DEFAULT_LINE_NUM = 3

        //最新热游
        data.newGameHot?.apply {
            if (!list.isNullOrEmpty()) {
                addData(CloudTitleVo(title ?: "最新热游"))
                // A section with an empty or null list adds neither its title nor its grid.
                addData(YXVo(line_num ?: DEFAULT_LINE_NUM, "", list ?: arrayListOf(), null))
            }
        }

        // Plaque slot pos_1 is placed between the two grid sections, and pos_0 after the second
        // one.
        data.yunTablePlaque?.pos_1?.let {
            addCPData(it)
        }

        //爆款畅玩
        data.newGameBk?.apply {
            if (!list.isNullOrEmpty()) {
                addData(CloudTitleVo(title ?: "爆款畅玩"))
                addData(YXVo(line_num ?: DEFAULT_LINE_NUM, "", list ?: arrayListOf(), null))
            }
        }

        //广告位
        data.yunTablePlaque?.pos_0?.let {
            addCPData(it)
        }

        //精选标题
        addData(CloudTitleVo("精选·大家都在玩"))
        //精选列表
        selectList.forEach { gameInfoVo ->
            addData(gameInfoVo)
        }

        // isInitOk becomes true only after every row has been added, which enables history inserts
        // from freshHistoryData.
        mAdapter.notifyDataSetChanged()
        isInitOk = true
    }

    private fun addCPData(t: TablePlaqueVo?) {
        if (t == null) return
        // tp_type picks the row model; a null type maps to -1, and it adds nothing, as do types
        // outside 1–6.
        when (t.tp_type ?: -1) {
            1 -> addData(CP1(t))
            2 -> addData(CP2(t))
            3 -> addData(CPG(t))
            5 -> addData(CP5(t))
            // Type 4 becomes a player row built from the plaque picture URL, or from an empty URL
            // when pic is null.
            4 -> addData(PlayerUrlVo(t.pic ?: ""))
            //视频配置
            6 -> {
                // A type 6 plaque with no game items adds no row at all.
                val videoItemVoList =
                    t.game_items?.takeIf { it.isNotEmpty() } ?: return
                addData(
                    VideoItemVo(videoItemVoList)
                )
            }
        }
    }

    /**
     * Null values are dropped here, so callers can pass optional data without checking it first.
     */
    private fun addData(any: Any?) {
        if (any != null) {
            mAdapter.addData(any)
        }
    }
}
