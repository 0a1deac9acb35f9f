/*
 * Stateless constraint putting an element's start 14dp in from the parent's start and centering it
 * vertically in the parent.
 */
package com.sy277.v26.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 设置开始位置和垂直居中
 */
internal object GameFirstItemStartCentered : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            start.linkTo(parent.start, margin = 14.dp)
            centerVerticallyTo(parent)
        }
    }
}
