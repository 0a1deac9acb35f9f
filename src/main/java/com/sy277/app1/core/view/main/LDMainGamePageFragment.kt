/*
 * Builds the home game page as one RecyclerView feed, with each row type drawn by the holder bound
 * to its data class. A refresh fires two independent requests: one for the search hint and one for
 * the recommendation index. handleData clears the list and rebuilds it in a fixed order: search
 * box, banner, notice, tag bar, then game sections interleaved with table plaques, genres and a
 * bottom row. The search title is shared through gameSearchTitle and gameSearchVo, so it is shown
 * whichever response arrives first. A scroll listener toggles a floating search icon and the
 * toolbar, and getCoupon handles coupon claims from outside the list.
 */
package com.sy277.app1.core.view.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.util.Logger
import com.sy277.app.AppBuildConfig
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.banner.BannerListVo
import com.sy277.app.core.data.model.game.GameSearchVo
import com.sy277.app.core.data.model.game.search.GameSearchDataVo
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.inner.OnCallback
import com.sy277.app.core.tool.ScreenUtil
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.main.holder.BoutiqueGameItemHolder
import com.sy277.app.core.view.main.holder.GameSearchItemHolder
import com.sy277.app.core.view.main.holder.LunBoGongGaoItemHolder
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment
import com.sy277.app.core.vm.main.BtGameViewModel
import com.sy277.app.widget.banner.BannerItemView
import com.sy277.app1.core.view.dlg.CouponDialogHelper
import com.sy277.app1.core.view.main.holder.BottomItemHolder
import com.sy277.app1.core.view.main.holder.LDGameItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGenreHolder
import com.sy277.app1.core.view.main.holder.RecommendTT1Holder
import com.sy277.app1.core.view.main.holder.RecommendTT2Holder
import com.sy277.app1.core.view.main.holder.RecommendTTGHolder
import com.sy277.app1.core.view.main.holder.RecommendTTHolder
import com.sy277.app1.core.view.main.holder.RecommendTypeHolder
import com.sy277.app1.model.main.recommend.BottomVo
import com.sy277.app1.model.main.recommend.CP
import com.sy277.app1.model.main.recommend.CP1
import com.sy277.app1.model.main.recommend.CP2
import com.sy277.app1.model.main.recommend.CPG
import com.sy277.app1.model.main.recommend.CouponInfoVo
import com.sy277.app1.model.main.recommend.LDDataVo
import com.sy277.app1.model.main.recommend.LDIndexVo
import com.sy277.app1.model.main.recommend.RMFLVo
import com.sy277.app1.model.main.recommend.RecommendGenre
import com.sy277.app1.model.main.recommend.RecommendGenreVo
import com.sy277.app1.model.main.recommend.RecommendPage
import com.sy277.app1.model.main.recommend.RecommendTypeGame
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.app1.model.main.recommend.YXVo
import com.sy277.app1.model.test.PlayerHolder
import com.sy277.app1.model.test.PlayerUrlVo
import com.sy277.v27.JPSearchActivity

open class LDMainGamePageFragment : BaseListFragment<BtGameViewModel?>() {

    /**
     * Floating search icon that opens JPSearchActivity; actionSearchView sets its visibility on
     * every scroll.
     */
    private var mIvListAction1: ImageView? = null
    /**
     * Kept from createLayoutManager so the scroll listener can read item positions; while it is
     * null, actionSearchView returns without changes.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * The single search row, created lazily in handleData and reused across refreshes so
     * getSearchGame can update it in place.
     */
    private var gameSearchVo: GameSearchVo? = null
    /**
     * Game sections from the last index response that had f_zk_game_manage; addGameData reads them
     * by index.
     */
    private val games = mutableListOf<RecommendPage>()
    /**
     * Latest search hint, stored so handleData can apply it even when the search response arrived
     * before the index response.
     */
    private var gameSearchTitle: String = ""

