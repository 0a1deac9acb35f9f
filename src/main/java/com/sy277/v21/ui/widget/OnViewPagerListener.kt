package com.sy277.v21.ui.widget

/** Page events of ViewPagerLayoutManager. */
interface OnViewPagerListener {
    /** The first page is laid out. */
    fun onInitComplete()

    /** A page left the screen; isNext when the list moved forward. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** A page snapped into place; isBottom when it is the last one. */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
