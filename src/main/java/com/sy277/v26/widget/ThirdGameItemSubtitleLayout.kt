/*
 * Centers an element vertically on the icon and lines its start up with the title's start, placing
 * it at the icon's midpoint under the title's left edge.
 */
package com.sy277.v26.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ThirdGameItemSubtitleLayout(
    private val icon: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            centerVerticallyTo(icon)
            start.linkTo(title.start)
        }
    }
}
