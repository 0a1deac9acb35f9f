/*
 * Constraint block that centers a composable vertically on the given reference and places its
 * start 10dp after that reference's end, to its right.
 */
package com.sy277.jp.page

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PlusChooseGroup1CenterStart(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.run {
            centerVerticallyTo(reference)
            start.linkTo(
                anchor = reference.end,
                margin = 10.dp
            )
        }
    }
}