    /**
     * The adapter picks the holder by the class of each item passed to addData, so every row type
     * added in handleData and addCPData needs a binding here.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind<GameSearchVo?>(GameSearchVo::class.java, GameSearchItemHolder(context))
            .bind<BannerListVo?>(
                BannerListVo::class.java,
                BannerItemView(_mActivity, 4)
            )
            .bind<LunBoGongGaoListVo?>(
                LunBoGongGaoListVo::class.java,
                LunBoGongGaoItemHolder(context)
            )
            .bind<BoutiqueGameListVo?>(
                BoutiqueGameListVo::class.java,
                BoutiqueGameItemHolder(context)
            )
            .bind<YXVo?>(YXVo::class.java, LDGameItemHolder(_mActivity))
            .bind<BottomVo?>(BottomVo::class.java, BottomItemHolder(context))
            .bind<RMFLVo?>(RMFLVo::class.java, RecommendGenreHolder(_mActivity))
            .bind<CP?>(CP::class.java, RecommendTTHolder(_mActivity))
            .bind<CPG?>(CPG::class.java, RecommendTTGHolder(_mActivity))
            .bind<CP1?>(CP1::class.java, RecommendTT1Holder(_mActivity))
            .bind<CP2?>(CP2::class.java, RecommendTT2Holder(_mActivity))
            .bind(RecommendTypeGame::class.java, RecommendTypeHolder(_mActivity))
            .bind(PlayerUrlVo::class.java, PlayerHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
    }

    /**
     * Pull-to-refresh reloads both the search hint and the whole page.
     */
    override fun onRefresh() {
        super.onRefresh()
        getData()
    }

    /**
     * The two requests are not ordered relative to each other, which is why the search title is
     * written from both getSearchGame and handleData.
     */
    private fun getData() {
        //搜索游戏数据
        getSearchGame()
        //推荐页数据
        mViewModel?.getRecommendLDData(object : OnCallback<LDIndexVo?> {
            override fun onBefore() {

            }

            override fun onFailure(msg: String?) {
                Logger.e("DDD", msg ?: "")
            }

            override fun onAfter() {
                // Ends the pull-refresh indicator from the index request; the search request does
                // not touch it.
                refreshAndLoadMoreComplete()
            }

            // A null response is ignored; a response with a failing state shows its message and
            // leaves the current list as it is.
            override fun onSuccess(vo: LDIndexVo?) {
                if (vo != null) {
                    if (vo.isStateOK) {
                        val data = vo.data
                        handleData(data)
                    } else {
                        ToastT.error(vo.msg)
                    }
                }
            }
        })
    }

    /**
     * 添加推荐游戏
     */
    private fun addGameData(n: Int) {
        // Bounds guard: n must be below games.size, so with 4 sections addGameData(4) through
        // addGameData(8) add nothing; a section with fewer than 3 games, e.g. 2, is skipped too.
        if (games.size - 1 >= n) {
            val page = games[n]
            val list = page.list
            if (list != null && list.size >= 3) {
                addData(YXVo(3, page.title ?: "", list, page.param))
            }
        }
    }

