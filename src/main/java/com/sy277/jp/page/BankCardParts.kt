/*
 * Compose pieces of the bank-card screens: a banner image with a centred title, a row naming the
 * accepted card kinds (debit and credit, each an icon with a label), and a fixed block of two
 * numbered notes.
 */
package com.sy277.jp.page

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.SizeUtils
import com.sy277.app.R
import com.sy277.jp.C6
import com.sy277.jp.C9
import com.sy277.jp.White

/** Full-width picture of heightPx pixels with rounded corners and text centred on it. */
@Composable
fun Img(@DrawableRes resId: Int, radius: Dp, heightPx: Int, text: String, modifier: Modifier = Modifier) {
    // heightPx goes through px2dp so the box ends up heightPx real pixels tall: 300 px at density
    // 3 becomes 100dp, which draws as 300 px again. Clipping after sizing makes the rounded
    // corners cut the picture as well.
    Box(
        modifier
            .fillMaxWidth()
            .height(SizeUtils.px2dp(heightPx.toFloat()).dp)
            .clip(RoundedCornerShape(radius)),
        contentAlignment = Alignment.Center
    ) {
        // Crop fills the full width and cuts off whatever overflows the box height, rather than
        // leaving bars.
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // Drawn after the image, so the title sits on top of it.
        Text(text = text, color = White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
    }
}

/** The card kinds the bank-card payment accepts. */
@Composable
fun BankCardTypeRow() {
    // Items sit 20dp apart and are vertically centred, so icons and labels of different heights
    // line up.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "支持卡种", color = C6, fontSize = 14.sp)
        CardType(R.drawable.jp_card, "储蓄卡")
        CardType(R.drawable.jp_credit, "信用卡")
    }
}

@Composable
private fun CardType(@DrawableRes resId: Int, name: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Every card icon gets the same 28x20dp box, and Fit keeps its aspect ratio inside it.
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier.size(28.dp, 20.dp),
            contentScale = ContentScale.Fit
        )
        Text(text = name, color = C6, fontSize = 14.sp, modifier = Modifier.padding(start = 5.dp))
    }
}

/** Notes under the card list. */
@Composable
fun Tips() {
    Column(Modifier.fillMaxWidth().padding(15.dp)) {
        Text(text = "温馨提示", color = C6, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(text = "1. 仅支持绑定本人的银行卡。", color = C9, fontSize = 12.sp, modifier = Modifier.padding(top = 5.dp))
        // The second note tells users that tapping a card unbinds it.
        Text(text = "2. 点击银行卡可解除绑定。", color = C9, fontSize = 12.sp, modifier = Modifier.padding(top = 5.dp))
    }
}
