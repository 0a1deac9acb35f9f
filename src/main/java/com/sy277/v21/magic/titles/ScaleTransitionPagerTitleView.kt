/*
 * Scales a tab title as the indicator moves: onEnter grows it from minScale to 1 and onLeave
 * shrinks it from 1 to minScale, in step with the colour blend done by the super calls.
 */
package com.sy277.v21.magic.titles

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title that blends its colour like its parent and also grows to full size on the selected
 * page and shrinks to minScale on the others.
 */
class ScaleTransitionPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {

    var minScale = 0.75f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With minScale 0.75, half entered gives 0.75 + 0.25*0.5 = 0.875; a minScale of 1 turns
        // scaling off.
        val s = minScale + (1f - minScale) * enterPercent
        scaleX = s
        scaleY = s
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        val s = 1f + (minScale - 1f) * leavePercent
        scaleX = s
        scaleY = s
    }
}
