/*
 * Centers an element vertically on the icon and starts it 5dp after title2's end. If title2 is
 * also centered on the icon, both sit on one line.
 */
package com.sy277.v26.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GameItemTitle2Layout(
    private val icon: ConstrainedLayoutReference,
    private val title2: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            centerVerticallyTo(icon)
            start.linkTo(title2.end, 5.dp)
        }
    }
}
