/*
 * Places an element 3dp after tag2's end edge, with its bottom held 2dp above the icon's bottom;
 * tag2 and icon must belong to the same ConstraintLayout.
 */
package com.sy277.v26.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RankGameItemTag2Link(
    private val icon: ConstrainedLayoutReference,
    private val tag2: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        bottom.linkTo(icon.bottom, margin = 2.dp)
        start.linkTo(tag2.end, margin = 3.dp)
    }
}
