/*
 * Centers an element vertically on the icon and aligns its start with the title's start, so it
 * sits at the icon's midpoint and shares the title's left edge.
 */
package com.sy277.v26.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GameItemTagTitleLayout(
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