    /**
     * 新主页数据处理
     */
    private fun handleData(data: LDDataVo?) {
        // Null data leaves the current list untouched.
        if (data != null) {
            // The list is emptied first, so a refresh rebuilds the feed instead of appending to
            // it.
            clearData()
            notifyData()

            val gameManage = data.f_zk_game_manage
            // When the field is null, the previous response's sections stay in games and are shown
            // again.
            if (gameManage != null) {
                games.clear()
                games.addAll(gameManage)
            }

            //加入搜索框
            if (gameSearchVo == null) {
                gameSearchVo = GameSearchVo(0)
            }
            gameSearchVo!!.setGameSearch(gameSearchTitle)
            addData(gameSearchVo)

            //轮播图
            val recommendSliderVoList = data.slider_list
            if (recommendSliderVoList != null && recommendSliderVoList.isNotEmpty()) {
                addData(BannerListVo(recommendSliderVoList, 4))
            }

            //滚动公告
            val luboList = data.luobogonggao
            // The notice row also needs AppBuildConfig.ucState to be non-zero.
            if (luboList != null && luboList.isNotEmpty() && AppBuildConfig.ucState != 0) {
                addData(LunBoGongGaoListVo(luboList, 0))
            }

            //推荐标签栏
            val recommendTj: BoutiqueGameListVo? = data.f_zk_tj
            // The tag bar is added only when its list has at least one entry.
            if (recommendTj != null) {
                val list = recommendTj.list
                if (list != null && list.isNotEmpty()) {
                    recommendTj.setGame_type(5)
                    addData(recommendTj)
                }
            }

            // Interleaving rule: plaque n+2 follows game section n for n = 0..6, and sections 7
            // and 8 come last with no plaque between them; any missing piece is simply skipped.
            addGameData(0)
            data.f_zk_table_plaque?.f_zk_table_plaque_2?.let {
                addCPData(it)
            }
            addGameData(1)
            data.f_zk_table_plaque?.f_zk_table_plaque_3?.let {
                addCPData(it)
            }
            addGameData(2)
            data.f_zk_table_plaque?.f_zk_table_plaque_4?.let {
                addCPData(it)
            }
            addGameData(3)
            data.f_zk_table_plaque?.f_zk_table_plaque_5?.let {
                addCPData(it)
            }
            addGameData(4)
            data.f_zk_table_plaque?.f_zk_table_plaque_6?.let {
                addCPData(it)
            }
            addGameData(5)
            data.f_zk_table_plaque?.f_zk_table_plaque_7?.let {
                addCPData(it)
            }
            addGameData(6)
            data.f_zk_table_plaque?.f_zk_table_plaque_8?.let {
                addCPData(it)
            }
            addGameData(7)
            addGameData(8)

            // The genre row needs a non-empty list; a null title becomes an empty string.
            val recommendGenre: RecommendGenre? = data.recommend_genre
            if (recommendGenre?.list != null) {
                val recommendList: List<RecommendGenreVo>? = recommendGenre.list
                if (!recommendList.isNullOrEmpty()) {
                    addData(RMFLVo(recommendGenre.title ?: "", recommendList))
                }
            }

            // The bottom row always closes the feed, and the second notifyData shows the rebuilt
            // list.
            addData(BottomVo())
            notifyData()
        }
    }

    /**
     * tp_type picks the row type: 1, 2 and 3 wrap the plaque, and 4 adds a player row from pic
     * (empty if pic is null). A null type maps to -1, which, like any other unlisted value, adds
     * nothing.
     */
    private fun addCPData(t: TablePlaqueVo?) {
        if (t != null) {
            when (t.tp_type ?: -1) {
                1 -> addData(CP1(t))
                2 -> addData(CP2(t))
                3 -> addData(CPG(t))
                4 -> addData(PlayerUrlVo(t.pic ?: ""))
            }
        }
    }


