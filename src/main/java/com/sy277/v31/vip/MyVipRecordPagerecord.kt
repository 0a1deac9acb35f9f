/*
 * Shows the view model's record list as a scrolling table with a pinned header row. VipRecordPage
 * reads the list, shows the header, then one divider and one VipRecordItem per record, or a Space
 * placeholder when the list is empty; a LaunchedEffect then calls initData. VipRecordItem lays
 * each record out as three equal-width cells.
 */
package com.sy277.v31.vip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.sy277.jp.c6
import com.sy277.jp.df
import com.sy277.jp.icon_bg_no_data
import com.sy277.jp.white
import com.sy277.v31.Space
import com.sy277.v31.T

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VipRecordPage(vm: VipRecordVM = viewModel()) {
    // remember keeps the list object it first read for as long as the page stays composed, so if
    // vm.list is later pointed at another object the rows will not follow.
    val list = remember {
        vm.list
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
    ) {
        // The header reuses VipRecordItem with column titles, so its cells line up with the data
        // cells below.
        stickyHeader {
            VipRecordItem(
                VipRecordVo(
                    "日期", "时间", "类型", "到期"
                )
            )
        }
        if (list.isNotEmpty()) {
            // Each divider goes above its row, so one separates the header from the first record
            // and none follows the last.
            items(list.size) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(df)
                )
                VipRecordItem(list[it])
            }
        } else {
            // The placeholder takes 80% of the list's visible height.
            item {
                Space(modifier = Modifier
                    .fillParentMaxHeight(0.8f),
                    showLoading = false,
                    loadingText = "加载中...",
                    emptyText = "暂无数据",
                    emptyIcon = icon_bg_no_data,
                    showEmpty = false,)
            }
        }
    }
    // With Unit as the key, initData runs once when the page enters composition, not again on
    // recomposition.
    LaunchedEffect(key1 = Unit, block = {
        vm.initData()
    })
}

@Composable
fun VipRecordItem(vo: VipRecordVo) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Date sits above time with a 3dp gap, centred within the cell.
        Column(
            Modifier
                .weight(1f)
                .fillMaxHeight(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            T(vo.date, c6, 12, false)
            Box(Modifier.size(3.dp))
            T(vo.time, c6, 12, false)
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(), contentAlignment = Alignment.Center
        ) {
            // A null remarks value falls back to a fixed label.
            T(vo.remarks ?: "省钱卡", c6, 12, false)
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(), contentAlignment = Alignment.Center
        ) {
            T(vo.expire, c6, 12, false)
        }
    }
}
