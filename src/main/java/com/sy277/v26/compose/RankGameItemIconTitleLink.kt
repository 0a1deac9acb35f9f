/*
 * Constrains an element so its bottom sits 2dp above the icon's bottom and its start shares the
 * title's start, keeping it in the title's column.
 */
package com.sy277.v26.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RankGameItemIconTitleLink(
    private val icon: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        bottom.linkTo(icon.bottom, margin = 2.dp)
        start.linkTo(title.start)
    }
}
