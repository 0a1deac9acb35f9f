/*
 * Builds a three-page new-games screen: a row of tabs above a horizontal pager, kept in step
 * through the view model's index state. The pager opens on the stored index. Tapping a tab writes
 * the index and scrolls the pager, and swiping is fed back into the index by collecting the
 * pager's current page, so the highlighted tab follows either input. Because the index lives in
 * the view model, the chosen page is restored when this page is composed again with the same view
 * model.
 */
package com.sy277.v26.compose

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sy277.jp.CMain
import com.sy277.jp.component.StatusBar
import com.sy277.jp.component.TitleBar
import com.sy277.v26.vm.NewGameViewModel
import kotlinx.coroutines.launch

@Composable
fun NewGamePage(model: NewGameViewModel = viewModel()) {
    // Remembers the view model's own MutableState object, so writes from the tabs and from the
    // page collector below both land in model.index.
    val i = remember { model.index }
    // The index is read only once, as the starting page. The page count is fixed at 3, one page
    // per tab.
    val state = rememberPagerState(i.value) { 3 }
    val context = LocalContext.current

    Column(Modifier.navigationBarsPadding().fillMaxSize()) {
        StatusBar()
        TitleBar(label = "新游") {
            // LocalContext may not be an Activity, and in that case the back action does nothing.
            if (context is Activity) {
                context.finish()
            }
        }
        Tabs(i, state)
        HorizontalPager(state = state, modifier = Modifier.fillMaxSize()) { page ->
            when (page) {
                0 -> BookScreen(model)
                1 -> FirstScreen(model)
                else -> WeekNewScreen()
            }
        }
    }
    // Keyed on the pager state, so it starts once. Each change of currentPage, whether from a
    // swipe or a tab-driven scroll, is copied into the index. For example, swiping from page 0 to
    // 1 sets the index to 1, which highlights the second tab.
    LaunchedEffect(state) {
        snapshotFlow { state.currentPage }.collect {
            model.index.value = it
        }
    }
}

//顶部标签
@Composable
fun Tabs(i: MutableState<Int>, state: PagerState) {
    val scope = rememberCoroutineScope()
    Row(
        Modifier.fillMaxWidth().height(42.dp).border(0.5.dp, Color(0xffeeeeee)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Tab(Modifier.weight(1f), "新游预约", i.value == 0) {
            // The index is set before the scroll so the highlight moves at once. The collector
            // later writes the same value again.
            i.value = 0
            scope.launch { state.scrollToPage(0) }
        }
        Tab(Modifier.weight(1f), "新游首发", i.value == 1) {
            i.value = 1
            scope.launch { state.scrollToPage(1) }
        }
        Tab(Modifier.weight(1f), "一周热门新游", i.value == 2) {
            i.value = 2
            scope.launch { state.scrollToPage(2) }
        }
    }
}

//标签
@Composable
fun Tab(modifier: Modifier, label: String, isSelected: Boolean, click: () -> Unit) {
    Box(
        modifier
            .fillMaxHeight()
            .clickable(enabled = isSelected.not()) { click() }
    ) {

        Text(
            label, Modifier.align(Alignment.Center),
            color = if (isSelected) CMain else Color(0xff9f9f9f),
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.SemiBold,
            fontSize = if (isSelected) 16.sp else 15.5.sp
        )

        // Only the selected tab draws the 20 by 3 dp underline, centred on its bottom edge.
        if (isSelected) {
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .width(20.dp)
                    .height(3.dp)
                    .background(CMain)
            )
        }

    }
}
