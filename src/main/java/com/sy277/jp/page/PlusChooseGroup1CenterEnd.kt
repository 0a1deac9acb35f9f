/*
 * Constraint block that centers a composable vertically on the given reference and pins its end to
 * the parent's end with a 10dp margin.
 */
package com.sy277.jp.page

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PlusChooseGroup1CenterEnd(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.run {
            centerVerticallyTo(reference)
            end.linkTo(
                anchor = parent.end,
                margin = 10.dp
            )
        }
    }
}
