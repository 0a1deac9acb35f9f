/*
 * Constrains an element to sit vertically centered in the parent, with its start edge 15dp inside
 * the parent's start.
 */
package com.sy277.v27.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SearchResultGame2_1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(parent)
            start.linkTo(parent.start, margin = 15.dp)
        }
    }
}
