/*
 * Builds the search screen as one lazy list driven by state held in SearchVM. SearchPage remembers
 * the view model's lists and states, passes them to SearchLazyContent to fill a full-size white
 * LazyColumn, and starts vm.initData once when first composed. searchLazyContent pins a search
 * header on top and, depending on showState, lays out either the home sections (history,
 * recommended games, guest organizations) or the result view. In the result view, searchType picks
 * the item layout and noMore chooses between an end-of-list footer and a page-loading item.
 */
package com.sy277.v27.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.sy277.jp.white
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

//搜索
@Composable
fun SearchPage(vm: SearchVM) {
    //显示：展示搜索主页面 true 展示搜索页面 false
    val showState = remember { vm.showState }
    //为你推荐游戏
    val hots = remember { vm.hots }
    //游戏studio
    val guests = remember { vm.guests }
    //搜索历史
    val history = remember { vm.history }
    //推荐数据
    val games = remember { vm.games }
    //搜索历史滚动组件
    val historyScroll = remember { vm.historyScroll }
    //为你推荐滚动组件
    val scroll1 = remember { vm.scroll1 }
    //合作组织滚动组件
    val scroll2 = remember { vm.scroll2 }
    //搜索输入框hint文字
    val hint = remember { vm.hintTextState }
    //自定义搜索 搜索页面tips
    val tips = remember { vm.tips }
    //搜索分类
    val searchType = remember { vm.searchType }
    //搜索结果
    val resultState = remember { vm.resultState }
    //搜索结果资源 无结果列表
    val noResult = remember { vm.noResult }
    //搜索结果
    val results1 = remember { vm.results1 }
    //无更多加载数据
    val noMore = remember { vm.noMore }
    //删除状态
    val deleteState = remember { vm.deleteState }
    //搜索结果分页
    val page = remember { vm.page }
    //标题相关
    val title1 = remember { vm.title1 }
    //合作平台
    val title2 = remember { vm.title2 }
    //游戏
    val title3 = remember { vm.title3 }
    //游戏推荐 自定义布局
    val zdyGames = remember { vm.zdyGames }

    // The remembered values are the view model's own state objects, so the list follows changes
    // the view model makes; the scroll state also comes from vm, so scroll position is kept there
    // rather than in this composable.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        state = vm.listState,
        content = SearchLazyContent(
            history, hots, zdyGames, results1, noResult, vm, showState, hint, searchType,
            historyScroll, deleteState, scroll1, title1, scroll2, guests, games, title2,
            title3, tips, resultState, noMore, page
        )
    )
    // Keyed on Unit, so initData runs once each time the page enters composition, inside the
    // effect's coroutine, followed by a 500 ms delay.
    LaunchedEffect(Unit) {
        vm.initData()
        delay(500)
        withContext(Dispatchers.Main) {
        }
    }
}

/**
 * The list of [SearchPage], built by [SearchLazyContent]. The captured lists and states are the
 * fields of vm that SearchPage remembers, so they are read here through vm.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNUSED_PARAMETER")
internal fun searchLazyContent(
    list0: SnapshotStateList<*>, list1: SnapshotStateList<*>, list2: SnapshotStateList<*>,
    list3: SnapshotStateList<*>, list4: SnapshotStateList<*>, vm: SearchVM,
    state0: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, scroll0: ScrollState,
    state3: MutableState<*>, scroll1: ScrollState, state4: MutableState<*>, scroll2: ScrollState,
    list5: SnapshotStateList<*>, list6: SnapshotStateList<*>, state5: MutableState<*>,
    state6: MutableState<*>, state7: MutableState<*>, state8: MutableState<*>,
    state9: MutableState<*>, state10: MutableState<*>, scope: LazyListScope
) = with(vm) {
    // Inside with(vm), names such as showState, history and results1 resolve to the view model's
    // fields, not to the listed parameters.
    with(scope) {
        // The header stays pinned at the top in both modes while the list scrolls; stickyHeader is
        // why the experimental opt-in is needed.
        stickyHeader {
            SearchPageLambda(vm, showState, hintTextState, searchType)
        }
        // Reading showState.value here makes the whole item set rebuild when the page switches
        // between the home sections and the result view.
        if (showState.value) {
            //搜索历史
            if (history.isNotEmpty())
                // History and recommended games are added only when their lists hold data, while
                // the guests item below is always added.
                item {
                    SearchPageHistoryItem(deleteState, history, vm, historyScroll)
                }
            //为你推荐游戏
            if (hots.isNotEmpty())
                item {
                    SearchHots(scroll1, title1, hots)
                }
            //合作组织
            item {
                SearchGuests(scroll2, guests, games, title2, title3)
            }
        } else {
            //自定义搜索游戏
            if (zdyGames.isNotEmpty())
                // Custom games come first in the result view, one item per entry, before the tips
                // and the results.
                items(zdyGames.size) {
                    ZdySearchResultGame(zdyGames[it])
                }
            //Tips
            if (tips.value.isNotEmpty())
                item {
                    SearchResultTips(tips.value)
                }
            //有结果
            if (resultState.value) {
                // Each search type from 1 to 4 has its own row layout. For example, type 2 with 10
                // results adds 10 SearchResultCard items. Any other value adds no result rows, but
                // the footer or loader below is still added.
                when (searchType.value) {
                    1 -> items(results1.size) { GameResultItem(results1)(this, it) }
                    2 -> items(results1.size) { SearchResultCard(results1[it]) }
                    3 -> items(results1.size) { SearchResultActive(results1[it]) }
                    4 -> items(results1.size) { ServerResultItem(results1)(this, it) }
                }
                // The last item is the end-of-list footer when noMore is set; otherwise it is
                // PageLoadEffect built from vm and page, which a lazy list composes only when that
                // item scrolls into view.
                if (noMore.value)
                    item(content = SearchListFooter.allResultsShown)
                else
                    item {
                        PageLoadEffect(vm, page)(this)
                    }

            } else
            //无结果
                items(noResult.size) {
                    GameResultItem(noResult)(this, it)
                }
        }
    }
}
