/*
 * Centres an element vertically on the title and starts it right at the title's end edge, with no
 * gap between them.
 */
package com.sy277.v26.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RankGameItemTitleCenter(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        centerVerticallyTo(title)
        start.linkTo(title.end)
    }
}
