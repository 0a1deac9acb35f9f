/*
 * Serves a fixed list of prebuilt views to a ViewPager; each view is added when instantiated,
 * removed when destroyed, and serves as its own key object.
 */
package com.sy277.v25.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class VideoPagerAdapter(
    private val pages: List<View>,
    private val pageWidth: Float,
    private val isLastPageFullWidth: Boolean = true
) : PagerAdapter() {
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(o as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(pages[position])
        return pages[position]
    }

    /**
     * Every position reports the same width, read as a fraction of the pager's width.
     */
    override fun getPageWidth(position: Int): Float {
        return pageWidth
    }
}
