/*
 * Pins the constrained composable's bottom edge to its parent's bottom edge, as a reusable
 * constraint block.
 */
package com.sy277.v26.compose

import androidx.constraintlayout.compose.ConstrainScope

private object RankGameItemBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        bottom.linkTo(parent.bottom)
    }
}
