/*
 * Puts an element 7dp past icon's end, with its bottom edge 4dp above name2's top, so it stacks
 * above name2 next to the icon.
 */
package com.sy277.v27.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ZdySearchResultGame2_4_1(
    private val icon: ConstrainedLayoutReference,
    private val name2: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(
                icon.end,
                margin = 7.dp
            )
            // No top or centering link is given, so this bottom link alone sets where the element
            // sits vertically.
            bottom.linkTo(
                name2.top,
                margin = 4.dp
            )
        }
    }
}
