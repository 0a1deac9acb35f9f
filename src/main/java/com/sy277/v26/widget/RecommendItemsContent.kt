/*
 * Draws the recommendList entry at index through layout.H5Item, and draws nothing while vo's value
 * or its list is null.
 */
package com.sy277.v26.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.sy277.v26.holder.H5DataVo

@Composable
fun RecommendItemsContent(
    index: Int,
    vo: MutableState<H5DataVo?>,
    layout: JPH5Layout
) {
    val item = vo.value?.recommendList?.get(index)
    if (item != null) {
        layout.H5Item(item)
    }
}
