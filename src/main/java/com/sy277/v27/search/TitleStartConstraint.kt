/*
 * A stateless object that places an element 15dp in from the parent's start and top edges.
 */
package com.sy277.v27.search

import androidx.compose.ui.unit.dp

object TitleStartConstraint : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override operator fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = 15.dp)
        scope.top.linkTo(scope.parent.top, margin = 15.dp)
    }
}
