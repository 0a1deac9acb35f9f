/*
 * canDrag answers false for any AppBarLayout, so the Behavior refuses touch drags on it in every
 * state.
 */
package com.sy277.app1.core.view.game

import com.google.android.material.appbar.AppBarLayout

/**
 * Keeps the detail header from being dragged by itself; it moves only with the content's scroll.
 */
class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}
