/*
 * Places an element 3dp after the end of the reference passed as tag2, with its bottom 2dp above
 * the icon's bottom, continuing a bottom-aligned row.
 */
package com.sy277.v26.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GameItemTag2Layout(
    private val icon: ConstrainedLayoutReference,
    private val tag2: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // The same 2dp bottom link used by its neighbours keeps their bottoms level.
            bottom.linkTo(icon.bottom, 2.dp)
            start.linkTo(tag2.end, 3.dp)
        }
    }
}
