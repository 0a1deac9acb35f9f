/*
 * Holds the shared Compose look values for the package: ARGB colors, rounded-corner shapes, bold
 * span styles and small color lists. Colors are mostly named after their hex value and shapes
 * after their radius in dp, with a letter suffix for the side that is rounded; everything is a
 * top-level val.
 */
package com.sy277.jp

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val CF3 = Color(0xFFF3F3F3)
val C2 = Color(0xFF222222)
val C6 = Color(0xFF666666)
val C80 = Color(0xFF808080)
val CFF9100 = Color(0xFFFF9100)
val C9 = Color(0xFF999999)
val C3 = Color(0xFF333333)
val CE = Color(0xFFEEEEEE)
val White = Color(0xFFFFFFFF)
val Black = Color(0xFF000000)
val Black1 = Color(0xFF121A28)
val CA96B24= Color(0xFFA96B24)
val CFF2B2B= Color(0xFFFF2B2B)
val CDC8D0B= Color(0xFFDC8D0B)
/**
 * toInt() selects the Int Color overload, which reads the value as ARGB; the leading 0x80 alpha
 * byte makes this about half opaque (128/255).
 */
val CDC8D0B2= Color(0x80DC8D0B.toInt())
val CFF1414= Color(0xFFff1414)
val C6A3A03= Color(0xFF6a3a03)
val CE59B37= Color(0xFFe59b37)
val CFEFAF3= Color(0xFFfefaf3)
val CFFB43A= Color(0xFFFFb43a)
val CMain = Color(0xFF288DFF)
val CC = Color(0xFFCCCCCC)
val F5 = Color(0xFFf5f5f5)

val CE6C238 = Color(0xFFe6c238)

val CFF5342= Color(0xFFff5342)

val CF568 = Color(0xFFF5F6F8)
val CEAEAEC = Color(0xFFeaeaec)

val CFF525B = Color(0xFFff525b)
val CFC765D = Color(0xFFfc765d)


/**
 * An Int argument is a percentage of the shorter side, so 50 rounds the ends fully into a pill or
 * circle.
 */
val RCS = RoundedCornerShape(50)
val RCS22 = RoundedCornerShape(22.dp)
val RCS15 = RoundedCornerShape(15.dp)
val RCS10 = RoundedCornerShape(10.dp)
val RCS7 = RoundedCornerShape(7.dp)
val RCS5 = RoundedCornerShape(5.dp)
val RCS3 = RoundedCornerShape(3.dp)
val RCS2 = RoundedCornerShape(2.dp)
/**
 * The four-value form runs topStart, topEnd, bottomEnd, bottomStart, so this rounds only the top
 * corners; the B, L and other T variants below follow the same order.
 */
val RCS3T = RoundedCornerShape(3.dp, 3.dp, 0.dp, 0.dp)
val RCS3B = RoundedCornerShape(0.dp, 0.dp, 3.dp, 3.dp)
/**
 * Rounds only the start-side corners, which move to the right in right-to-left layouts.
 */
val RCS10L = RoundedCornerShape(10.dp, 0.dp, 0.dp, 10.dp)
val RCS10T = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
val RCS18T = RoundedCornerShape(18.dp, 18.dp, 0.dp, 0.dp)
val RCS10B = RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)

/**
 * Same size and weight as highLightSpanStyle, which differs only in color, so mixing the two in
 * one string changes color without changing text metrics.
 */
val normalSpanStyle = SpanStyle(
    color = C2,
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold
)

val highLightSpanStyle = SpanStyle(
    color = CMain,
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold
)

val vipColor1 = Color(0xFF636363)
val vipColor2 = Color(0xFF282828)
val e8d2b1 = Color(0xFFE8D2B1)
val fcf5ea = Color(0xFFfcf5ea)

/**
 * These are mutable ArrayLists held at top level, so adding or removing an entry changes the list
 * for every reader.
 */
val vipColorList = arrayListOf(vipColor1, vipColor2)

val vipColorList2 = arrayListOf(White, fcf5ea)

/**
 * 0x80 alpha on black is about half opacity; white20 below uses 0x33, which is 51/255 or 20
 * percent.
 */
val black50 = Color(0x80000000.toInt())
val c85 = Color(0xFF858585)
val ea5d49 = Color(0xFFea5d49)
val c6e4a19 = Color(0xFF6e4a19)

val white20 = Color(0x33FFFFFF.toInt())

val ab7223 = Color(0xFFab7223)

val ecc76f = Color(0xFFecc76f)
val fa = Color(0xFFfafafa)

val ff3400 = Color(0xFFff3400)
val df = Color(0xFFdfdfdf)
val f4f8fb = Color(0xFFf4f8fb)

val plus1 = Color(0xFFE3C386)
val plus2 = Color(0xFFFCE2B2)

val plusColorList1 = arrayListOf(plus1, plus2)


val plusT1 = Color(0xFFEDEDED)
val plusT2 = Color(0xFFFCFCFC)
val bgColorList = arrayListOf(plusT1, plusT2)

val plusT3 = Color(0xFFFBE2B2)
val btnColorList = arrayListOf(plusT3, White)
val plusT4 = Color(0xFF3A2807)

val F235 = Color(0xFFF2F3F5)
val CFF5E37 = Color(0XFFff5e37)
