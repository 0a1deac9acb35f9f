/*
 * Places an element directly after the title's end edge with no margin, vertically centered on the
 * title so both share one midline.
 */
package com.sy277.v26.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GameItemSubtitleLayout(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            centerVerticallyTo(title)
            start.linkTo(title.end)
        }
    }
}
