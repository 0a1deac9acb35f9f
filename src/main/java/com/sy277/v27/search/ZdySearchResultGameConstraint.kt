/*
 * Constrains a composable to be centred vertically in its parent, with its end edge 15dp from the
 * parent's end.
 */
package com.sy277.v27.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 在父布局竖直居中，距父布局右边15dp
 */
object ZdySearchResultGameConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerVerticallyTo(scope.parent)
        scope.end.linkTo(scope.parent.end, margin = 15.dp)
    }
}