    /**
     * Shows the icon once the top item has scrolled past a 58 dp band. Example at density 3: band
     * 174 px; first item top -200 gives nowTop -26, so visible; top -100 gives 74, so gone. From
     * position 2 onward it is always visible.
     */
    private fun actionSearchView(
        mLayoutManager: LinearLayoutManager?,
        mIvActionSearch: ImageView
    ) {
        if (mLayoutManager == null)
            return
        val firstCompletelyVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
        val statusBarHeight = (ScreenUtil.getScreenDensity(_mActivity) * 58).toInt()
        if (firstCompletelyVisibleItemPosition <= 1) {
            //获取可视的第一个view
            val topView = mLayoutManager.findViewByPosition(firstCompletelyVisibleItemPosition)
            // If the view at that position is not laid out, visibility is left as it is.
            topView?.let {
                val nowTop = statusBarHeight + topView.top
                if (nowTop <= 0)
                    mIvActionSearch.visibility = View.VISIBLE
                else
                    mIvActionSearch.visibility = View.GONE
            }
        } else {
            mIvActionSearch.visibility = View.VISIBLE
        }
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        //recyclerView背景设置为透明
        rootView.setBackgroundColor(Color.TRANSPARENT)
        // Content state is shown before any data arrives; the list then fills in when the request
        // returns.
        showSuccess()
        setPullRefreshEnabled(true)
        // Load-more is off because the whole page comes from the single index response.
        setLoadingMoreEnabled(false)
        mIvListAction1 = findViewById(R.id.iv_list_action_1)
        mIvListAction1?.setOnClickListener { _mActivity.startActivity(Intent(_mActivity, JPSearchActivity::class.java)) }
        // Scrolling down (dy > 0) hides the toolbar and scrolling up shows it; dy == 0 changes
        // neither.
        mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                actionSearchView(linearLayoutManager, mIvListAction1!!)
                if (dy > 0) {
                    //隐藏toolbar
                    hideToolbar()
                }
                if (dy < 0) {
                    //显示toolbar
                    showToolbar()
                }
            }
        })
        // CP rows return without jumping. CP1 and CP2 jump using the plaque's page_type and param,
        // and a null param passes null jump info. Other row types get no action here.
        mDelegateAdapter!!.setOnItemClickListener { view, pos, data ->
            if (data is CP) {
                return@setOnItemClickListener
            }
            if (data is CP1) {
                val data = data.data
                val jsonBeanTT = data.param
                appJump(
                    AppBaseJumpInfoBean(
                        data.page_type,
                        jsonBeanTT?.toJumpInfoBean()
                    )
                )
            } else if (data is CP2) {
                val data = data.data
                val jsonBeanTT = data.param
                appJump(
                    AppBaseJumpInfoBean(
                        data.page_type,
                        jsonBeanTT?.toJumpInfoBean()
                    )
                )
            }

        }
        // First load; later loads come from onRefresh.
        getData()
    }

    /**
     * 创建列表布局管理器
     *
     * @return 布局管理器
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Stored for actionSearchView.
        linearLayoutManager = LinearLayoutManager(_mActivity)
        return linearLayoutManager!!
    }

    /**
     * Status 10 means the coupon was already claimed, so it shows the has-got dialog without any
     * request; both dialogs offer a path to MyCouponsListFragment.
     */
    fun getCoupon(c: CouponInfoVo?) {
        if (c == null) {
            return
        }
        if (c.status != null && c.status == 10) {
            //已领取
            val helper = CouponDialogHelper()
            helper.showHasGetDialog(_mActivity) {
                val fragment: MyCouponsListFragment = MyCouponsListFragment()
                FragmentHolderActivity.startFragmentInActivity(_mActivity, fragment)
            }
            return
        }

        mViewModel!!.getCoupon(c, object : OnBaseCallback<BaseVo?>() {
            override fun onSuccess(vo: BaseVo?) {
                if (vo != null && vo.isStateOK) {
                    // Marks the coupon as claimed locally, so a second tap takes the early has-got
                    // branch instead of requesting again.
                    c.status = 10
                    val helper = CouponDialogHelper()
                    helper.showSuccessDialog(_mActivity) {
                        val fragment: MyCouponsListFragment = MyCouponsListFragment()
                        FragmentHolderActivity.startFragmentInActivity(_mActivity, fragment)
                    }
                } else {
                    // A failing response shows its message only if it has one; a null response
                    // shows nothing.
                    if (vo != null) {
                        vo.msg?.let { ToastT.error(it) }
                    }
                }
            }

        })
    }

    /**
     * Stores the hint for the next rebuild and, if the search row already exists, updates it in
     * place and notifies.
     */
    private fun getSearchGame() {
        mViewModel?.getGameSearchData(object : OnBaseCallback<GameSearchDataVo?>() {
            override fun onSuccess(vo: GameSearchDataVo?) {
                if (vo != null && vo.isStateOK && vo.data != null) {
                    val searchTitle = vo.data!!.s_best_title_show ?: ""
                    gameSearchTitle = searchTitle
                    gameSearchVo?.let {
                        it.setGameSearch(searchTitle)
                        notifyData()
                    }
                }
            }
        })
    }

    override fun getStateEventKey(): Any? {
        return null
    }

    override fun isAddStatusBarLayout(): Boolean {
        return false
    }

}
