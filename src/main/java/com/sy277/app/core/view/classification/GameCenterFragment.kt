/*
 * Shows a game list screen with three type tabs and a side list of genre entries, loading pages of
 * games through SearchViewModel. initView reads the arguments, and bindView builds the tabs and
 * the two lists and selects the starting tab before getGameClassificationList fetches the genres,
 * so the side list is first built from the fixed entries alone and rebuilt once the genres arrive.
 * Choosing a tab rebuilds the side list for that game type. Choosing an entry resets the shared
 * filter fields, sets one of them and triggers a refresh. The refresh listener calls getGameList,
 * which turns those fields and page into request parameters and drops replies that a newer request
 * has replaced.
 */
package com.sy277.app.core.view.classification

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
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
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.game.GameDownloadManagerFragment
import com.sy277.app.core.vm.game.SearchViewModel
import com.sy277.app.databinding.FragmentGameCenterBinding
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.game.GenreAdapter
import com.sy277.v27.JPSearchActivity
import java.util.TreeMap

/**
 * Game center screen; the view binding, filter fields and paging counters below are shared by
 * every request this fragment makes.
 */
class GameCenterFragment : BaseFragment<SearchViewModel>() {
    /**
     * Bound in initView; any use before that throws because the property is lateinit.
     */
    lateinit var vb: FragmentGameCenterBinding
    private var mAdapter: BaseRecyclerAdapter<Any>? = null

    /**
     * Current tab as a string key "1", "2" or "3"; it matches the mapV keys, picks the fixed side
     * entries and is sent as game_type.
     */
    private var gameType: String? = "0"
    private var defaultGenreId: String? = "0"
    private var firstGT: String? = "1"
    private val mapFL = TreeMap<String, FrameLayout>()
    /**
     * Underline view of each tab keyed "1".."3", filled in bindView and read by restoreTabs.
     */
    private val mapV = TreeMap<String, View>()

    /**
     * Rebuilt by initTabs to map each entry title to its position in the side list.
     */
    private val keys = TreeMap<String, Int>()
    private var treeParams = TreeMap<String, String>()
    /**
     * The four filter fields are all cleared on each entry choice and only one is then set; blank
     * ones are left out of the request.
     */
    private var order: String? = ""
    private var genreId: String? = ""
    var kw: String = ""
    private var hasHd: String? = ""
    /**
     * 1 for the first page and raised by load more; -1 once a reply had fewer than pageCount
     * items, which stops onLoadMore.
     */
    private var page = 1
    /**
     * asks numbers each request so stale replies can be recognised; lastAsked keeps the page of
     * the newest request for onNetAfter.
     */
    private var asks = 0
    private var lastAsked = 1
    /**
     * A reply with 12 items leaves paging open, one with 7 items sets page to -1.
     */
    private val pageCount = 12

    private var genreAdapter: GenreAdapter? = null
    var gameNavigationListVo: List<GameNavigationVo>? = null

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_game_center
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        vb = FragmentGameCenterBinding.bind(rootView)

        firstGT = AppModel.firstGameType.toString() + ""
        // A missing argument or "0" both resolve to the first game type from AppModel.
        gameType = arguments?.getString("game_type", firstGT) ?: firstGT
        if ("0" == gameType) gameType = firstGT
        defaultGenreId = arguments?.getString("default_genre_id","") ?: ""
        // A numeric id such as "12" becomes 12; an empty or non-numeric value gives -1, meaning no
        // genre to preselect.
        recommendGenre = defaultGenreId?.toIntOrNull() ?: -1

