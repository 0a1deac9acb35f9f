/*
 * Routes touches to ViewPager only while scroll is true; setCurrentItem is not affected, so code
 * can still change pages.
 */
package com.sy277.app1.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be switched off with setScroll(false); pages then change only in code.
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var scroll = true

    fun setScroll(scroll: Boolean) {
        this.scroll = scroll
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean = scroll && super.onTouchEvent(ev)

    /**
     * Returning false here also leaves touches to the page's own children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = scroll && super.onInterceptTouchEvent(ev)
}
