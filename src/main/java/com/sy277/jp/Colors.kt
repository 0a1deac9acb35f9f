/*
 * Holds Compose colour, shape and span-style values as top-level vals, mostly as second names for
 * the upper-case constants of the same package, so either spelling reaches one value.
 */
package com.sy277.jp

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sy277.app.R

// Lower-case names used by the newer screens for the same values as in Consts.kt.
val c2 = C2
val c3 = C3
val c6 = C6
val c80 = C80
val c9 = C9
val cC = CC
val cFC765D = CFC765D
val cFF525B = CFF525B
val cFF5342 = CFF5342
val cMain = CMain
val f5 = F5
val white = White
val black = Black
val black1 = Black1

/**
 * These three colours and RCS20 below exist only under these names, with no second spelling.
 */
val CFE4E09 = Color(0xFFFE4E09)
val CFE21C32 = Color(0xFFE21C32)
val CFCED07 = Color(0xFFFCED07)

val RCS20 = RoundedCornerShape(20.dp)
val rCS5 = RCS5
val rCS7 = RCS7
val rCS10L = RCS10L

val NormalSpanStyle = normalSpanStyle
val HighLightSpanStyle = highLightSpanStyle

/** Image shown by empty lists. */
val icon_bg_no_data = R.mipmap.img_empty_data_1
