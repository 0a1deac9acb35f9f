/*
 * A RecyclerView that never takes a gesture away from its children, so the row moves only when
 * code scrolls it.
 */
package com.sy277.v21.ui.danmu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * One danmaku row: a horizontal list moved only by DMView's animator, never by the finger.
 */
class DanMuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * Because interception is always refused, the list never starts its own drag, and touches go
     * straight to the cells.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean = false
}
