/*
 * Anchors an element 2dp below the icon's top and 7dp past its end, which puts it to the right of
 * the icon along the icon's top edge.
 */
package com.sy277.v26.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ThirdGameItemTitleTopLayout(
    private val icon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(icon.top, 2.dp)
            start.linkTo(icon.end, 7.dp)
        }
    }
}
