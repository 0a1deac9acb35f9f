/*
 * Pairs a LinearLayoutManager with a PagerSnapHelper and turns RecyclerView events into page
 * events. A child attaching gives onInitComplete, a child detaching gives onPageRelease with the
 * last scroll direction, and scrolling going idle gives onPageSelected for the snapped view. The
 * helper and the attach listener are hooked up in onAttachedToWindow, so nothing fires before the
 * manager sits on an attached RecyclerView.
 */
package com.sy277.v21.ui.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that snaps one full-screen item at a time, like a pager, and reports the
 * pages through OnViewPagerListener.
 */
class ViewPagerLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The last scroll delta in pixels. Its sign gives the direction reported when a page is
     * released, and positive means moving toward higher positions.
     */
    private var drift = 0

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        this.listener = listener
    }

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Fires when the child count is 1 at attach time. This means the first child, or again
            // after the list empties and refills.
            if (childCount == 1) listener?.onInitComplete()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // Zero counts as forward, so a detach with no scroll yet reports isNext true.
            listener?.onPageRelease(drift >= 0, getPosition(view))
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        // Removing the listener stops a detached list from still reporting page releases.
        view.removeOnChildAttachStateChangeListener(attachListener)
        recyclerView = null
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // An empty list has no snap view, and no page event is sent.
            val snap = snapHelper.findSnapView(this) ?: return
            val position = getPosition(snap)
            // With 10 items, position 9 reports isBottom true.
            listener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}
