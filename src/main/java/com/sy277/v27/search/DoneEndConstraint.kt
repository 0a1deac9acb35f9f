/*
 * Pins an element's end to the start of the done reference and centres it vertically on the title,
 * for use as a constrainAs block.
 */
package com.sy277.v27.search

class DoneEndConstraint(
    private val done: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    private val title: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override operator fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.end.linkTo(done.start)
        scope.centerVerticallyTo(title)
    }
}
