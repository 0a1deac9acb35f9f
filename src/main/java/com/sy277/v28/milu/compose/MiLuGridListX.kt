/*
 * Shows games as a three-column grid of rounded icons with names, and reports a tap on a cell
 * through the optional callback. It reuses GridX, so cells get equal widths and any items after
 * the last full row of three are not shown.
 */
package com.sy277.v28.milu.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.jp.C3
import com.sy277.jp.RCS15
import com.sy277.jp.white

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MiLuGridListX(
    vo: List<GameInfoVo>,
    cb: ((GameInfoVo) -> Unit)?
) {
    // Padding comes before background, so the 14dp side margins stay outside the white area. Each
    // 100dp cell is clickable only when cb is non-null; when cb is null, taps do nothing and show
    // no click feedback.
    GridX(
        columns = 3,
        list = vo,
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .background(white)
            .fillMaxWidth()
            .wrapContentHeight()
    ) { g, m ->
        Column(
            modifier = m.fillMaxWidth()
                .padding(horizontal = 8.dp).height(100.dp)
                .clickable(
                    enabled = cb != null,
                    onClick = {
                        cb?.invoke(g)
                    }
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is drawn at 62dp, clipped to RCS15; the null description marks it as
            // decorative for accessibility.
            GlideImage(
                model = g.gameicon,
                contentDescription = null,
                modifier = Modifier
                    .size(62.dp)
                    .clip(RCS15),
            )
            // gamename_a is shown as it is; long names are cut to one line with an ellipsis.
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = g.gamename_a,
                color = C3,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
