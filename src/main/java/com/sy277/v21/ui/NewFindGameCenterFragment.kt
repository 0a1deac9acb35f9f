/*
 * Shows a paged game list filtered by one of three game-type buttons and by a vertical list of
 * genre tabs. Pressing a button stores its type in gameType, restyles the buttons and rebuilds the
 * genre tabs. The tabs come from the navigation list fetched through SearchViewModel plus several
 * built-in tabs. Selecting a tab writes one filter field and calls refresh on the XRecyclerView,
 * whose refresh and load-more callbacks build the request parameters and call getGameList. The
 * companion's defaultGenreId lets other code ask for a genre to be opened; it is reset to "0" once
 * applied.
 */
package com.sy277.v21.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.adapter.AdapterPool
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.classification.GameTabVo
import com.sy277.app.core.data.model.game.GameListVo
import com.sy277.app.core.data.model.game.GameNavigationVo
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.vm.game.SearchViewModel
import com.sy277.app.databinding.NewFindFragmentGameCenterBinding
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.game.GenreAdapter
import java.util.TreeMap

class NewFindGameCenterFragment : BaseFragment<SearchViewModel>() {
    companion object {
        /**
         * Genre requested from outside this fragment; "0" counts as no request and is written back
         * after each use in selectGenre and onSupportVisible.
         */
        var defaultGenreId: String = "0"
    }
    lateinit var vb: NewFindFragmentGameCenterBinding

    /**
     * Next page to request, starting at 1; -1 marks that the last response had fewer than
     * pageCount items, and onLoadMore then does nothing until a refresh sets it back to 1.
     */
    private var page: Int = 1
    /**
     * Page size sent as pagecount; a response with fewer items than this ends paging.
     */
    private val pageCount: Int = 12

    private var mAdapter: BaseRecyclerAdapter<Any>? = null

    private var genreAdapter: GenreAdapter? = null

    /**
     * Maps each game type "1" to "3" to the button tagged with it, so restoreTabs and onNetAfter
     * can find the button of the current gameType.
     */
    private val mapButton = TreeMap<String, QMUIRoundButton>()

    /**
     * Current game type, sent as game_type and used as the key into mapButton; starts at "1", so
     * defaultTab selects the first button.
     */
    private var gameType: String = "1"

    /**
     * Set only after the genre navigation list has loaded; until then onResume clicks btn1 again
     * and onSupportVisible ignores defaultGenreId.
     */
    private var hasInit: Boolean = false

    //接受app推过来的数据,直接进入某个游戏分类
    private var recommendGenre: Int = -1
    /**
     * Tab from the current genre list whose genre_id equals recommendGenre; initTabs selects it
     * instead of the first tab, then clears it and sets recommendGenre to -99 so later rebuilds no
     * longer match.
     */
    private var recommendGenreVo: GameTabVo? = null

    private val gameTabs: MutableList<GameTabVo> = ArrayList()
    /**
     * Tab title to its position in the genre list; a repeated title keeps the later position.
     */
    private val keys = TreeMap<String, Int>()
    private var tabIndex: Int = 0

    private var treeParams: TreeMap<String, String> = TreeMap()
    /**
     * Of these four filters, at most one is non-empty at a time, chosen by the selected tab's
     * tab_type; empty ones are left out of the request.
     */
    private var order: String = ""
    private var genreId: String = ""
    private var kw: String = ""
    private var hasHd: String = ""
    private var gameNavigationListVo: List<GameNavigationVo>? = null

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.new_find_fragment_game_center
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()

