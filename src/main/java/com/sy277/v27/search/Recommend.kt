/*
 * Renders one row of a ranked game list: a 40dp game icon, a rank marker to its left, the game's
 * name with its genre underneath, and an optional small picture after the name. ConstraintLayout
 * places every child relative to the icon, which is inset 35dp from the row's start. Tapping
 * anywhere in the 220×40dp row opens the game's detail fragment through JPSearchActivity.jump. The
 * caller supplies the rank as index.
 */
package com.sy277.v27.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app.R
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment
import com.sy277.jp.C2
import com.sy277.jp.C80
import com.sy277.jp.RCS5
import com.sy277.v27.JPSearchActivity

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ClickSearchGameItem(g: GameInfoVo, index: Int) {
    ConstraintLayout(
        modifier = Modifier
            .width(220.dp)
            .padding(bottom = 15.dp)
            .height(40.dp)
            .clickable {
                // The fragment is built from this row's gameid and game_type, so the tap always
                // opens the game drawn in the row.
                JPSearchActivity.jump(
                    NewGameDetailInfoFragment.newInstance(
                        g.gameid,
                        g.game_type
                    )
                )
            }
    ) {
        val (icon, name, genre, pic) = createRefs()
        // The packed chain keeps the name and genre together as one block, centred vertically in
        // the 40dp row instead of pinned to its top.
        createVerticalChain(name, genre, chainStyle = ChainStyle.Packed)
        GlideImage(
            model = g.gameicon,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(RCS5)
                .constrainAs(icon) {
                    // The 35dp inset leaves the space that the 24dp rank box fills.
                    start.linkTo(parent.start, 35.dp)
                    centerVerticallyTo(parent)
                },
            requestBuilderTransform = {
                it.placeholder(R.mipmap.ic_placeholder)
            }
        )
        val rank = createRef()
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(24.dp)
                .constrainAs(rank) {
                    // Only the box's end is linked, so it sits right against the icon, about 11dp
                    // in from the row's start (35 − 24).
                    end.linkTo(icon.start)
                },
            contentAlignment = Alignment.Center
        ) {
            when {
                // Ranks above 3 are drawn as text, so index 5 shows "5". Every other value,
                // including 0 or a negative index, reaches the image branch.
                index > 3 -> Text(
                    text = index.toString(),
                    modifier = Modifier,
                    color = C2,
                    fontSize = 12.sp
                )

                else -> Image(
                    painter = painterResource(
                        when (index) {
                            // Index 1 and 2 get their own images. Index 3, and any index below 1,
                            // falls through to search3.
                            1 -> R.mipmap.search1
                            2 -> R.mipmap.search2
                            else -> R.mipmap.search3
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
        }
        // A null name is shown as empty text, and the genre line still lays out beneath it.
        Text(
            text = g.gamename_a ?: "",
            modifier = Modifier
                .constrainAs(name) {
                    start.linkTo(icon.end, 5.dp)
                },
            color = C2,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = g.getGenre_str() ?: "",
            modifier = Modifier.constrainAs(genre) {
                start.linkTo(icon.end, 5.dp)
                top.linkTo(name.bottom, 6.dp)
            },
            color = C80,
            fontSize = 12.sp
        )

        // The picture is composed only when pic is non-null. Otherwise the pic reference from
        // createRefs stays unused.
        g.pic?.let {
            GlideImage(
                model = it,
                contentDescription = null,
                modifier = Modifier
                    .size(15.dp)
                    .constrainAs(pic) {
                        centerVerticallyTo(name)
                        // The picture is anchored to the name's end, so it moves with the length
                        // of the name.
                        start.linkTo(name.end, 5.dp)
                    }
            )
        }
    }
}
