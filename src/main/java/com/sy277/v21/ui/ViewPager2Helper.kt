/*
 * Forwards every ViewPager2 page callback to the MagicIndicator unchanged, so the indicator's
 * scroll and selection follow the pager. Each bind call registers one more callback, so binding
 * the same pair twice delivers every event twice.
 */
package com.sy277.v21.ui

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Links a MagicIndicator to a ViewPager2: the pager's scroll and selection drive the indicator.
 */
object ViewPager2Helper {

    @JvmStatic
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // positionOffset runs from 0 toward 1 on the way to page position + 1. For
                // example, halfway from page 2 to page 3 arrives as position 2 with offset 0.5.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }
}
