/*
 * Draws a two-option switch bar whose only state is the caller's isLeft flag: true selects the
 * left option, false the right. Each recomposition builds one modifier per half from that flag.
 * The selected half gets a gradient highlight, an accent text colour and bold weight. The other
 * half stays clickable and, when tapped, writes the new value back into isLeft. Because the state
 * is shared, the caller can read it to decide which content to show.
 */
package com.sy277.jp.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sy277.jp.RCS10T
import com.sy277.jp.bgColorList
import com.sy277.jp.btnColorList
import com.sy277.jp.c9
import com.sy277.jp.plusT4
import com.sy277.v31.click

@Composable
fun PlusGetChoose(isLeft: MutableState<Boolean>) {
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(36.dp)
            .background(
                brush = Brush.verticalGradient(bgColorList),
                shape = RCS10T
            )
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both halves take weight(1f), so they split the row width equally; m1 and m2 are vars so
        // the highlight background can be appended below only for the selected side.
        var m1 = Modifier
            .weight(1f)
            .fillMaxHeight()
            .click(
                enabled = !isLeft.value
            ) {
                isLeft.value = true
            }
        var m2 = Modifier
            .weight(1f)
            .fillMaxHeight()
            .click(
                enabled = isLeft.value
            ) {
                isLeft.value = false
            }
        // The highlight uses the same RCS10T shape as the row background, so the selected half is
        // painted over the bar with matching corners.
        if (isLeft.value) {
            m1 = m1.background(
                brush = Brush.verticalGradient(btnColorList),
                shape = RCS10T
            )
        } else {
            m2 = m2.background(
                brush = Brush.verticalGradient(btnColorList),
                shape = RCS10T
            )
        }
        Box(
            modifier = m1,
            contentAlignment = Alignment.Center
        ){
            // Colour and weight mirror the right label's: with isLeft true this text is plusT4 and
            // Bold while the right one is c9 and SemiBold.
            Text(
                text = "每日福利",
                modifier = Modifier,
                color = if (isLeft.value) plusT4 else c9,
                fontSize = 15.sp,
                fontWeight = if (isLeft.value) FontWeight.Bold else FontWeight.SemiBold,
            )
        }
        Box(
            modifier = m2,
            contentAlignment = Alignment.Center
        ){
            Text(
                text = "会员日福利",
                modifier = Modifier,
                color = if (!isLeft.value) plusT4 else c9,
                fontSize = 15.sp,
                fontWeight = if (!isLeft.value) FontWeight.Bold else FontWeight.SemiBold,
            )
        }
    }
}
