/*
 * Places an element vertically centred on the title and horizontally between the end of the all
 * reference and the start of the done reference, for use as a constrainAs block.
 */
package com.sy277.v27.search

class AllRowConstraint(
    private val title: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    private val all: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    private val done: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override operator fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.centerVerticallyTo(title)
        scope.start.linkTo(all.end)
        scope.end.linkTo(done.start)
    }
}
