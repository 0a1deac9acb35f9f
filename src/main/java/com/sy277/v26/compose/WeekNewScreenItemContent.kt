package com.sy277.v26.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo

// Renders one list row; nothing is drawn while the data or the list is missing.
private class WeekNewScreenItemContent(
    private val data: MutableState<BoutiqueGameListVo>
) {
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) =
        data.value?.list?.get(index)?.let {
            RankGameItem(it, index)
        }
}
