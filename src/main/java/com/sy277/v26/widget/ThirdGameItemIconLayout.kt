/*
 * Pins an element to the parent's start and centers it vertically in the parent. As an object, it
 * holds no state and is shared by all callers.
 */
package com.sy277.v26.widget

import androidx.constraintlayout.compose.ConstrainScope

private object ThirdGameItemIconLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        }
    }
}
