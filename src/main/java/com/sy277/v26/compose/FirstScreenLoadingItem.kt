/*
 * Draws a loading row and calls vm.xysfLoadMore() once the row enters composition.
 */
package com.sy277.v26.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.sy277.v26.vm.NewGameViewModel

/**
 * 首屏列表项适配器
 * 职责：始终显示加载指示器
 */

internal class FirstScreenLoadingItem(
    private val vm: NewGameViewModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) {
        LoadingIndicator()//显示加载指示器
        // Keyed on Unit, the effect runs once each time the row enters composition, so a row
        // scrolled out and back calls again.
        LaunchedEffect(Unit) { vm.xysfLoadMore() }  // 自动触发加载更多
    }
}
