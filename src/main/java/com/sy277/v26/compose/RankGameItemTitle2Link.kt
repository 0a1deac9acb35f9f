/*
 * Centres an element vertically on the icon and starts it 5dp after title2's end edge, so it
 * trails title2 along the icon's middle line.
 */
package com.sy277.v26.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RankGameItemTitle2Link(
    private val icon: ConstrainedLayoutReference,
    private val title2: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        centerVerticallyTo(icon)
        start.linkTo(title2.end, margin = 5.dp)
    }
}
