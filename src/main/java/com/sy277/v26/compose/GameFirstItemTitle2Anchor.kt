/*
 * Centers an element vertically on the icon and starts it 5dp after title2's end, placing it right
 * of title2 at the icon's mid-height.
 */
package com.sy277.v26.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GameFirstItemTitle2Anchor(
    private val icon: ConstrainedLayoutReference,
    private val title2: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            centerVerticallyTo(icon)
            start.linkTo(title2.end, margin = 5.dp)
        }
    }
}
