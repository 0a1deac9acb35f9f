/*
 * Centers an element vertically on name2 and begins it 7dp after name2's end. The element follows
 * name2 on the same horizontal line.
 */
package com.sy277.v27.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ZdySearchResultGame2_6_1(private val name2: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(name2)
            start.linkTo(
                name2.end,
                margin = 7.dp
            )
        }
    }
}