        vb = NewFindFragmentGameCenterBinding.bind(getRootView())
        // A non-numeric defaultGenreId gives 0 here.
        recommendGenre = defaultGenreId.toIntOrNull() ?: 0
        vb.apply {
            bindView()
            // Called after bindView, so the first list request runs with only the built-in genre
            // tabs; the fetched navigation list rebuilds them later.
            getGameClassificationList()
        }
    }

    /**
     * Indexes outside 0 to 2 fall back to btn1.
     */
    private fun getButton(index: Int): QMUIRoundButton {
        return when (index) {
            0 -> vb.btn1
            1 -> vb.btn2
            2 -> vb.btn3
            else -> vb.btn1
        }
    }

    private fun NewFindFragmentGameCenterBinding.bindView() {
        //初始化,第一, 第二,第三按钮
        btn1.visibility = View.GONE
        btn2.visibility = View.GONE
        btn3.visibility = View.GONE
        // Each button i gets game type i+1 as its label key, its tag and its mapButton key, so
        // btn2 stands for "2"; the range check always passes for 0 to 2.
        for (i in 0..2) {
            val first = (i + 1)
            if (first in 1..3) {
                val button = getButton(i)
                setTabName(i, first.toString())
                button.visibility = View.VISIBLE
                mapButton[first.toString()] = button
                button.setTag(R.id.tag_first, first)
            }
        }

        //初始化列表
        initGenreList()
        initList()

        btn1.setOnClickListener { onTabClick(btn1) }
        btn2.setOnClickListener { onTabClick(btn2) }
        btn3.setOnClickListener { onTabClick(btn3) }
        // Runs after both lists are set up, because selecting a tab fills genreAdapter and
        // refreshes recyclerView.
        defaultTab()
    }

    private fun setTabName(index: Int, gt: String) {
        getButton(index).text=getTabName(gt)
    }

    /**
     * "2" and "3" have their own labels; any other value, including "1", gets the default label.
     */
    private fun getTabName(gt: String): String {
        return when (gt) {
            "2"->getS(R.string.baolizhekou)
            "3"->getS(R.string.h5youxi)
            else->getS(R.string.jingpingfuli)
        }
    }

    private fun onTabClick(btn: QMUIRoundButton) {
        // The tag is the Int set in bindView; it is turned back into the String key used by
        // gameType and mapButton.
        val tag = btn.getTag(R.id.tag_first)
        if (tag != null && tag is Int) {
            selectTab(tag.toString())
        }
    }

    //游戏分类列表
    private fun initGenreList() {
        vb.rlvGenre.layoutManager = LinearLayoutManager(_mActivity)
        genreAdapter = GenreAdapter()
        genreAdapter?.apply {
            setOnItemClickListener { _, _, i ->
                val vo = genreAdapter?.data?.get(i) as GameTabVo
                clickGenreTab(vo)
            }
        }
        vb.rlvGenre.adapter = genreAdapter
    }

    /**
     * Updates the static selection on GenreAdapter, loads the list for the tab and redraws every
     * row so the previous selection is repainted.
     */
    private fun clickGenreTab(vo: GameTabVo?) {
        vo ?: return
        GenreAdapter.sGenreId = (vo.genre_id)
        GenreAdapter.sGenreName = (vo.genre_name)
        onGameTabSelect(vo)
        genreAdapter?.notifyDataSetChanged()
    }

    //游戏列表
    private fun initList() {
        vb.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = AdapterPool.newInstance().getGameCenterListAdapter(_mActivity)
            .setTag(R.id.tag_fragment, this)
        vb.recyclerView.adapter = mAdapter
        vb.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            // A pull or a programmatic refresh restarts from page 1; getGameList clears the
            // adapter when that page answers.
            override fun onRefresh() {
                page = 1
                getGameList()
            }

            override fun onLoadMore() {
                // page is -1 after the last page, so load-more requests stop.
                if (page < 0) {
                    return
                }
                page += 1
                getGameList()
            }
        })
        vb.recyclerView.setRefreshTimeVisible(true)
    }

    private fun defaultTab() {
        selectTab(gameType)
    }

    /**
     * The button of the current gameType is disabled and drawn with the highlight text, background
     * and a stroke of width 2; the other two are enabled, use the plain colours and have no
     * stroke. Nothing changes if gameType is not a key of mapButton.
     */
    private fun restoreTabs() {
        vb.apply {
            if (mapButton.containsKey(gameType)) {
                val button = mapButton[gameType]
                button?.isEnabled = false
                val isBtn1 = (btn1 == button)
                btn1.isEnabled = !isBtn1
                btn1.setTextColor(Color.parseColor(if (isBtn1) "#288dff" else "#808080"))

                (btn1.background as QMUIRoundButtonDrawable).apply {
                    setBgData(ColorStateList.valueOf(Color.parseColor(if (isBtn1) "#EFF6FF" else "#f3f3f3")))
                    setStrokeData(isBtn1.let { if (it) 2 else 0 }, isBtn1.let { if (it) ColorStateList.valueOf(Color.parseColor("#288dff")) else null })
                }

                val isBtn2 = btn2 == button
                btn2.isEnabled = !isBtn2
                btn2.setTextColor(Color.parseColor(if (isBtn2) "#288dff" else "#808080"))

                (btn2.background as QMUIRoundButtonDrawable).apply {
                    setBgData(ColorStateList.valueOf(Color.parseColor(if (isBtn2) "#EFF6FF" else "#f3f3f3")))
                    setStrokeData(isBtn2.let { if (it) 2 else 0 }, isBtn2.let { if (it) ColorStateList.valueOf(Color.parseColor("#288dff")) else null })
                }

                val isBtn3 = btn3 == button
                btn3.isEnabled = !isBtn3
                btn3.setTextColor(Color.parseColor(if (isBtn3) "#288dff" else "#808080"))

                (btn3.background as QMUIRoundButtonDrawable).apply {
                    setBgData(ColorStateList.valueOf(Color.parseColor(if (isBtn3) "#EFF6FF" else "#f3f3f3")))
                    setStrokeData(isBtn3.let { if (it) 2 else 0 }, isBtn3.let { if (it) ColorStateList.valueOf(Color.parseColor("#288dff")) else null })
                }
            }
        }
    }

    /**
     * gameType must be set before restoreTabs and setTabLayoutData read it, and setTabLayoutData
     * ends by selecting a tab, which refreshes the list.
     */
    private fun selectTab(gt: String) {
        gameType = gt
        restoreTabs()
        setTabLayoutData()
    }

    //获取游戏分类列表
    private fun getGameClassificationList() {
        mViewModel?.getGameClassificationList(object : OnBaseCallback<GameNavigationListVo>() {
            override fun onSuccess(data: GameNavigationListVo?) {
                // A failed or empty response leaves the built-in tabs in place and hasInit false,
                // so onResume tries btn1 again.
                if (data == null || !data.isStateOK) return
                val navList = data.data ?: return
                setGameNavigationListVo(navList)
                setTabLayoutData()
                selectGenre()
                hasInit = true
            }
        })
    }

    private fun selectGenre() {
        // Only marks the genre in GenreAdapter's static selection and redraws; it neither selects
        // the tab nor reloads the list. A non-numeric value is caught and printed, and the request
        // is still reset to "0".
        if (!TextUtils.isEmpty(defaultGenreId)) {
            try {
                GenreAdapter.sGenreId = (defaultGenreId.toInt())
                genreAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            defaultGenreId = "0"
        }

    }

    private fun setTabLayoutData() {
        //1.先构造分类列表
        gameTabs.clear()
        tabIndex = 0
        var navigationGameTab = false
        // tabIndex counts navigation entries before the one matching recommendGenre; with no match
        // it ends at the list size. Example: a match at navigation index 2 leaves tabIndex at 2.
        gameNavigationListVo?.forEach {
            val vo = GameTabVo(1)
            vo.genre_name = it.genre_name
            vo.type = it.type
            vo.genre_id = it.genre_id
            gameTabs.add(vo)

            if (recommendGenre != -1 && recommendGenre == vo.genre_id) {
                recommendGenreVo = vo
                navigationGameTab = true
            }
            if (!navigationGameTab) tabIndex++
        }

        val hotGameTabVo = getHotGameTabVo()
        val newGameTabVo = getNewGameTabVo()
        val activityGameTabVo = getActivityGameTabVo()

        // Built-in tabs are inserted at position 0 in reverse, so the list reads hot, new, then GM
        // or discount, then activity, then the navigation genres, and each insert moves the
        // recommended tab down by one. Example: type "2" inserts activity, discount, new and hot,
        // turning index 2 into 6, its real position.
        if ("2" == gameType || "3" == gameType) {
            gameTabs.add(0, activityGameTabVo)
            tabIndex++
        }
        if ("1" == gameType) {
            //gm游戏控制开关
            if (!AppModel.GMControl) {
                val gmGameTabVo = getGmGameTabVo()
                gameTabs.add(0, gmGameTabVo)
                tabIndex++
            }
        } else {
            val discountGameVo = getDiscountGameTabVo()
            gameTabs.add(0, discountGameVo)
            tabIndex++
        }
        gameTabs.add(0, newGameTabVo)
        tabIndex++
        gameTabs.add(0, hotGameTabVo)
        tabIndex++

        genreAdapter?.setData(gameTabs)
        // initTabs selects a tab, which refreshes the list, and may reset tabIndex to 0 before the
        // scroll below.
        initTabs(gameTabs)

        genreAdapter?.notifyDataSetChanged()
        vb.rlvGenre.smoothScrollToPosition(tabIndex)
    }

    //收集游戏分类title
    private fun initTabs(gts: List<GameTabVo>) {
        keys.clear()
        val titles: MutableList<String> = ArrayList()
        for ((index, vo) in gts.withIndex()) {
            keys[vo.tabTitle] = index
            titles.add("")
        }
        // A recommended genre is selected once; otherwise the first tab, hot, is selected and the
        // scroll target becomes the top. gts is never empty here, because setTabLayoutData always
        // adds the hot and new tabs.
        if (recommendGenreVo != null) {
            onGameTabSelect(recommendGenreVo)
            recommendGenreVo = null
            recommendGenre = -99
        } else {
            tabIndex = 0
            onGameTabSelect(gts[0])
        }
    }

    /**
     * Sets order to "discount", which onGameTabSelect copies into the request; this tab is offered
     * for types other than "1".
     */
    private fun getDiscountGameTabVo(): GameTabVo {
        val vo = GameTabVo(-5, 2)
        vo.genre_name = BaseApp.getS(R.string.zhekoudi)
        vo.order = "discount"
        vo.addGameType("2")
        vo.addGameType("3")
        vo.addGameType("4")
        return vo
    }

    /**
     * Filters by keyword "GM" through the kw parameter; offered only for type "1".
     */
    private fun getGmGameTabVo(): GameTabVo {
        val vo = GameTabVo(-6, 3)
        vo.genre_name = "GM"
        vo.kw = "GM"
        vo.addGameType("1")
        return vo
    }

    /**
     * Adds has_hd=1 to the request; offered only for types "2" and "3".
     */
    private fun getActivityGameTabVo(): GameTabVo {
        val vo = GameTabVo(-3, 4)
        vo.genre_name = BaseApp.getS(R.string.youhuodong)
        vo.has_hd = "1"
        vo.addGameType("2")
        vo.addGameType("3")
        return vo
    }

    /**
     * Sorts by "newest"; offered for every game type.
     */
    private fun getNewGameTabVo(): GameTabVo {
        val vo = GameTabVo(-2, 2)
        vo.genre_name = BaseApp.getS(R.string.xinyou)
        vo.order = "newest"
        vo.addGameType("1")
        vo.addGameType("2")
        vo.addGameType("3")
        vo.addGameType("4")
        return vo
    }

    /**
     * Sorts by "hot"; offered for every game type and always first in the list.
     */
    private fun getHotGameTabVo(): GameTabVo {
        val vo = GameTabVo(-1, 2)
        vo.genre_name = BaseApp.getS(R.string.remen)
        vo.order = "hot"
        vo.addGameType("1")
        vo.addGameType("2")
        vo.addGameType("3")
        vo.addGameType("4")
        return vo
    }

    /**
     * Since treeParams is a TreeMap, keys come out sorted. game_type, page, pagecount and
     * list_type are always sent, the filters only when non-empty. Example: hot tab, type "1", page
     * 2 sends game_type=1, list_type=game_list, order=hot, page=2, pagecount=12.
     */
    private fun createTreeParams() {
        treeParams.clear()
        treeParams["game_type"] = gameType
        if (!TextUtils.isEmpty(order)) treeParams["order"] = order
        if (!TextUtils.isEmpty(genreId)) treeParams["genre_id"] = genreId
        if (!TextUtils.isEmpty(kw)) treeParams["kw"] = kw
        if (!TextUtils.isEmpty(hasHd)) treeParams["has_hd"] = hasHd

        treeParams["page"] = page.toString()
        treeParams["pagecount"] = pageCount.toString()
        treeParams["list_type"] = "game_list"
        for (k in treeParams.keys) {
            val v = treeParams[k]
        }
    }

    /**
     * A GameTabVo resets all four filters and sets the one its tab_type names: 1 genre id, 2
     * order, 3 keyword, 4 has_hd; any other type loads unfiltered. The list refreshes even when
     * data is null or not a GameTabVo.
     */
    private fun onGameTabSelect(data: Any?) {
        if (data != null && data is GameTabVo) {
            clearParamValue()
            GenreAdapter.sGenreId = (data.genre_id)
            GenreAdapter.sGenreName = (data.genre_name)

            when (data.tab_type) {
                1 -> genreId = data.genre_id.toString()
                2 -> order = data.order
                3 -> kw = data.kw
                4 -> hasHd = data.has_hd
            }
        }
        vb.recyclerView.refresh()
    }

    private fun getGameList() {
        if (mViewModel == null) return
        createTreeParams()
        // The page this request asked for; another page-1 answer may already have set page to -1.
        val asked = page
        mViewModel?.getGameList(treeParams, object : OnBaseCallback<GameListVo?>() {
            override fun onAfter() {
                super.onAfter()
                onNetAfter()
            }

            override fun onBefore() {
                super.onBefore()
                onNetBefore()
            }

            override fun onSuccess(gameListVo: GameListVo?) {
                // A null body changes nothing; a failed state shows the server message in a toast.
                if (gameListVo == null) {
                    return
                }
                if (!gameListVo.isStateOK) {
                    ToastT.error(gameListVo.msg)
                    return
                }
                if (gameListVo.data == null || gameListVo.data.isEmpty()) {
                    //为空
                    if (asked == 1) {
                        mAdapter?.clear()
                        mAdapter?.addData(EmptyDataVo(R.mipmap.img_empty_data_1))
                    }
                    page = -1
                    vb.recyclerView.setNoMore(true)
                    mAdapter?.notifyDataSetChanged()
                    return
                }
                // A first page replaces the old rows; later pages append.
                if (asked == 1) mAdapter?.clear()
                //请求条数和实际获取条数不相等时
                mAdapter?.addAllData(gameListVo.data)
                // Example: with pageCount 12, a page of 7 games ends paging; a full page of 12
                // keeps load-more on, and a following empty page ends it.
                if (gameListVo.getData().size < pageCount) {
                    page = -1
                    vb.recyclerView.setNoMore(true)
                }
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Retries until the navigation list has loaded; clicking btn1 reselects type "1" and
        // reloads the list.
        if (!hasInit) {
            vb.btn1.performClick()
        }
    }

    /**
     * All three buttons are disabled while a request runs, so gameType cannot be switched
     * mid-request.
     */
    private fun onNetBefore() {
        vb.apply {
            btn1.isEnabled = false
            btn2.isEnabled = false
            btn3.isEnabled = false
        }
    }

    private fun onNetAfter() {
        vb.apply {
            btn1.isEnabled = true
            btn2.isEnabled = true
            btn3.isEnabled = true
            // The current type's button stays disabled, matching restoreTabs.
            if (mapButton.containsKey(gameType)) {
                val button = mapButton[gameType]
                button?.isEnabled = false
            }
            // When page is 1 the refresh indicator is completed; otherwise the load-more footer
            // is.
            if (page == 1) {
                recyclerView.refreshComplete()
            } else {
                recyclerView.loadMoreComplete()
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Handles a genre request made while the fragment was hidden: it switches to type "1" if
        // needed, which rebuilds the tabs and reloads, then selects the first tab with that
        // genre_id, which reloads again. A genre not in the list is ignored, and the request is
        // cleared either way.
        if (hasInit && defaultGenreId != "0") {
            if (gameType != "1") selectTab("1")
            for (vo in gameTabs) {
                if (vo.genre_id == (defaultGenreId.toIntOrNull() ?: 0)) {
                    clickGenreTab(vo)
                    break
                }
            }
            defaultGenreId = "0"
        }
    }

    /**
     * Called before each tab selection so only the new tab's filter reaches the request.
     */
    private fun clearParamValue() {
        order = ""
        genreId = ""
        kw = ""
        hasHd = ""
    }

    fun getGameNavigationListVo(): List<GameNavigationVo>? {
        return gameNavigationListVo
    }

    fun setGameNavigationListVo(gameNavigationListVo: List<GameNavigationVo>?) {
        this.gameNavigationListVo = gameNavigationListVo
    }

    fun getKw(): String {
        return kw
    }

    /**
     * The next createTreeParams sends this value, but any later tab selection clears it.
     */
    fun setKw(kw: String) {
        this.kw = kw
    }

}
