/*
 * Places an element with its bottom 2dp above the icon's bottom, stretching from the title's start
 * to 10dp short of the parent's end.
 */
package com.sy277.v26.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ThirdGameItemDescriptionLayout(
    private val icon: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            bottom.linkTo(icon.bottom, 2.dp)
            end.linkTo(parent.end, 10.dp)
            start.linkTo(title.start)
            // The width follows the start and end links rather than the content. For example, a
            // long description stays between title.start and parent.end minus 10dp.
            width = Dimension.fillToConstraints
        }
    }
}
