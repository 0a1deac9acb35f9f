/*
 * Draws one selectable plan card inside a row, with a day count at the top start, a price anchored
 * near the bottom center and an optional red badge at the top end. The caller owns the selection
 * state and reacts through cb, while the card only reflects selected in its border color.
 */
package com.sy277.jp.page

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sy277.app.AppBuildConfig
import com.sy277.jp.RCS7
import com.sy277.jp.white
import com.sy277.v31.click

@Composable
fun RowScope.PlusSelector(days: Int, price: Int, tag: String, selected: Boolean, cb: () -> Unit) {
    // Weight 1f splits the row width evenly among sibling cards, and height follows from the
    // aspect ratio. For example, days 30 with NOT_ZDY_APP false gives ratio 2f (half as tall as
    // wide), while days 90 gives a square. Unselected cards draw the border in the background
    // color, so selecting changes only its color, not the card size.
    return Box(Modifier
        .weight(1f)
        .aspectRatio(if (days < 90 && !AppBuildConfig.NOT_ZDY_APP) 2f else 1f)
        .background(Color(0xFFFEFAF3), RCS7)
        .border(1.dp, if (selected) Color(0xFFDC8D0B) else Color(0xFFFEFAF3), RCS7)
        .click(!selected) { cb() }
    ) {
        // Renders days 30 as "30天", placed at the Box's default top-start position.
        Text("${days}天",
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 3.dp),
            color = Color(0xFF6A3A03), fontSize = 13.sp, fontWeight = FontWeight.Bold)

        // The "¥ " prefix gets its own 15sp normal span while the digits inherit the 27sp bold
        // style, so price 30 shows a small symbol before a large "30".
        Text(buildAnnotatedString {
            withStyle(SpanStyle(Color(0xFFDC8D0B), 15.sp, FontWeight.Normal)) { append("¥ ") }
            append(price.toString())
        },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 19.dp),
            color = Color(0xFFDC8D0B), fontSize = 27.sp, fontWeight = FontWeight.Bold)

        // An empty tag omits the badge entirely, and the badge keeps a fixed 32dp by 20dp size
        // whatever the tag length.
        if (tag.isNotEmpty())
            Box(Modifier
                .align(Alignment.TopEnd)
                .width(32.dp)
                .height(20.dp)
                .background(Color(0xFFFF1414), RoundedCornerShape(topEnd = 7.dp, bottomStart = 7.dp)),
                Alignment.Center
            ) {
                Text(tag, fontSize = 9.sp, color = white)
            }
    }
}
