/*
 * Places an element after tag2 along the icon's lower edge: its bottom 2dp above the icon's bottom
 * and its start 3dp past tag2's end, so it follows tag2 in a row.
 */
package com.sy277.v26.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GameFirstItemTag2Anchor(
    private val icon: ConstrainedLayoutReference,
    private val tag2: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            bottom.linkTo(icon.bottom, margin = 2.dp)
            start.linkTo(tag2.end, margin = 3.dp)
        }
    }
}
