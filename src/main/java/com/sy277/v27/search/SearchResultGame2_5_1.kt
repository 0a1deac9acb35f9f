/*
 * Centers an element vertically on name and starts it exactly at name's end with no margin, so it
 * trails name on the same line.
 */
package com.sy277.v27.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SearchResultGame2_5_1(private val name: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(name)
            start.linkTo(name.end)
        }
    }
}
