/*
 * Sets an element's bottom 2dp above the icon's bottom and aligns its start with the title's
 * start, giving it the title's left edge.
 */
package com.sy277.v26.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GameFirstItemTitleBottom(
    private val icon: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            bottom.linkTo(icon.bottom, margin = 2.dp)
            start.linkTo(title.start)
        }
    }
}
