/*
 * Puts the discount tag 10 dp in from the parent's start, with its bottom 48 dp above the icon's
 * bottom, so it overlaps the icon's upper part.
 */
package com.sy277.v26.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DiscountTagConstraint(
    private val icon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 10.dp)
        constrainAs.bottom.linkTo(icon.bottom, 48.dp)
    }
}
