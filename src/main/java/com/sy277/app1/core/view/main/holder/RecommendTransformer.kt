/*
 * Page transformer for a ViewPager that scales pages by the ratio of a given width to the app
 * screen width and shifts them left by a dp amount that depends on where each page sits.
 */
package com.sy277.app1.core.view.main.holder

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ScreenUtils

class RecommendTransformer(width: Int) : ViewPager.PageTransformer {
    val pw = width
    val ww = ScreenUtils.getAppScreenWidth();
    /**
     * A width of 900 px on a 1080 px wide screen gives a scale of about 0.83.
     */
    val scale = pw * 1.0f / ww
    val density = ScreenUtils.getScreenDensity()
    override fun transformPage(page: View, position: Float) {
        // Pages in (-1, 0] shift left by 16 dp and pages in (0, 1] by 32 dp, converted to pixels
        // by density; pages further out keep their last values.
        if (0f > position && position > -1f) {
            page.translationX = -16 * density
            page.translationY = 0f
            page.scaleX = scale
            page.scaleY = scale
        }
        if (position == 0f) {
            page.scaleX = scale
            page.scaleY = scale
            page.translationX = -16 * density
        }
        if (position > 0f && 1f > position) {
            page.translationX = -32 * density
            page.translationY = 0f
            page.scaleX = scale
            page.scaleY = scale
        }
        if (1f == position) {
            page.scaleX = scale
            page.scaleY = scale
            page.translationX = -32 * density
        }
    }
}
