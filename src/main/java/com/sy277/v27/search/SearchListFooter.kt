package com.sy277.v27.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * compose搜索样式相关布局
 */
internal object SearchListFooter {

    // 列表末尾提示已展示全部搜索结果
    var allResultsShown: @Composable LazyItemScope.() -> Unit = {
        SearchResultTips("#上面是全部结果了#")
    }
}
