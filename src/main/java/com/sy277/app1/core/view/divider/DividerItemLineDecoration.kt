/*
 * Draws a solid line of a set color and thickness between neighbouring children of a RecyclerView
 * that uses a LinearLayoutManager. Lines go under the rows for vertical lists and to the right of
 * the columns for horizontal ones. Only onDraw is overridden, so the space the line sits in must
 * come from decoration offsets that something else provides.
 */
package com.sy277.app1.core.view.divider

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemLineDecoration(
    color: Int, h: Int
) : RecyclerView.ItemDecoration() {
    private val mDivider: Drawable = ColorDrawable(color)
    private val height: Int = h
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Any other layout manager, or none, makes this cast throw.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val childCount = layoutManager.childCount
        if (childCount == 0) return
        val orientation: Int = layoutManager.getOrientation()
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Stopping one short of the child count leaves the last visible child without a line.
            for (i in 0 until parent.childCount - 1) {
                val child: View = parent.getChildAt(i)
                // Centres the line in the top decoration gap: a 10 px gap and a 2 px line give
                // offset 4. With no gap, offset is negative and the line overlaps the child.
                val offset = (layoutManager.getTopDecorationHeight(child) - height) / 2
                val startX = layoutManager.getLeftDecorationWidth(child)
                // The right end is inset by the left inset, so the line is symmetric.
                val endX: Int = parent.getWidth() - layoutManager.getLeftDecorationWidth(child)
                val startY = child.bottom + offset
                val endY = startY + height
                mDivider.setBounds(startX, startY, endX, endY)
                mDivider.draw(c)
            }
        } else {
            for (i in 0 until parent.childCount - 1) {
                val child: View = parent.getChildAt(i)
                // Same centring along the x axis, using the left decoration width as the gap.
                val offset = (layoutManager.getLeftDecorationWidth(child) - height) / 2
                val startX = child.right + offset
                val endX = startX + height
                val startY: Int = layoutManager.getTopDecorationHeight(child)
                val endY: Int = parent.getHeight() - layoutManager.getTopDecorationHeight(child)
                mDivider.setBounds(startX, startY, endX, endY)
                mDivider.draw(c)
            }
        }
    }
}
