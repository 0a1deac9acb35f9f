/*
 * Centers the game name text horizontally in its parent; its vertical place comes from the chain.
 */
package com.sy277.v26.widget

import androidx.constraintlayout.compose.ConstrainScope

internal object TextCenterConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(constrainAs.parent)
    }
}
