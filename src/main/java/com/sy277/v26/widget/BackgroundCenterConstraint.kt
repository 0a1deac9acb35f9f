/*
 * Constraint block that centers the play button horizontally in its parent ConstraintLayout.
 */
package com.sy277.v26.widget

import androidx.constraintlayout.compose.ConstrainScope

internal object BackgroundCenterConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(constrainAs.parent)
    }
}
