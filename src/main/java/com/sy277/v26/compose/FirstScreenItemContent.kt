/*
 * Draws one lazy-list row from the shared snapshot list: a TimeLabel for a titled entry, otherwise
 * a GameFirstItem.
 */
package com.sy277.v26.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sy277.app1.model.game.ComposeFirstVo

/**
 * 首屏列表项适配器
 * 职责：标题或GameFirstItem二选一
 */

internal class FirstScreenItemContent(
    private val sfList: SnapshotStateList<ComposeFirstVo>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Indexing past the list's end throws, so callers must keep index below sfList's size.
        val vo = sfList[index]
        when {
            // A non-empty title wins even when item is set; passing index == 0 marks only the
            // first row.
            !vo.title.isNullOrEmpty() -> {
                // 显示标题
                TimeLabel(vo.title, index == 0)
            }

            else -> {
                // 显示游戏项
                vo.item?.let { GameFirstItem(it) }
            }
        }

    }
}
