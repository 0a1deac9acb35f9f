/*
 * Stateless constraint setting only the start, 4dp from the parent's start; the vertical position
 * is left to other constraints.
 */
package com.sy277.v26.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 左侧绑定父布局start边
 */
internal object GameFirstItemStartLink : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            start.linkTo(parent.start, margin = 4.dp)
        }
    }
}
