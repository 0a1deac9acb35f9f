/*
 * Both public rows delegate to GameRow and differ only in the middle line: GameItem passes
 * genre_str, while ThirdGameItem joins game_type_name and genre_str. GameRow lays out a 63dp Glide
 * icon with rounded corners next to a column of three single-line texts.
 */
package com.sy277.v26.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.glide.GlideRoundTransform

/**
 * One game row: rounded icon, then the name (with its suffix), the genre line and the summary.
 */
@Composable
fun GameItem(vo: GameInfoVo, modifier: Modifier = Modifier) {
    GameRow(vo, vo.genre_str, modifier)
}

/**
 * A game_type 0 row: like GameItem, with the type name and genre as its middle line.
 */
@Composable
fun ThirdGameItem(vo: GameInfoVo, modifier: Modifier = Modifier) {
    // Null and empty parts are dropped before joining, so no stray spaces appear. "Card" with null
    // gives "Card", "Card" with "RPG" gives "Card RPG", and two empty parts give "".
    GameRow(vo, listOf(vo.game_type_name, vo.genre_str).filter { !it.isNullOrEmpty() }.joinToString(" "), modifier)
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun GameRow(vo: GameInfoVo, middle: String?, modifier: Modifier) {
    // The context is read here because the Glide transform lambda below runs outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    Row(modifier.padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        GlideImage(
            model = vo.gameicon,
            contentDescription = null,
            modifier = Modifier.size(63.dp),
            requestBuilderTransform = {
                it.transform(GlideRoundTransform(context, 10)).diskCacheStrategy(DiskCacheStrategy.ALL)
            }
        )
        Column(Modifier.padding(start = 7.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = (vo.gamename_a ?: "") + (vo.gamename_b ?: ""),
                fontSize = 15.sp, color = Color(0xFF333333), maxLines = 1, overflow = TextOverflow.Ellipsis
            )
            // A null middle line shows blank. This line has no ellipsis, so longer text is clipped
            // at one line.
            Text(text = middle ?: "", fontSize = 12.sp, color = Color(0xFF999999), maxLines = 1)
            Text(
                text = vo.game_summary ?: "",
                fontSize = 12.sp, color = Color(0xFF666666), maxLines = 1, overflow = TextOverflow.Ellipsis
            )
        }
    }
}
