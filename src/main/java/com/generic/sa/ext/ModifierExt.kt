/*
 * Compose modifiers that place content within the full incoming max constraints, plus ones that
 * draw rounded gradient backgrounds. The placement modifiers measure the child with the parent's
 * constraints, report a size of maxWidth by maxHeight, and offset the child inside it.
 */
package com.generic.sa.ext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp

fun Modifier.centerInParent(): Modifier = layout { m, c ->
    val placeable = m.measure(c)
    // Each offset is half the free space, so a 100-wide child in a 300 max width sits at x 100.
    layout(c.maxWidth, c.maxHeight) {
        placeable.placeRelative(x = (c.maxWidth - placeable.measuredWidth) / 2, y = (c.maxHeight - placeable.measuredHeight) / 2)
    }
}

fun Modifier.centerHorizontalInParent(): Modifier = layout { m, c ->
    val placeable = m.measure(c)
    layout(c.maxWidth, c.maxHeight) {
        placeable.placeRelative(x = (c.maxWidth - placeable.measuredWidth) / 2, y = 0)
    }
}

fun Modifier.endInParent(verticalCenter: Boolean = true): Modifier = layout { m, c ->
    val placeable = m.measure(c)
    layout(c.maxWidth, c.maxHeight) {
        // placeRelative mirrors x under right-to-left layout direction, so the child always lands
        // at the end edge. With verticalCenter false it stays at the top.
        placeable.placeRelative(x = c.maxWidth - placeable.measuredWidth, y = if (verticalCenter) (c.maxHeight - placeable.measuredHeight) / 2 else 0)
    }
}

fun Modifier.gradientShape2(start: Color = Color(0xFFFF9B28), mid: Color = Color(0xABFFC628), end: Color = Color.Transparent, cornerRadius: Int = 4): Modifier = background(
    Brush.linearGradient(listOf(start, mid, end)),
    shape = RoundedCornerShape(cornerRadius.dp)
)

fun Modifier.gradientShape(start: Color = Color(0xFFF044F8), end: Color = Color(0xFFFD0209), cornerRadius: Int = 4): Modifier = background(
    Brush.linearGradient(listOf(start, end)),
    shape = RoundedCornerShape(cornerRadius.dp)
)

/**
 * Both values are taken as dp, so the defaults give a 40 by 8 dp box.
 */
fun Modifier.wh(w: Int = 40, h: Int = 8): Modifier = size(w.dp, h.dp)