        // bindView must run first so both adapters exist before the genre reply calls
        // setTabLayoutData.
        bindView()
        getGameClassificationList()
    }

    private fun bindView() {
        vb.btnSearch.setOnClickListener {
            JPSearchActivity.type = 1
            _mActivity.startActivity(Intent(_mActivity, JPSearchActivity::class.java))
        }
        vb.trTab.visibility = View.VISIBLE
        vb.fl1.visibility = View.GONE
        vb.fl2.visibility = View.GONE
        vb.fl3.visibility = View.GONE

        // Each of the three tab frames gets the name for game type i + 1, is shown, registered
        // under "1".."3" and tagged with that number as an Int for onTabClick.
        for (i in 0..2) {
            val num = i + 1
            if (num !in 1..3) continue
            val fl = getFL(i)
            val v = getV(i)
            setTabName(i, num.toString() + "")
            fl.visibility = View.VISIBLE
            mapFL[num.toString() + ""] = fl
            mapV[num.toString() + ""] = v
            fl.setTag(R.id.tag_first,num)
        }

        initGenreList()
        initList()

        vb.fl1.setOnClickListener { onTabClick(vb.fl1) }

        vb.fl2.setOnClickListener { onTabClick(vb.fl2) }

        vb.fl3.setOnClickListener { onTabClick(vb.fl3) }

        vb.iBtnDownload.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, GameDownloadManagerFragment())
        }

        vb.iBtnBack.setOnClickListener { pop() }

        // Runs after both lists are set up because selecting a tab fills the genre adapter and
        // refreshes the game list.
        defaultTab()
    }


    /**
     * Turns the Int tag set in bindView back into the string key, e.g. 2 becomes "2"; frames
     * without an Int tag are ignored.
     */
    private fun onTabClick(fl: FrameLayout){
        val tag = fl.getTag(R.id.tag_first)
        if(tag is Int){
            selectTab(tag.toString())
        }
    }

    private fun initGenreList() {
        val llm = LinearLayoutManager(_mActivity)
        vb.rlvGenre.layoutManager = llm

        genreAdapter = GenreAdapter()
        // A non-null local copy for the click lambda below to capture.
        val genreAdapter = this.genreAdapter!!
        genreAdapter.setOnItemClickListener { _, _, position ->
            val vo = genreAdapter.data[position] as GameTabVo
            // The selection is stored in GenreAdapter's static fields, then the adapter is redrawn
            // after the filter is applied.
            GenreAdapter.sGenreId = (vo.genre_id)
            GenreAdapter.sGenreName = (vo.genre_name)
            onGameTabSelect(vo)
            genreAdapter.notifyDataSetChanged()
        }
        vb.rlvGenre.adapter = genreAdapter
    }

    private fun initList() {
        val llm = LinearLayoutManager(_mActivity)
        vb.recyclerView.layoutManager = llm

        mAdapter = AdapterPool.newInstance()
            .getGameCenterListAdapter(_mActivity)
            .setTag(R.id.tag_fragment, this)
        vb.recyclerView.adapter = mAdapter

        vb.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                // A refresh always restarts at page 1; onGameTabSelect reaches this path through
                // refresh().
                page = 1
                getGameList()
            }

            override fun onLoadMore() {
                // page is -1 after the last page, so no further request is sent.
                if (page < 0) return
                page++
                getGameList()
            }
        })
        vb.recyclerView.setRefreshTimeVisible(true)
    }

    private fun defaultTab() {
        selectTab(gameType)
    }

    /**
     * Exactly one underline is shown and its label coloured main; if gameType is not "1".."3" the
     * lookup gives null and all three stay hidden and grey.
     */
    private fun restoreTabs() {
        val view = mapV[gameType]
        vb.v1.visibility = if (vb.v1 == view) View.VISIBLE else View.GONE
        vb.v2.visibility = if (vb.v2 == view) View.VISIBLE else View.GONE
        vb.v3.visibility = if (vb.v3 == view) View.VISIBLE else View.GONE
        vb.tv1.setTextColor(if (vb.v1 == view) ContextCompat.getColor(_mActivity, R.color.main) else ContextCompat.getColor(_mActivity, R.color.c2))
        vb.tv2.setTextColor(if (vb.v2 == view) ContextCompat.getColor(_mActivity, R.color.main) else ContextCompat.getColor(_mActivity, R.color.c2))
        vb.tv3.setTextColor(if (vb.v3 == view) ContextCompat.getColor(_mActivity, R.color.main) else ContextCompat.getColor(_mActivity, R.color.c2))
    }

    private fun selectTab(gt: String?) {
        // Set before the two calls below because both read gameType.
        gameType = gt
        restoreTabs()
        setTabLayoutData()
    }

    /**
     * Indexes outside 0..2 fall back to the first frame.
     */
    private fun getFL(index: Int): FrameLayout {
        when (index) {
            0 -> return vb.fl1
            1 -> return vb.fl2
            2 -> return vb.fl3
            else -> return vb.fl1
        }
    }

    private fun getV(index: Int): View {
        when (index) {
            0 -> return vb.v1
            1 -> return vb.v2
            2 -> return vb.v3
            else -> return vb.v1
        }
    }

    /**
     * "2" and "3" have their own names; every other key, "1" included, gets the third.
     */
    private fun getTabName(gt: String): String {
        return when (gt) {
            "2" -> getS(R.string.baolizhekou)
            "3" -> getS(R.string.h5youxi)
            else -> getS(R.string.jingpingfuli)
        }
    }

    private fun setTabName(index: Int, gt: String) {
        var tv = vb.tv1
        when (index) {
            0 -> tv = vb.tv1
            1 -> tv = vb.tv2
            2 -> tv = vb.tv3
        }
        tv.text = getTabName(gt)
    }

    /**
     * Only an OK reply with non-null data is stored and rebuilds the side list; otherwise the list
     * keeps only the fixed entries.
     */
    private fun getGameClassificationList() {
        mViewModel?.getGameClassificationList(object : OnBaseCallback<GameNavigationListVo>() {
            override fun onSuccess(data: GameNavigationListVo?) {
                if (data != null && data.isStateOK) {
                    val lists = data.data ?: return
                    gameNavigationListVo = lists
                    setTabLayoutData()
                    selectGenre()
                }
            }
        })
    }

    private var recommendGenre = -1
    private var recommendGenreVo: GameTabVo? = null
    private var tabIndex = 0

    /**
     * Marks defaultGenreId as selected in GenreAdapter; a non-numeric id makes toInt throw, which
     * is caught and printed, and no games are loaded here.
     */
    private fun selectGenre() {
        if(!TextUtils.isEmpty(defaultGenreId)){
            try {
                GenreAdapter.sGenreId = (defaultGenreId?.toInt()?:0)
                genreAdapter?.notifyDataSetChanged()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Final order is hot, new, then GM for type "1" or discount otherwise, then the activity entry
     * for "2" or "3", then the fetched genres.
     */
    private fun setTabLayoutData() {
        val gts = ArrayList<GameTabVo>()
        tabIndex = 0
        var isSelect = false
        gameNavigationListVo?.let {
            for (vo in it) {
                val gameTabVo = GameTabVo(1)
                gameTabVo.genre_name = vo.genre_name
                gameTabVo.type = vo.type
                gameTabVo.genre_id = vo.genre_id
                gts.add(gameTabVo)
                if (recommendGenre != -1 && recommendGenre == gameTabVo.genre_id) {
                    recommendGenreVo = gameTabVo
                    isSelect = true
                }
                // Counts genres before the recommended one; adding the fixed entries below makes
                // tabIndex its final position. For type "2" with genres A, B(id 7), C and
                // recommendGenre 7, the loop gives 1 and four fixed entries give 5, B's index.
                if (!isSelect) tabIndex++
            }
        }

        // Each getter builds a new object on every read, so entries are never shared between
        // rebuilds.
        val hotGameTabVo: GameTabVo = hotGameTabVo
        val newGameTabVo: GameTabVo = newGameTabVo
        val activityGameTabVo: GameTabVo = activityGameTabVo

        if ("2" == gameType || "3" == gameType) {
            // Entries are inserted at index 0, so later insertions end up earlier; each one also
            // shifts the recommended genre by one place.
            gts.add(0, activityGameTabVo)
            tabIndex++
        }
        if ("1" == gameType) {
            val gmGameTabVo = gmGameTabVo
            gts.add(0, gmGameTabVo)
            tabIndex++
        } else {
            val discountGameTabVo: GameTabVo = discountGameTabVo
            gts.add(0, discountGameTabVo)
            tabIndex++
        }
        gts.add(0, newGameTabVo)
        tabIndex++
        gts.add(0, hotGameTabVo)
        tabIndex++
        genreAdapter?.setData(gts)

        initTabs(gts)

        genreAdapter?.notifyDataSetChanged()
        // Runs after initTabs, which resets tabIndex to 0 when nothing is recommended, so the list
        // then scrolls to the top.
        vb.rlvGenre.smoothScrollToPosition(tabIndex)
    }

    /**
     * The recommended entry is selected only once; recommendGenre becomes -99 so later rebuilds
     * fall back to the first entry. On the first call from defaultTab no genres are loaded yet, so
     * hot is chosen.
     */
    private fun initTabs(gts: List<GameTabVo>) {
        keys.clear()
        var index = 0
        val texts = ArrayList<String>()
        for (vo in gts) {
            keys[vo.getTabTitle()] = index
            texts.add("")
            index++
        }
        if(recommendGenreVo!=null){
            onGameTabSelect(recommendGenreVo)
            recommendGenreVo = null
            recommendGenre = -99
        }else{
            tabIndex = 0
            onGameTabSelect(gts[0])
        }
    }

    /**
     * Sorts by discount.
     */
    private val discountGameTabVo: GameTabVo
        private get() {
            val discountGameTabVo = GameTabVo(-5, 2)
            discountGameTabVo.genre_name = BaseApp.getS(R.string.zhekoudi)
            discountGameTabVo.order = "discount"
            discountGameTabVo.addGameType("2")
            discountGameTabVo.addGameType("3")
            discountGameTabVo.addGameType("4")
            return discountGameTabVo
        }

    /**
     * Filters by the keyword GM.
     */
    private val gmGameTabVo: GameTabVo
        private get() {
            val gmGameTabVo = GameTabVo(-6, 3)
            gmGameTabVo.genre_name = "GM"
            gmGameTabVo.kw = "GM"
            gmGameTabVo.addGameType("1")
            return gmGameTabVo
        }

    /**
     * Sets has_hd to "1".
     */
    private val activityGameTabVo: GameTabVo
        private get() {
            val activityGameTabVo = GameTabVo(-3, 4)
            activityGameTabVo.genre_name = BaseApp.getS(R.string.youhuodong)
            activityGameTabVo.has_hd = "1"
            activityGameTabVo.addGameType("2")
            activityGameTabVo.addGameType("3")
            return activityGameTabVo
        }

    private val newGameTabVo: GameTabVo
        private get() {
            val newGameTabVo = GameTabVo(-2, 2)
            newGameTabVo.genre_name = BaseApp.getS(R.string.xinyou)
            newGameTabVo.order = "newest"
            newGameTabVo.addGameType("1")
            newGameTabVo.addGameType("2")
            newGameTabVo.addGameType("3")
            newGameTabVo.addGameType("4")
            return newGameTabVo
        }

    private val hotGameTabVo: GameTabVo
        private get() {
            val hotGameTabVo = GameTabVo(-1, 2)
            hotGameTabVo.genre_name = BaseApp.getS(R.string.remen)
            hotGameTabVo.order = "hot"
            hotGameTabVo.addGameType("1")
            hotGameTabVo.addGameType("2")
            hotGameTabVo.addGameType("3")
            hotGameTabVo.addGameType("4")
            return hotGameTabVo
        }

    /**
     * TreeMap keeps keys sorted. gameType "2", order "hot" and page 3 give game_type=2,
     * list_type=game_list, order=hot, page=3, pagecount=12.
     */
    private fun createTreeParams() {
        treeParams.clear()
        treeParams["game_type"] = gameType ?: ""
        if (!TextUtils.isEmpty(order)) treeParams["order"] = order ?: ""
        if (!TextUtils.isEmpty(genreId)) treeParams["genre_id"] = genreId ?: ""
        if (!TextUtils.isEmpty(kw)) treeParams["kw"] = kw
        if (!TextUtils.isEmpty(hasHd)) treeParams["has_hd"] = hasHd ?: ""
        treeParams["page"] = page.toString()
        treeParams["pagecount"] = pageCount.toString()
        treeParams["list_type"] = "game_list"


        val it: MutableIterator<String> = treeParams.keys.iterator()
        while (it.hasNext()) {
            val key = it.next()
            val value = treeParams[key]
        }
    }

    /**
     * Clearing first ensures only the field for tab_type is sent. A value that is not a GameTabVo
     * still refreshes with the previous fields.
     */
    private fun onGameTabSelect(data: Any?) {
        if (data is GameTabVo) {
            clearParamValue()
            GenreAdapter.sGenreId = (data.genre_id)
            GenreAdapter.sGenreName = (data.genre_name)
            // tab_type: 1 genre, 2 order, 3 keyword, 4 has activity
            when (data.tab_type) {
                1 -> genreId = data.genre_id.toString() + ""
                2 -> order = data.order
                3 -> kw = data.kw
                4 -> hasHd = data.has_hd
                else -> {}
            }
        }
        // Starts the pull-to-refresh, whose listener in initList resets page and loads.
        vb.recyclerView.refresh()
    }

    /**
     * Without a view model nothing is requested and no load state changes.
     */
    private fun getGameList() {
        val vm = mViewModel ?: return
        createTreeParams()
        // asked holds the page this reply belongs to, since page may change before it arrives.
        val asked = page
        lastAsked = asked
        // An answer to a request that a later call (another tab or genre, a refresh or the next
        // page) has replaced is dropped, whichever answer comes last; the later one ends the load.
        val ask = ++asks
        vm.getGameList(treeParams, object : OnBaseCallback<GameListVo>() {
            override fun onAfter() {
                super.onAfter()
                if (ask == asks) this@GameCenterFragment.onNetAfter()
            }

            override fun onBefore() {
                super.onBefore()
                this@GameCenterFragment.onNetBefore()
            }

            override fun onSuccess(gameListVo: GameListVo?) {
                if (ask != asks) return
                gameListVo?.let {
                    if (it.isStateOK) {
                        // Each answer is handled as the page it asked for (asked). An empty result
                        // on the first page replaces the list with the empty-state item. On any
                        // page it marks the end with page = -1.
                        if (it.data == null || it.data?.size == 0) {
                            if (asked == 1) {
                                mAdapter?.clear()
                                mAdapter?.addData(EmptyDataVo(R.mipmap.img_empty_data_1))
                            }
                            page = -1
                            vb.recyclerView.setNoMore(true)
                            mAdapter?.notifyDataSetChanged()
                            return
                        }
                        // Only a first-page reply replaces the list; later pages append.
                        if (asked == 1) mAdapter!!.clear()
                        mAdapter?.addAllData(it.data!!)
                        // A short page is the last one.
                        if (it.data!!.size < pageCount) {
                            page = -1
                            vb.recyclerView.setNoMore(true)
                        }
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        // A failed state shows the server message and leaves the list and page
                        // unchanged.
                        ToastT.error(it.msg)
                    }
                }
            }
        })
    }

    /**
     * Tab switching is blocked while a request runs; onNetAfter of the newest request enables it
     * again.
     */
    private fun onNetBefore() {
        vb.fl1.isEnabled = false
        vb.fl2.isEnabled = false
        vb.fl3.isEnabled = false
    }

    private fun onNetAfter() {
        vb.fl1.isEnabled = true
        vb.fl2.isEnabled = true
        vb.fl3.isEnabled = true
        // The page the latest request asked for decides which state is completed, even when the
        // answer has since set page to -1.
        if (lastAsked == 1) vb.recyclerView.refreshComplete() else vb.recyclerView.loadMoreComplete()
    }

    /**
     * Blank values are skipped by createTreeParams.
     */
    private fun clearParamValue() {
        order = ""
        genreId = ""
        kw = ""
        hasHd = ""
    }

    companion object {
        /**
         * The type is read in initView; "0" stands for the first game type from AppModel.
         */
        fun newInstance(game_type: String): GameCenterFragment {
            val f = GameCenterFragment()
            val b = Bundle()
            b.putString("game_type", game_type)
            f.arguments = b
            return f
        }

        /**
         * The genre id is preselected once the genre list arrives, if it matches a fetched genre.
         */
        fun newInstance(game_type: String,default_genre_id: String): GameCenterFragment {
            val f = GameCenterFragment()
            val b = Bundle()
            b.putString("game_type", game_type)
            b.putString("default_genre_id", default_genre_id)
            f.arguments = b
            return f
        }
    }

    override fun getStateEventKey(): Void? = null
}
