/*
 * Holds the state of the search screen. It loads saved history from MMKV, the recommended lists
 * and a cached hint word, then runs paged keyword searches whose results land in Compose state
 * lists that the UI observes. tabClick, reCiClick, historyClick and searchClick each reset the
 * page to 1 and clear results1 before calling actionSearch, which picks the keyword and calls
 * search; loadMore skips that reset and keeps appending. search cancels a page-1 request that is
 * still running, builds the API map from the activity's searchType and the tab type, and then
 * fills results1, noMore, resultState and tips.
 */
package com.sy277.v27.search

import android.util.Log

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.sy277.app.AppBuildConfig
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.search.GameSearchDataVo
import com.sy277.app1.model.main.recommend.ZDYItem
import com.sy277.app1.model.main.recommend.ZdySearchModel
import com.sy277.jp.api.JPApiHelper
import com.sy277.jp.api.isOk
import com.sy277.jp.vm.BaseJPVM
import com.sy277.v27.JPSearchActivity
import com.sy277.v27.NewGameSearchData
import com.sy277.v27.SearchReCiVo
import com.sy277.v27.TitleBase
import com.sy277.v27.historySplit
import com.sy277.v31.vip.GameList01Data
import com.tencent.mmkv.MMKV

import java.util.Collections
import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchVM : BaseJPVM() {
    var searchKeyWord = ""
    /**
     * The tab type read by search: 1 to 4 choose the search_type value, and only 1 also triggers
     * the zdy search.
     */
    val searchType = mutableStateOf(JPSearchActivity.type)
    val hintTextState = mutableStateOf("")

    val listState = LazyListState()

    //最近搜索历史
    val history = mutableStateListOf<String>()
    val hots = mutableStateListOf<SearchReCiVo>()
    val guests = mutableStateListOf<GameInfoVo>()
    val games = mutableStateListOf<GameInfoVo>()
    val zdyGames = mutableStateListOf<ZDYItem>()

    /**
     * Filled lazily on the IO dispatcher, either by initData or on the first searchZdy call;
     * searchZdy checks isInitialized before reading it.
     */
    lateinit var zdyList: List<ZDYItem?>

    val historyScroll = ScrollState(0)
    val scroll1 = ScrollState(0)
    val scroll2 = ScrollState(0)

    //热门标题
    val title1 = mutableStateOf("搜索热词")

    //猜你喜欢
    val title2 = mutableStateOf("猜你想搜")

    //热搜游戏
    val title3 = mutableStateOf("热搜游戏")

    /**
     * Fallback list filled from s_best_1 and reshuffled on every search, so the "nothing found"
     * view shows it in a new order each time.
     */
    val noResult = mutableStateListOf<GameInfoVo>()

    //搜索结果
    val results1 = mutableStateListOf<GameInfoVo>()

    val showState = mutableStateOf(true)

    val tips = mutableStateOf("")

    val resultState = mutableStateOf(true)

    val deleteState = mutableStateOf(false)

    /**
     * The page number sent with the request; every click handler except loadMore puts it back to
     * 1.
     */
    val page = mutableStateOf(1)
    /**
     * True once a page returns fewer than 12 items, or when a later page fails.
     */
    val noMore = mutableStateOf(true)

    companion object {
        const val HISTORY_MAX = 4
        // Stored in the companion, so the last keyword and the hot-word mode are shared by every
        // instance and outlive this view model.
        var kw = ""
        var isReCiClick = false
    }

    fun clearInput() {
        page.value = 1
        results1.clear()
        isReCiClick = false
        tips.value = ""
    }

    fun tabClick() {
        page.value = 1
        results1.clear()
        // Passing isReCiClick keeps the hot-word mode of the previous search, so switching tabs
        // does not drop the similar-games tip.
        actionSearch(isReCiClick)
    }

    fun reCiClick() {
        page.value = 1
        results1.clear()
        actionSearch(isHot = true)
    }

    fun loadMore() {
        // Does not clear results1, so search appends the new page to what is already shown.
        actionSearch(isReCiClick)
    }

    fun historyClick() {
        page.value = 1
        results1.clear()
        actionSearch()
    }

    fun searchClick() {
        page.value = 1
        results1.clear()
        actionSearch()
    }

    private var lastJob: Job? = null

    private fun searchZdy() {
        val keyWord = searchKeyWord
        if (keyWord.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            // The list may not be loaded yet if initData's background load has not finished, so it
            // is loaded here as needed.
            if (!::zdyList.isInitialized) {
                zdyList = ZdySearchModel.helper.resumeList()
            }
            if (zdyList.isEmpty()) return@launch
            val list = ZdySearchModel.helper.queryByName(keyWord, zdyList)
            // The Compose list is changed on Main, while the query runs on IO.
            withContext(Dispatchers.Main) {
                zdyGames.clear()
                zdyGames.addAll(list.filterNotNull())
            }
        }
    }

    private fun actionSearch(isHot: Boolean = false) {
        // The zdy search runs next to the normal search, and only for tab type 1 in builds where
        // NOT_ZDY_APP is false.
        if (!AppBuildConfig.NOT_ZDY_APP && searchType.value == 1) {
            searchZdy()
        }
        shuffleNoResult()
        // The tip is set first, and search may replace it later with a "nothing found" or "similar
        // games" text.
        isReCiClick = if (isHot) {
            tips.value = "#已为您匹配相似的游戏#"
            true
        } else {
            tips.value = ""
            false
        }
        showState.value = false
        //搜索关键字，用户输入 || 热词
        kw = if (searchKeyWord.isEmpty())
            hintTextState.value else searchKeyWord

        search(kw, searchType.value)
    }

    private fun search(kw: String, type: Int, p: Int = page.value) {

        // Only a running request for page 1 is cancelled, so a new search replaces stale results,
        // while load-more requests are left running.
        if (null != lastJob) {
            val oldJob = lastJob!!
            if (oldJob.isActive && p == 1) {
                oldJob.cancel()
            }
        }
        lastJob = launch({
            val map = newMap()
            // Activity searchType 2 uses the discount game list ordered by hot. Any other value
            // uses search_all, where a tab type outside 1 to 4 leaves search_type unset.
            if (JPSearchActivity.searchType == 2) {
                map["api"] = "gamelist_discout01"
                map["order"] = "hot"
            } else {
                map["api"] = "search_all"
                when (type) {
                    1 -> map["search_type"] = "game"
                    2 -> map["search_type"] = "card"
                    3 -> map["search_type"] = "activity"
                    4 -> map["search_type"] = "server"
                }
                map["list_type"] = "search"
                map["more"] = "1"
            }
            map["kw"] = kw
            map["page"] = p.toString()
            // The page size must match the 12 in the noMore check below.
            map["pagecount"] = "12"
            if (JPSearchActivity.searchType == 1) {
                map["use_bfc_ptb"] = "1"
            }
            val list: List<GameInfoVo>? = if (JPSearchActivity.searchType == 2) {
                JPApiHelper.apiCall<GameList01Data>(map)?.data?.list
            } else {
                JPApiHelper.apiCall<List<GameInfoVo>>(map)?.data
            }

            if (list != null) {
                if (p == 1) {
                    results1.clear()
                }
                //无更多数据
                noMore.value = list.size < 12

                if (list.isNotEmpty()) {
                    //搜索到数据
                    if (list[0].gamename?.contains(kw) != true)
                        tips.value = "#已为您匹配相似的游戏#"

                    results1.addAll(list)
                    resultState.value = true
                } else {
                    //未搜索到数据
                    if (p == 1) {
                        // On later pages an empty list keeps the results already shown and only
                        // changes the tip.
                        resultState.value = false
                    }
                    when (type) {
                        1 -> tips.value = "#已为您推荐大家都在玩的游戏#"
                        2 -> tips.value = "#暂无礼包,为您推荐大家都在玩的游戏#"
                        3 -> tips.value = "#暂无活动,为您推荐大家都在玩的游戏#"
                        4 -> tips.value = "#暂无新服,为您推荐大家都在玩的游戏#"
                    }

                    shuffleNoResult()
                }
            } else {
                // A null list means the call failed or had no data. On page 1 this clears the
                // results and shows the fallback, while on a later page it only stops further
                // loading.
                if (p == 1) {
                    noMore.value = false
                    results1.clear()
                    resultState.value = false

                    //搜索异常
                    shuffleNoResult()

                    when (type) {
                        1 -> tips.value = "#已为您推荐大家都在玩的游戏#"
                        2 -> tips.value = "#暂无礼包,为您推荐大家都在玩的游戏#"
                        3 -> tips.value = "#暂无活动,为您推荐大家都在玩的游戏#"
                        4 -> tips.value = "#暂无新服,为您推荐大家都在玩的游戏#"
                    }
                } else {
                    noMore.value = true
                }
            }
        })
    }

    /**
     * 初始化数据
     */
    fun initData() {
        initHistory()
        initNetwork()
        // bestHint may return a saved hint at once or fetch a new one in the background.
        bestHint()
        viewModelScope.launch(Dispatchers.IO) {
            zdyList = ZdySearchModel.helper.resumeList()
        }
    }

    /**
     * 初始化历史数据
     */
    private fun initHistory() {
        //读取历史记录
        val mk = MMKV.defaultMMKV()
        // A missing key gives an empty string, which historySplit turns into the list that is
        // shown.
        val json = mk.decodeString("SEARCH_HISTORY", "") ?: ""
        history.clear()
        val list = json.historySplit()
        history.addAll(list)
    }

    fun clearHistory() {
        MMKV.defaultMMKV().remove("SEARCH_HISTORY")
        history.clear()
    }

    fun addHistory(str: String) {
        // Moving an existing entry to the front: [a, b, c, d] plus c first removes c to get [a, b,
        // d], then gives [c, a, b, d].
        if (history.contains(str)) history.remove(str)
        //限制个数
        if (history.size>= HISTORY_MAX) {
            // With at most HISTORY_MAX entries, index 3 is the oldest: [a, b, c, d] plus e gives
            // [e, a, b, c].
            history.removeAt(HISTORY_MAX-1)
        }
        history.add(0, str)
        historySave()
    }

    fun removeHistory(s: String) {
        if (history.contains(s)) history.remove(s)
        historySave()
    }

    /**
     * Joins the entries with "#*#", for example [a, b] becomes "a#*#b". An empty history is saved
     * as an empty string, not removed.
     */
    private fun historySave(){
        val stringBuilder = StringBuilder()
        history.forEachIndexed { index, s ->
            stringBuilder.append(s)
            if (index < history.size - 1) {
                stringBuilder.append("#*#")
            }
        }
        MMKV.defaultMMKV().putString("SEARCH_HISTORY", stringBuilder.toString())
    }

    //-------------网络-------------//

    private fun initNetwork() {
        launch({
            val map = newMap()
            map["api"] = "search_tj_v2"
            val rr = JPApiHelper.apiCall<NewGameSearchData>(map)
            //推荐搜索
            if (null != rr) {
                // A response with null data leaves all titles and lists at their defaults. Each
                // process helper also only replaces a title or list that is not null.
                rr.data?.let{
                    Log.e("ABC","RESULT okay")
                    processReCi(it.s_reci)//热词
                    processXiangSou(it.s_xiangsou)//猜你想搜
                    processReSou(it.s_game)//热搜游戏
                    processNoResultList(it.s_best_1)//无搜索结果列表
                }
            }
        }, {
            it.printStackTrace()
        })
    }

    private fun processNoResultList(vo: TitleBase<List<GameInfoVo>>?) {
        vo?.list?.let {
            noResult.clear()
            noResult.addAll(it)
        }
    }

    private fun processReSou(vo: TitleBase<List<GameInfoVo>>?) {
        vo?.title?.let {
            title3.value = it
        }
        vo?.list?.let {
            games.clear()
            games.addAll(it)
        }
    }

    private fun processXiangSou(vo: TitleBase<List<GameInfoVo>>?) {
        vo?.title?.let {
            title2.value = it
        }
        vo?.list?.let {
            guests.clear()
            guests.addAll(it)
        }
    }

    private fun processReCi(vo: TitleBase<List<SearchReCiVo>>?) {
        vo?.title?.let {
            title1.value = it
        }
        vo?.list?.let {
            hots.clear()
            hots.addAll(it)
        }
    }

    /**
     * 搜索热词
     */
    private fun bestHint() {
        val mk = MMKV.defaultMMKV()
        val time = mk.decodeLong("SEARCH_TEXT_TIME", 0)
        val lastText = mk.decodeString("SEARCH_TEXT", "") ?: ""

        //大于半天拉取一次
        if (System.currentTimeMillis() - time < 12 * 60 * 60 * 1000 &&
            lastText.isNotEmpty()
        ) {
            //显示已保存的文字
            hintTextState.value = lastText

        } else {
            //重新拉取数据
            mk.remove("SEARCH_TEXT")
            // Both keys are cleared before the fetch, so if the request fails the next start
            // fetches again instead of reusing an old hint.
            mk.remove("SEARCH_TEXT_TIME")

            launch({
                val map = newMap()
                map["api"] = "game_s_best"
                map["client_type"] = "1"
                // The answer's data is the DataBean itself; RR is the envelope that holds the state.
                val rr = JPApiHelper.apiCall<GameSearchDataVo.DataBean>(map)
                if (null != rr) {
                    rr.data?.let { data ->
                            if (rr.isOk()) {
                                data.s_best_title_show?.let {
                                    if (it.isNotEmpty()) {
                                        hintTextState.value = it
                                        //写入本地文件
                                        mk.putString("SEARCH_TEXT", it)
                                        mk.putLong("SEARCH_TEXT_TIME", System.currentTimeMillis())
                                    }
                                }
                            }
                    }
                }
            })//End-launch
        }

    }

    private fun shuffleNoResult() {
        // The seed is the current time in milliseconds, so each call gives a different order.
        Collections.shuffle(noResult, Random(System.currentTimeMillis()))
    }

}
