/*
 * Centers an element vertically on des and starts it 2dp past tag2's end. This continues a row of
 * items that are all lined up vertically on des.
 */
package com.sy277.v27.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SearchResultGame2_10_3_1(
    private val des: ConstrainedLayoutReference,
    private val tag2: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(des)
            start.linkTo(
                tag2.end,
                margin = 2.dp
            )
        }
    }
}
