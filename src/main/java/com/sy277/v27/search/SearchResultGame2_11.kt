/*
 * Centers an element vertically in the parent and pins its end edge 15dp inside the parent's end.
 */
package com.sy277.v27.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SearchResultGame2_11 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(parent)
            end.linkTo(parent.end, margin = 15.dp)
        }
    }
}
