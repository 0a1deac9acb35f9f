/*
 * Shows a horizontal, lazily composed row of game cards built from a list of BoutiqueGameVo, each
 * with an icon loaded through Glide, a bold one-line name and a one-line genre label. Tapping a
 * card passes that item to the optional callback; when the callback is null the cards take no
 * clicks at all.
 */
package com.sy277.v28.milu.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameVo
import com.sy277.jp.RCS15
import com.sy277.jp.white

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MiLuHListX(
    vo: List<BoutiqueGameVo>,
    cb: ((BoutiqueGameVo) -> Unit)?
) {

    // Padding is applied before and after the background, so the outer 14dp margin stays outside
    // the white band and the inner 7dp inset sits inside it, where the first and last cards begin.
    LazyRow(
        Modifier
            .padding(horizontal = 14.dp)
            .background(white)
            .padding(horizontal = 7.dp)
            .fillMaxSize()
    ) {
        // Items are composed by position with no explicit keys, so a card is identified only by
        // its index in vo.
        items(vo.size) { index ->
            val it = vo[index]
            Column(
                Modifier
                    .width(82.dp)
                    .wrapContentHeight()
                    .clickable(cb != null) {
                        // The enabled flag already rules out null here; the ?. is only needed
                        // because cb is a nullable captured parameter.
                        cb?.invoke(it)
                    }, Arrangement.Center,
                Alignment.CenterHorizontally
            ) {
                // A null contentDescription makes accessibility services skip the icon, and the
                // gameicon value goes to Glide unchanged as the model.
                GlideImage(
                    model = it.gameicon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(65.dp)
                        .clip(RCS15)
                )
                // A single line with ellipsis keeps long names inside the 82dp card width, so
                // every card keeps the same height.
                Text(
                    text = it.gamename_a,
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 4.dp, bottom = 2.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The genre text is cut to one line in the same way, so it cannot grow a card's
                // height either.
                Text(
                    text = it.genre_str,
                    color = Color(0xFF999999),
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
