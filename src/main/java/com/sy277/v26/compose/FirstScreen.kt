/*
 * Renders a list screen of games from NewGameViewModel, plus the pieces used to draw its entries:
 * a timeline time header, a game card and a loading row. FirstScreen reads the view model's sfList
 * once, lays it out in a LazyColumn and asks the view model to load data through xysf() when the
 * screen first composes. TimeLabel and the card's left edge both draw a 2dp translucent blue
 * vertical line, so headers and cards stacked in a column form one continuous timeline. Tapping a
 * card or its button opens the game detail through ComposeNewGameActivity.goGameDetail with the
 * card's gameid and game_type.
 */
package com.sy277.v26.compose

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sy277.app.R
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.v26.vm.NewGameViewModel

/**
 * Lists every entry of the view model's sfList and starts loading on first composition; the model
 * defaults to the view model scoped to the current owner, so it is shared with other callers of
 * viewModel() there.
 */
@Composable
fun FirstScreen(
    model: NewGameViewModel = viewModel(),
) {
    // remember keeps the object read on first composition, so if the view model later assigns a
    // different object to sfList this screen keeps reading the old one.
    val sfList = remember { model.sfList }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // An empty list still yields one item, a blank Text, so the column is never without
        // children.
        if (sfList.isEmpty()) {
            item {
                Text(text = "")
            }
        } else {
            // One item per list entry, followed by a trailing blank Text; for 3 entries the column
            // holds 4 items.
            items(sfList.size) { index ->
                FirstScreenItemContent(sfList)(this, index)
            }
            item {
                Text(text = "")
            }
        }

    }

    // The key is a constant, so xysf() runs once when FirstScreen enters composition and is not
    // restarted by recomposition; it runs again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(1) {
        model.xysf()
    }
}

/**
 * A full-width row of fixed 60dp height with a 50dp spinner centred in it, leaving 5dp above and
 * below.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp), contentAlignment = Alignment.Center
    ) {
        val size = 50.dp
        CircularProgressIndicator(modifier = Modifier.size(size))
    }
}

/**
 * Draws one timeline header: a dot on a vertical line, a clock icon and the text s, which shows
 * empty when null; z only changes the colour of the line above the dot.
 */
@Composable
fun TimeLabel(s: String? = null, z: Boolean = false) {
    Row(
        modifier = Modifier
            .height(38.dp)
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .width(10.dp)
                .fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both line segments take weight 1f, so they split the height left after the 10dp dot:
            // 38dp minus 10dp gives 14dp above and 14dp below.
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .weight(1f)
                    .background(if (z) Color.White else Color(0x330077FF))
            )
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .background(colorResource(id = R.color.main), CircleShape)
            )
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .weight(1f)
                    .background(Color(0x330077FF))
            )
        }
        Image(painter = painterResource(id = R.mipmap.new_game_clock),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 5.dp)
                .size(20.dp)
        )
        Text(
            text = s ?: "",
            color = colorResource(id = R.color.main),
            fontSize = 17.sp,
            modifier = Modifier.padding(start = 3.dp)
        )
    }
}

