/*
 * Renders the search-history section of a lazy list item as two stacked rows: a 46dp header and a
 * 28dp horizontally scrolling strip of entries. The shared deleteState flag switches the header
 * between a single delete trigger and an edit mode with clear-all and done controls. The same flag
 * is passed to every entry. Clearing is delegated to vm.clearHistory, and entries are read from
 * the history snapshot list, so the strip recomposes when that list changes. The caller owns the
 * scroll state.
 */
package com.sy277.v27.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.sy277.app.R
import com.sy277.jp.c2
import com.sy277.jp.c80
import com.sy277.jp.cC
import com.sy277.jp.cFF5342

/**
 * Search history header with the edit controls, followed by the horizontally scrollable history entries.
 */
@Composable
internal fun LazyItemScope.SearchPageHistoryItem(
    deleteState: MutableState<Boolean>,
    history: SnapshotStateList<String>,
    vm: SearchVM,
    historyScroll: ScrollState
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
    ) {
        // Five refs are created on each composition, but only the title plus either deleteIcon or
        // the clear-all, divider and done trio are constrained at any one time.
        val (searchHistory, deleteIcon, clearAllBtn, lineView, doneBtn) = createRefs()

        Text(
            text = "搜索历史",
            color = c2,
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp,
            modifier = Modifier
                .constrainAs(searchHistory) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        )
        // Edit mode chains its controls right to left from the parent's end: done, then divider,
        // then clear-all.
        if (deleteState.value) {
            Text(
                text = "全部删除",
                color = c80,
                fontSize = 12.sp,
                modifier = Modifier
                    .constrainAs(clearAllBtn) {
                        top.linkTo(searchHistory.top)
                        bottom.linkTo(searchHistory.bottom)
                        // This links to doneBtn, which is declared below; ConstraintLayout
                        // resolves refs regardless of declaration order.
                        end.linkTo(doneBtn.start)
                    }
                    .clickable {
                        // This only asks the view model to clear, and deleteState stays true
                        // afterwards, so the header remains in edit mode.
                        vm.clearHistory()
                    }
                    .padding(12.dp)
            )
            Box(
                modifier = Modifier
                    .constrainAs(lineView) {
                        top.linkTo(searchHistory.top)
                        bottom.linkTo(searchHistory.bottom)
                        start.linkTo(clearAllBtn.end)
                        end.linkTo(doneBtn.start)
                    }
                    .width(0.5f.dp)
                    .height(12.dp)
                    .background(cC)
            )
            Text(
                text = "完成",
                color = cFF5342,
                fontSize = 12.sp,
                modifier = Modifier
                    .constrainAs(doneBtn) {
                        top.linkTo(searchHistory.top)
                        bottom.linkTo(searchHistory.bottom)
                        end.linkTo(parent.end)
                    }
                    .clickable {
                        // Leaving edit mode only flips the shared flag; the entries below pick up
                        // the false value on recomposition.
                        deleteState.value = false
                    }
                    .padding(12.dp)
            )
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable {
                        // Here too clickable precedes the padding, so the 6dp padding around icon
                        // and label is tappable.
                        deleteState.value = true
                    }
                    .constrainAs(deleteIcon) {
                        top.linkTo(searchHistory.top)
                        bottom.linkTo(searchHistory.bottom)
                        end.linkTo(parent.end)
                    }
                    .padding(6.dp)
            ) {
                Image(painterResource(R.mipmap.ic_game_search_delete), null, Modifier.size(20.dp), contentScale = ContentScale.FillBounds)
                Text("删除", Modifier.padding(start = 2.dp), color = c80, fontSize = 12.sp)
            }
        }

    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .horizontalScroll(historyScroll)
    ) {
        // The 10dp spacers sit inside the scrolled content, so they scroll with the entries and
        // only inset the first and last ones.
        Box(
            modifier = Modifier
                .size(10.dp)
        )
        history.forEach {
            // Reading deleteState.value here ties this row's recomposition to the flag, so every
            // entry is redrawn when edit mode toggles.
            ClickHistoryItem(it, deleteState.value)
        }
        Box(
            modifier = Modifier
                .size(10.dp)
        )
    }
}
