/*
 * Puts an element directly after the title, starting at the title's end with no gap and centered
 * vertically on the title.
 */
package com.sy277.v26.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GameFirstItemTitleAnchor(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            centerVerticallyTo(title)
            start.linkTo(title.end)
        }
    }
}
