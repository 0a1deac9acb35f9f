/*
 * Stateless constraint pinning an element's end flush to its parent's end and centering it
 * vertically there.
 */
package com.sy277.v26.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 设置结束位置和垂直居中对齐
 */
internal object GameFirstItemEndAlign : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    }
}
