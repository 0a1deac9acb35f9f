/*
 * Aligns an element with the reference des. The element is centered vertically on des and shares
 * its start edge, so both begin at the same horizontal position.
 */
package com.sy277.v27.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SearchResultGame2_10_1_1(private val des: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(des)
            start.linkTo(des.start)
        }
    }
}
