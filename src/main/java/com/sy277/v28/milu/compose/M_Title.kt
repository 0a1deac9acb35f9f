/*
 * Composables that build a white card section and a footer. M_Title draws the card's top: a
 * 30dp-high image and an optional grey caption on a white background shaped by RCS10T. M_TitleB
 * draws a 20dp white strip shaped by RCS10B. Both use the same 14dp side inset, so their edges
 * line up when stacked. M_Title2 shows an image without a card, and M_Bottom is a footer line of
 * text between two thin rules.
 */
package com.sy277.v28.milu.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sy277.jp.C9
import com.sy277.jp.CEAEAEC
import com.sy277.jp.RCS10B
import com.sy277.jp.RCS10T
import com.sy277.jp.white

@Composable
fun M_Title(@DrawableRes imageRes: Int, text: String = "") {
    // Modifier order matters here. The 14dp side and 5dp top padding come before background, so
    // that margin stays transparent. The padding after background only insets the content inside
    // the white area.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .padding(top = 5.dp)
            .wrapContentHeight()
            .background(white, RCS10T)
            .padding(start = 10.dp, end = 10.dp, top = 14.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the height is fixed. FillBounds stretches the drawable to the resulting bounds, so
        // it may not keep its aspect ratio.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .height(30.dp),
            contentScale = ContentScale.FillBounds
        )
        // With the default empty text, no caption is added and the column ends after the image.
        if (text.isNotEmpty()) {
            Text(
                text = text,
                Modifier,
                color = C9,
                fontSize = 11.sp
            )
        }

    }
}

@Composable
fun M_TitleB() {
    // The bottom padding is applied before background, so it leaves a 10dp transparent gap below
    // the white strip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .padding(bottom = 10.dp)
            .height(20.dp)
            .background(white, RCS10B)
    )
}

@Composable
fun M_Title2(@DrawableRes imageRes: Int) {
    // A 24dp start inset equals the 14dp card inset plus M_Title's 10dp inner start padding, so
    // this image lines up with title images inside cards.
    Box(
        modifier = Modifier.padding(start = 24.dp, top = 10.dp, bottom = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .height(30.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
fun M_Bottom() {
    // Arrangement.Center keeps the three children together in the middle. Each rule takes 60dp
    // plus 15dp on each side, so the two rules use 180dp of width in total besides the text.
    Row(
        Modifier
            .fillMaxWidth()
            .height(60.dp),
        Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .padding(horizontal = 15.dp)
                .width(60.dp)
                .height(1.dp)
                .background(CEAEAEC)
        )
        Text(text = "更多游戏请到发现中查看", color = C9, fontSize = 12.sp)
        Box(
            Modifier
                .padding(horizontal = 15.dp)
                .width(60.dp)
                .height(1.dp)
                .background(CEAEAEC)
        )
    }
}
