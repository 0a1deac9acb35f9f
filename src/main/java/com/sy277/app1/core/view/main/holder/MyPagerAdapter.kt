/*
 * Keys each page by the view itself, adds it to the container on demand and optionally takes it
 * out again, and reports the same width share for every page.
 */
package com.sy277.app1.core.view.main.holder

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager over ready-made page views. pageWidth is each page's share of the pager width (below 1 lets
 * the next page peek in); with removeOnDestroy a page leaving the window is taken out of the pager.
 */
class MyPagerAdapter @JvmOverloads constructor(
    private val views: List<View>,
    private val pageWidth: Float = 1f,
    private val removeOnDestroy: Boolean = true
) : PagerAdapter() {

    override fun getCount(): Int = views.size

    /**
     * instantiateItem returns the view as the key, so an identity comparison finds the page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = views[position]
        // A view that is still attached, as when removeOnDestroy is false, is not added again;
        // adding a view that already has a parent throws.
        if (v.parent == null) container.addView(v)
        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // With removeOnDestroy false, pages stay in the container and instantiateItem hands them
        // back as they are.
        if (removeOnDestroy) container.removeView(`object` as View)
    }

    /**
     * For example, 0.8 gives each page four fifths of the pager width.
     */
    override fun getPageWidth(position: Int): Float = pageWidth
}
