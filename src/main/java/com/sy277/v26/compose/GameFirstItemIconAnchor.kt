/*
 * Places an element right of the icon: its top 2dp below the icon's top, its start 7dp past the
 * icon's end.
 */
package com.sy277.v26.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GameFirstItemIconAnchor(
    private val icon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(icon.top, margin = 2.dp)
            start.linkTo(icon.end, margin = 7.dp)
        }
    }
}