/**
 * Draws one game card 78dp tall with icon, names, badges, category, either labels or a summary,
 * and a download button; the whole card and the button both open the game detail.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GameFirstItem(vo: GameInfoVo, model: NewGameViewModel = viewModel()) {
    val colorCe = colorResource(id = R.color.ce)
    val c2 = colorResource(id = R.color.c2)
    val context = LocalContext.current
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 14.dp)
        .height(78.dp)

    // The download button has its own clickable, which takes taps on its area, so a tap there
    // calls goGameDetail once and not twice.
    ConstraintLayout(modifier = modifier.clickable {
        ComposeNewGameActivity.goGameDetail(vo.gameid, vo.game_type)
    }) {
        val (bg, icon, name, tag1, tag2, tag3, tag4, tag5, tag6, tag7) = createRefs()
        // The 2dp timeline line at the card's start edge; the icon is also linked to parent.start
        // and is drawn later, so it covers the line where they overlap.
        Box(modifier = Modifier
            .width(2.dp)
            .fillMaxHeight()
            .background(Color(0x330077FF))
            .constrainAs(bg) {
                start.linkTo(parent.start)
            })
        // The 66dp icon is centred in the 78dp card, leaving 6dp above and below; the corner
        // radius is 12dp turned into pixels, for example density 2.75 gives 33 after toInt
        // truncates.
        GlideImage(
            model = vo.gameicon,
            contentDescription = null,
            modifier = Modifier
                .size(66.dp)
                .constrainAs(icon) {
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                },
            requestBuilderTransform = {
                it.transform(RoundedCorners((context.resources.displayMetrics.density * 12).toInt()))
            }
        )
        // The name starts right at the icon's end with no gap, and the later rows and labels line
        // up to this start.
        Text(
            text = vo.gamename_a ?: "",
            color = c2,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.constrainAs(name) {
                start.linkTo(icon.end)
                top.linkTo(icon.top)
            }
        )
        val tagRow = createRef()
        // Badges sit after the name, centred on it vertically; the Row wraps its content, so with
        // no badge it takes no width.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(tagRow) {
                    start.linkTo(name.end)
                    centerVerticallyTo(name)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The coupon badge is shown only when has_coupon is exactly 1.
            if (vo.has_coupon == 1) {
                Box(
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color(0xFFFF9100),
                                    Color(0xFFFF0000)
                                )
                            ),
                            RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 3.dp, vertical = 1.dp)
                        .wrapContentSize()
                ) {
                    Text(
                        text = "代金券",
                        color = Color.White,
                        fontSize = 9.sp
                    )
                }
            }
            // The discount badge depends on showDiscount() but prints discount1 followed by the
            // discount character.
            if (vo.showDiscount() != 0) {
                Box(
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .background(Color(0xFFFF0023), RoundedCornerShape(6.dp))
                        .padding(horizontal = 3.dp, vertical = 1.dp)
                        .wrapContentSize()
                ) {
                    Text(
                        text = "${vo.discount1}折",
                        color = Color.White,
                        fontSize = 9.sp
                    )
                }
            }
        }
        // game_type 3 appends the H5 suffix; with a null gamename_b the text is just that suffix.
        Text(
            text = (vo.gamename_b ?: "") + if (vo.game_type == 3) " H5游戏" else "",
            color = Color(0xFFFF9100),
            fontSize = 14.sp,
            modifier = Modifier.constrainAs(tag1) {
                start.linkTo(icon.end)
                top.linkTo(name.bottom)
            }
        )
        Text(
            text = vo.genre_str ?: "",
            color = colorResource(id = R.color.c80),
            fontSize = 12.sp,
            modifier = Modifier.constrainAs(tag2) {
                start.linkTo(icon.end)
                top.linkTo(tag1.bottom)
            }
        )
        // For game_type 1 the summary is never shown, even when there are no labels at positions 0
        // to 2.
        if (vo.game_type == 1) {
            // forEachIndexed numbers entries from 0 with no gaps, so tag4 is placed only after
            // tag3 and tag5 only after tag4, and each chain link always has its anchor; a null
            // game_labels draws no labels.
            vo.game_labels?.forEachIndexed { index, bean ->
                when (index) {
                    // Only the entries at positions 0, 1 and 2 of game_labels are drawn; anything
                    // past 2 falls to the empty else branch.
                    0 -> {
                        // Each label uses its bgcolor for both border and text; bgcolor must be a
                        // string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, and a
                        // null bgcolor falls back to a colour fixed for this position.
                        Box(
                            modifier = Modifier
                                .border(
                                    0.75.dp,
                                    Color(AndroidColor.parseColor(bean.bgcolor ?: "#FF5342")),
                                    RoundedCornerShape(2.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 1.dp)
                                .wrapContentSize()
                                .constrainAs(tag3) {
                                    start.linkTo(name.start)
                                    bottom.linkTo(icon.bottom)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = bean.label_name ?: "",
                                color = Color(AndroidColor.parseColor(bean.bgcolor ?: "#FF5342")),
                                fontSize = 10.sp
                            )
                        }
                    }
                    // The second label starts at the first label's end with no gap and shares its
                    // bottom edge with the icon.
                    1 -> {
                        Box(
                            modifier = Modifier
                                .border(
                                    0.75.dp,
                                    Color(AndroidColor.parseColor(bean.bgcolor ?: "#60A7FF")),
                                    RoundedCornerShape(2.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 1.dp)
                                .wrapContentSize()
                                .constrainAs(tag4) {
                                    start.linkTo(tag3.end)
                                    bottom.linkTo(icon.bottom)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = bean.label_name ?: "",
                                color = Color(AndroidColor.parseColor(bean.bgcolor ?: "#60A7FF")),
                                fontSize = 10.sp
                            )
                        }
                    }
                    2 -> {
                        Box(
                            modifier = Modifier
                                .border(
                                    0.75.dp,
                                    Color(AndroidColor.parseColor(bean.bgcolor ?: "#FCAF14")),
                                    RoundedCornerShape(2.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 1.dp)
                                .wrapContentSize()
                                .constrainAs(tag5) {
                                    start.linkTo(tag4.end)
                                    bottom.linkTo(icon.bottom)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = bean.label_name ?: "",
                                color = Color(AndroidColor.parseColor(bean.bgcolor ?: "#FCAF14")),
                                fontSize = 10.sp
                            )
                        }
                    }
                    else -> {}
                }
            }
        } else {
            // Games of any type other than 1 show the summary in the bottom slot where labels
            // would go, starting at the name's start.
            Text(
                text = vo.game_summary ?: "",
                color = colorResource(id = R.color.c80),
                fontSize = 12.sp,
                modifier = Modifier.constrainAs(tag6) {
                    start.linkTo(name.start)
                    bottom.linkTo(icon.bottom)
                }
            )
        }
        // Fixed 56 by 28dp button pinned to the card's end and centred vertically; its constraint
        // reference is created inline because no other element links to it.
        Box(
            modifier = Modifier
                .width(56.dp)
                .height(28.dp)
                .background(
                    Brush.linearGradient(
                        listOf(
                            Color(0xFF288DFF),
                            Color(0xFF0054FF)
                        )
                    ),
                    RoundedCornerShape(12.dp)
                )
                .clickable {
                    ComposeNewGameActivity.goGameDetail(vo.gameid, vo.game_type)
                }
                .constrainAs(createRef()) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "下载",
                color = Color.White,
                fontSize = 13.sp,
            )
        }
    }
}
