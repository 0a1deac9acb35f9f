/*
 * Places an element vertically centred on the icon reference, with its start edge lined up with
 * the title's start edge.
 */
package com.sy277.v26.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RankGameItemIconTitleCenter(
    private val icon: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        centerVerticallyTo(icon)
        start.linkTo(title.start)
    }
}
