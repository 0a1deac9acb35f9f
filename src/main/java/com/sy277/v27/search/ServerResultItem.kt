/*
 * Renders the server result at a lazy list index, followed by a divider unless it is the last row.
 */
package com.sy277.v27.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sy277.app.core.data.model.game.GameInfoVo

class ServerResultItem(
    private val results: SnapshotStateList<GameInfoVo>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        SearchResultServer(results[i])
        // With 2 results, index 0 gets a divider and index 1 does not; i must be below
        // results.size.
        if (i < results.size - 1) {
            SearchDivider()
        }
    }
}
