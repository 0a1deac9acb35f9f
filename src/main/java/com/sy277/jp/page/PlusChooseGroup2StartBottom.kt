/*
 * Stateless constraint singleton that anchors a composable 10dp from the parent's start and 10dp
 * from its bottom.
 */
package com.sy277.jp.page

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object PlusChooseGroup2StartBottom : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.run {
            start.linkTo(
                anchor = parent.start,
                margin = 10.dp
            )
            bottom.linkTo(
                anchor = parent.bottom,
                margin = 10.dp
            )
        }
    }
}
