/*
 * Lays out the hot-word and guess sections of the search page from snapshot lists and title
 * states, so a change to any of them recomposes the section. Chips are drawn by ClickSearchItem
 * and ranked games by ClickSearchGameItem. The caller supplies the scroll states, so the scroll
 * positions last for as long as the caller keeps those states.
 */
package com.sy277.v27.search

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.v27.SearchReCiVo

/** 搜索热词: the title and one sideways-scrolling row of hot-word chips. */
@Composable
fun SearchHots(
    scroll: ScrollState,
    title: MutableState<String>,
    hots: SnapshotStateList<SearchReCiVo>
) {
    Title(title.value)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .horizontalScroll(scroll)
    ) {
        // 10 dp boxes at both ends keep the first and last chip off the edges while the row still
        // scrolls across the full width.
        Box(modifier = Modifier.size(10.dp))
        // A null s_best_title is passed on as an empty string. The picture goes through unchanged.
        hots.forEach {
            ClickSearchItem(it.s_best_title ?: "", false, it.pic)
        }
        Box(modifier = Modifier.size(10.dp))
    }
}

/**
 * 猜你想搜 as chips of game names, then 热搜游戏 as ranked games in columns of five that scroll
 * sideways. A section without games is left out.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchGuests(
    scroll: ScrollState,
    guests: SnapshotStateList<GameInfoVo>,
    games: SnapshotStateList<GameInfoVo>,
    title2: MutableState<String>,
    title3: MutableState<String>
) {
    if (guests.isNotEmpty()) {
        Title(title2.value)
        FlowRow(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            guests.forEach {
                ClickSearchItem(it.gamename ?: "", false)
            }
        }
    }
    if (games.isNotEmpty()) {
        Title(title3.value)
        Row(modifier = Modifier.horizontalScroll(scroll)) {
            // Games are cut into groups of five, and each group is stacked as a column. The rank
            // is c * 5 + i + 1, so the third game of the second column (c = 1, i = 2) shows rank
            // 8. A last group can hold fewer than five.
            games.chunked(5).forEachIndexed { c, column ->
                Column {
                    column.forEachIndexed { i, g ->
                        ClickSearchGameItem(g, c * 5 + i + 1)
                    }
                }
            }
        }
    }
}
