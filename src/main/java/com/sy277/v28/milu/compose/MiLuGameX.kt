/*
 * Renders one game as a white card row: a rounded icon on the left and three stacked rows to its
 * right, placed with ConstraintLayout refs. The genre line is centered in the card's height, the
 * name row hangs above it and the labels or summary row below it. All content comes from one
 * GameInfoVo, and the sub-name chip, discount badge and labels are emitted only when their data or
 * flags allow.
 */
package com.sy277.v28.milu.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.jp.cFC765D
import com.sy277.jp.cFF525B
import com.sy277.jp.rCS10L
import com.sy277.jp.white

/**
 * Passing null for block turns off click handling entirely rather than installing a no-op click.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MiLuGameX(vo: GameInfoVo, block: (() -> Unit)?) {
    // The 14dp horizontal padding comes before the background, so the white area is inset from the
    // edges, while the 5dp vertical padding comes after it and stays inside the white area;
    // clickable comes last, so its touch area excludes both paddings.
    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .background(white)
            .fillMaxSize()
            .padding(vertical = 5.dp)
            .clickable(enabled = block != null) { block?.invoke() }
    ) {
        // Each of the eight refs is bound by constrainAs only when its composable is actually
        // emitted.
        val (ico, name, subname, dis, genre, tag1, tag2, tag3) = createRefs()

        GlideImage(
            model = vo.gameicon,
            contentDescription = null,
            modifier = Modifier
                .size(74.dp)
                .constrainAs(ico) {
                    // The icon is centered in the card's height; clip comes after size, so the
                    // corners round on the 74dp square.
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start, 10.dp)
                }
                .clip(RoundedCornerShape(10.dp))
        )

        val gameName = vo.gamename_a
        Text(
            text = gameName,
            modifier = Modifier
                .constrainAs(name) {
                    start.linkTo(ico.end, 10.dp)
                    // The name has no top constraint: its bottom sits 8dp above the genre line, so
                    // it moves with that line rather than with the card's top.
                    bottom.linkTo(genre.top, 8.dp)
                },
            color = Color(0xFF333333),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        val subName = vo.gamename_b
        // The chip is skipped for both null and empty sub-names, so no empty grey box is drawn.
        if (!subName.isNullOrEmpty()) {
            Box(modifier = Modifier
                .background(Color(0xFFF3F4F8), RoundedCornerShape(3.dp))
                .padding(horizontal = 4.dp, vertical = 1.dp)
                .wrapContentSize()
                .constrainAs(subname) {
                    // The chip follows the name's measured width, 7dp after its end.
                    centerVerticallyTo(name)
                    start.linkTo(name.end, 7.dp)
                }, contentAlignment = Alignment.Center) {
                Text(
                    text = subName,
                    color = Color(0xFF999999),
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // The badge shows only when showDiscount() returns exactly 1. It shares the name's row but
        // is pinned to the card's end.
        if (vo.showDiscount() == 1) {
            Box(modifier = Modifier
                .constrainAs(dis) {
                    centerVerticallyTo(name)
                    end.linkTo(parent.end)
                }
                .background(
                    brush = Brush.verticalGradient(
                        colors = arrayListOf(cFF525B, cFC765D)
                    ),
                    shape = rCS10L
                )
                .padding(horizontal = 6.dp, vertical = 2.dp), contentAlignment = Alignment.Center) {
                // discount1 is placed directly before the 折 suffix, with no space between them.
                Text(
                    text = "${vo.discount1}折",
                    color = white,
                    fontSize = 11.5.sp
                )
            }

        }

        // The second part comes from NumberRandom.getNumStr keyed on gamename_a. The two parts are
        // joined by a bar with two spaces on each side.
        Text(
            text = "${vo.genre_str}  |  ${NumberRandom.getNumStr(vo.gamename_a)}",
            modifier = Modifier
                .constrainAs(genre) {
                    start.linkTo(ico.end, 10.dp)
                    // This centered line anchors the layout, because the rows above and below it
                    // are linked to its top and bottom.
                    centerVerticallyTo(parent)
                },
            color = Color(0xFF999999),
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Labels come from vo.game_labels by position: anything past index 2 is ignored. A null
        // list shows nothing.
        if (vo.game_type == 1) {
            // Only the labels at index 0 to 2 are shown
            vo.game_labels?.forEachIndexed { index, gameLabelsVo ->
                if (index == 0)
                    Text(
                        text = gameLabelsVo.label_name,
                        modifier = Modifier.constrainAs(tag1) {
                            start.linkTo(ico.end, 10.dp)
                            top.linkTo(genre.bottom, 8.dp)
                        },
                        color = Color(0xFFEB9958),
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                if (index == 1)
                    Text(
                        text = gameLabelsVo.label_name,
                        modifier = Modifier.constrainAs(tag2) {
                            // Later labels chain off tag1 and then tag2, each 4dp after the
                            // previous one and centered on tag1's row.
                            centerVerticallyTo(tag1)
                            start.linkTo(tag1.end, 4.dp)
                        },
                        color = Color(0xFF7DC75A),
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                if (index == 2)
                    Text(
                        text = gameLabelsVo.label_name,
                        modifier = Modifier.constrainAs(tag3) {
                            centerVerticallyTo(tag1)
                            start.linkTo(tag2.end, 4.dp)
                        },
                        color = Color(0xFF4D85CE),
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
            }
        } else Text(
            text = vo.game_summary,
            modifier = Modifier
                .width(0.dp)
                .constrainAs(tag1) {
                    // This branch runs when game_type is anything but 1. Together, width(0.dp) and
                    // fillToConstraints stretch the summary from 10dp past the icon to 8dp before
                    // the card's end, so the single line ellipsizes within that span.
                    start.linkTo(ico.end, 10.dp)
                    top.linkTo(genre.bottom, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                    width = Dimension.fillToConstraints
                },
            color = Color(0xFFEB9958),
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

    }
}
