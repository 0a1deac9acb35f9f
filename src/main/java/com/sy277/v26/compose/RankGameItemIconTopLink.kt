/*
 * Anchors an element beside the icon, with its top 2dp below the icon's top and its start 7dp
 * after the icon's end edge.
 */
package com.sy277.v26.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RankGameItemIconTopLink(private val icon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(icon.top, margin = 2.dp)
        start.linkTo(icon.end, margin = 7.dp)
    }

}
