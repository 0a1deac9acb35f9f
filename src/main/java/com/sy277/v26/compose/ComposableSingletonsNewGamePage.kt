/*
 * Maps each pager page index to its screen: 1 shows FirstScreen, 2 WeekNewScreen, any other index
 * BookScreen.
 */
package com.sy277.v26.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * 每个 Page 页面内容，默认 BookScreen
 */
val newGamePageContent: @Composable PagerScope.(page: Int) -> Unit = @Composable { page ->
    when (page) {
        1 -> FirstScreen()
        2 -> WeekNewScreen()
        else -> BookScreen()
    }
}
