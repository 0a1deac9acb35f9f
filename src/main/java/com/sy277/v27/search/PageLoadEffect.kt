/*
 * An item that advances the page counter and calls vm.loadMore() when it first composes.
 */
package com.sy277.v27.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

class PageLoadEffect(
    private val vm: SearchVM,
    private val page: MutableState<Int>
) {
    // Loads the next page once this item enters composition
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Keyed on Unit, so recomposition does not rerun it; only re-entering composition does.
        LaunchedEffect(Unit) {
            page.value++
            vm.loadMore()
        }
    }
}
