/*
 * Places an element 10dp after the index reference's end edge and centres it vertically within the
 * parent layout.
 */
package com.sy277.v26.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RankGameItemIndexLink(private val index: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(index.end, margin = 10.dp)
        centerVerticallyTo(parent)
    }

}
