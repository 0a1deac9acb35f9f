/*
 * Same placement as TitleEndConstraint but with a 7dp end margin, so the element sits 2dp further
 * from the parent's end, centred on the title.
 */
package com.sy277.v27.search

import androidx.compose.ui.unit.dp

class TitleEndOffsetConstraint(
    private val title: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override operator fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.centerVerticallyTo(title)
        scope.end.linkTo(scope.parent.end, margin = 7.dp)
    }
}
