/*
 * Shows a list of strings as four horizontal rows that drift left on their own, each row a
 * RecyclerView with its own adapter. setData deals the strings round-robin into the four rows,
 * lays the rows out and starts one shared ValueAnimator. On every frame that animator nudges each
 * row by a fixed pixel count, and it sends a row back to its first item once that row's last item
 * is fully on screen. Rows, layout managers, adapters and the animator are created lazily on first
 * use and then reused, so setData must run before pause, resume or restart. Detaching cancels a
 * running animator, and attaching starts it again.
 */
package com.sy277.v21.ui.danmu

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 弹幕以多行的形式向左移动，
 */
class DMView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Kept so the lazy getters can build rows and layout managers after construction.
     */
    private val mContext: Context

    /**
     * Screen width in pixels, read once at construction and passed to every row adapter.
     */
    private var displayWidth: Int = 0

    private var lines: Int = 4

    /**
     * One row view per line, built on the first call of the matching getRLV, which also sets the
     * matching layout manager.
     */
    private lateinit var recyclerView1: DanMuRecyclerView
    private lateinit var recyclerView2: DanMuRecyclerView
    private lateinit var recyclerView3: DanMuRecyclerView
    private lateinit var recyclerView4: DanMuRecyclerView

    /**
     * A single animator drives all four rows; it is built on the first start() and kept for the
     * view's lifetime.
     */
    private lateinit var scrollAnimator: ValueAnimator

    /**
     * Set only when detaching cancelled a running, unpaused animator, so that attaching knows to
     * start it again.
     */
    private var resumeOnAttach = false


    private lateinit var rowAdapter1: DMAdapter
    private lateinit var rowAdapter2: DMAdapter
    private lateinit var rowAdapter3: DMAdapter
    private lateinit var rowAdapter4: DMAdapter

    /**
     * Used by the frame listener to find each row's last fully visible item; they exist only after
     * the matching getRLV has run.
     */
    private lateinit var layoutManager1: LinearLayoutManager
    private lateinit var layoutManager2: LinearLayoutManager
    private lateinit var layoutManager3: LinearLayoutManager
    private lateinit var layoutManager4: LinearLayoutManager

    private var mChildHeight = 0

    init {
        mContext = context
        displayWidth = context.resources.displayMetrics.widthPixels
        init()
    }

    private fun init() {
        orientation = VERTICAL
    }

    fun setData(list: List<String>) {
        // Removes the rows left by a previous call; the same RecyclerView objects are added back
        // below, so repeated calls reuse them.
        removeAllViews()
        // Taken from the last measure pass; before the first layout it is 0, so mChildHeight is 0
        // and each row's share comes only from its weight of 1.
        val totalHeight = measuredHeight
        getAdapter1().clear()
        getAdapter2().clear()
        getAdapter3().clear()
        getAdapter4().clear()
        // For example, a measured height of 400 gives rows of 100 px.
        mChildHeight = totalHeight / 4
        val size = list.size
        //增加一个空的前置item
        getAdapter1().addData("")
        getAdapter2().addData("")
        getAdapter3().addData("")
        getAdapter4().addData("")
        // Deals items round-robin: with six strings, indices 0 and 4 go to row 1, 1 and 5 to row
        // 2, 2 to row 3 and 3 to row 4. An empty list leaves each row with just its two empty
        // entries.
        for (i in 0 until size) {
            when (i % 4) {
                0 -> getAdapter1().addData(list[i])
                1 -> getAdapter2().addData(list[i])
                2 -> getAdapter3().addData(list[i])
                3 -> getAdapter4().addData(list[i])
            }
        }
        // A trailing empty entry closes each row, so every row holds its strings between two empty
        // entries.
        getAdapter1().addData("")
        getAdapter2().addData("")
        getAdapter3().addData("")
        getAdapter4().addData("")
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, mChildHeight, 1f)
        // addViewInLayout adds the row without requesting a new layout; the notifyDataSetChanged
        // calls below then refresh each row's items.
        addViewInLayout(getRLV1(), 0, layoutParams)
        addViewInLayout(getRLV2(), 1, layoutParams)
        addViewInLayout(getRLV3(), 2, layoutParams)
        addViewInLayout(getRLV4(), 3, layoutParams)
        getAdapter1().notifyDataSetChanged()
        getAdapter2().notifyDataSetChanged()
        getAdapter3().notifyDataSetChanged()
        getAdapter4().notifyDataSetChanged()
        // start() needs the layout managers that getRLV set above, and builds the animator if
        // needed. restart() then rewinds every row to its first item and runs the animator from
        // zero.
        start()
        restart()
    }

    //开始滚动
    private fun start() {
        if (!::scrollAnimator.isInitialized) {
            // The animated value is never read; it only supplies frame callbacks for 60 s per run.
            // With 60 repeats there are 61 runs, about 61 minutes in all.
            scrollAnimator = ValueAnimator.ofInt(0, 3600)
            scrollAnimator.repeatCount = 60
            scrollAnimator.repeatMode = ValueAnimator.RESTART
            scrollAnimator.duration = 60000
            scrollAnimator.addUpdateListener {
                // Each row is tested on every frame. When its last item is completely visible, the
                // row jumps back to item 0; otherwise it scrolls by 5, 4, 6 and 5 pixels for rows
                // 1 to 4, so the rows move left at different speeds.
                val first1 = layoutManager1.findLastCompletelyVisibleItemPosition()
                val first2 = layoutManager2.findLastCompletelyVisibleItemPosition()
                val first3 = layoutManager3.findLastCompletelyVisibleItemPosition()
                val first4 = layoutManager4.findLastCompletelyVisibleItemPosition()
                if (first1 == layoutManager1.itemCount - 1) {
                    getRLV1().scrollToPosition(0)
                } else {
                    getRLV1().scrollBy(5, 0)
                }
                if (first2 == layoutManager2.itemCount - 1) {
                    getRLV2().scrollToPosition(0)
                } else {
                    getRLV2().scrollBy(4, 0)
                }
                if (first3 == layoutManager3.itemCount - 1) {
                    getRLV3().scrollToPosition(0)
                } else {
                    getRLV3().scrollBy(6, 0)
                }
                if (first4 == layoutManager4.itemCount - 1) {
                    getRLV4().scrollToPosition(0)
                } else {
                    getRLV4().scrollBy(5, 0)
                }
            }
        }
        scrollAnimator.start()
        visibility = View.VISIBLE
    }

    //暂停
    fun pause() {
        // Freezes the animator at its current point. INVISIBLE keeps the rows' space in the
        // layout, and resume() continues from where it stopped.
        scrollAnimator.pause()
        visibility = View.INVISIBLE
    }

    //重新开始
    fun restart() {
        // Cancels any run, rewinds each row to its first item, and starts the animator again from
        // value 0 with its full repeat count.
        scrollAnimator.cancel()
        getRLV1().scrollToPosition(0)
        getRLV2().scrollToPosition(0)
        getRLV3().scrollToPosition(0)
        getRLV4().scrollToPosition(0)
        scrollAnimator.start()
        visibility = View.VISIBLE
    }

    //继续滚动
    fun resume() {
        scrollAnimator.resume()
        visibility = View.VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the cancel in onDetachedFromWindow sets this flag, and that happens only when the
        // animator already exists, so the animator is initialized here.
        if (resumeOnAttach) {
            resumeOnAttach = false
            scrollAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // A paused animator is left alone so it stays paused across a detach. A running one is
        // cancelled so it stops scrolling rows that are off the window.
        if (::scrollAnimator.isInitialized && scrollAnimator.isRunning && !scrollAnimator.isPaused) {
            resumeOnAttach = true
            scrollAnimator.cancel()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Creates row 1 once as a horizontal, non-reversed list with overscroll glow off. Its touch
     * listener returns true, so every touch is consumed and only the animator scrolls the row; the
     * other three row getters do the same for their rows.
     */
    private fun getRLV1(): RecyclerView {
        if (!::recyclerView1.isInitialized) {
            recyclerView1 = DanMuRecyclerView(mContext)
            layoutManager1 = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            recyclerView1.layoutManager = layoutManager1
            recyclerView1.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            recyclerView1.isEnabled = false
            recyclerView1.setOnTouchListener { _, _ -> true }
            recyclerView1.adapter = getAdapter1()
        }
        return recyclerView1
    }

    private fun getRLV2(): RecyclerView {
        if (!::recyclerView2.isInitialized) {
            recyclerView2 = DanMuRecyclerView(mContext)
            layoutManager2 = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            recyclerView2.layoutManager = layoutManager2
            recyclerView2.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            recyclerView2.isEnabled = false
            recyclerView2.setOnTouchListener { _, _ -> true }
            recyclerView2.adapter = getAdapter2()
        }
        return recyclerView2
    }

    private fun getRLV3(): RecyclerView {
        if (!::recyclerView3.isInitialized) {
            recyclerView3 = DanMuRecyclerView(mContext)
            layoutManager3 = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            recyclerView3.layoutManager = layoutManager3
            recyclerView3.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            recyclerView3.isEnabled = false
            recyclerView3.setOnTouchListener { _, _ -> true }
            recyclerView3.adapter = getAdapter3()
        }
        return recyclerView3
    }

    private fun getRLV4(): RecyclerView {
        if (!::recyclerView4.isInitialized) {
            recyclerView4 = DanMuRecyclerView(mContext)
            layoutManager4 = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            recyclerView4.layoutManager = layoutManager4
            recyclerView4.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            recyclerView4.isEnabled = false
            recyclerView4.setOnTouchListener { _, _ -> true }
            recyclerView4.adapter = getAdapter4()
        }
        return recyclerView4
    }

    /**
     * Creates row 1's adapter once with the screen width; the other adapter getters mirror it for
     * their rows.
     */
    private fun getAdapter1(): DMAdapter {
        if (!::rowAdapter1.isInitialized) {
            rowAdapter1 = DMAdapter(displayWidth)
        }
        return rowAdapter1
    }

    private fun getAdapter2(): DMAdapter {
        if (!::rowAdapter2.isInitialized) {
            rowAdapter2 = DMAdapter(displayWidth)
        }
        return rowAdapter2
    }

    private fun getAdapter3(): DMAdapter {
        if (!::rowAdapter3.isInitialized) {
            rowAdapter3 = DMAdapter(displayWidth)
        }
        return rowAdapter3
    }

    private fun getAdapter4(): DMAdapter {
        if (!::rowAdapter4.isInitialized) {
            rowAdapter4 = DMAdapter(displayWidth)
        }
        return rowAdapter4
    }

    private fun getSpeedByLength(length: Int): Int {
        return when (length) {
            0 -> 6
            in 1..10 -> 2
            in 10..20 -> 3
            in 20..30 -> 4
            in 30..50 -> 5
            in 50..80 -> 6
            else -> 7
        }
    }
}
