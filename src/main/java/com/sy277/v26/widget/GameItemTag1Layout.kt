/*
 * Sets an element's bottom 2dp above the icon's bottom and aligns its start with the title's
 * start, so it shares the title's left edge along the icon's lower line.
 */
package com.sy277.v26.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GameItemTag1Layout(
    private val icon: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            bottom.linkTo(icon.bottom, 2.dp)
            start.linkTo(title.start)
        }
    }
}
