/*
 * Places an element 3dp after tag1's end, with its bottom 2dp above the icon's bottom. Any sibling
 * linked to the icon the same way stays level with it.
 */
package com.sy277.v26.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GameItemTagBottomLayout(
    private val icon: ConstrainedLayoutReference,
    private val tag1: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            bottom.linkTo(icon.bottom, 2.dp)
            start.linkTo(tag1.end, 3.dp)
        }
    }
}
