/*
 * Places an element 6dp below name2, aligned to name's start and ending 10dp before btn's start.
 * Its width spans exactly the gap between those two anchors.
 */
package com.sy277.v27.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SearchResultGame2_9_1(
    private val name: ConstrainedLayoutReference,
    private val name2: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(name.start)
            top.linkTo(
                name2.bottom,
                margin = 6.dp
            )
            end.linkTo(
                btn.start,
                margin = 10.dp
            )
            // Stretching to the constraints makes the width follow btn's position. Without it, the
            // element keeps its own width and could run into btn instead of stopping 10dp short.
            width = Dimension.fillToConstraints
        }
    }
}
