/*
 * Centres the element vertically in the parent and pins its start to the parent's start edge.
 */
package com.sy277.v26.compose

import androidx.constraintlayout.compose.ConstrainScope

private object RankGameItemRootConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        centerVerticallyTo(parent)
        start.linkTo(parent.start)
    }
}
