/*
 * Renders a ranked list of games held in AppModel.YZRMXY as a lazily built column, with one row
 * per game drawn by RankGameItem. RankGameItem takes a BoutiqueGameVo and its position in the
 * list, and the position decides the rank badge. Each row uses a ConstraintLayout. The rank badge,
 * icon, names, tags, labels or summary, and a divider are tied to each other and to the row
 * bounds, so moving one reference shifts everything linked to it. EmptyComposeView supplies the
 * placeholder shown when the list is empty.
 */
package com.sy277.v26.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sy277.app.R
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameVo
import com.sy277.app1.AppModel

/**
 * Top-level screen composable that takes no parameters; everything it shows comes from the shared
 * value in AppModel.YZRMXY.
 */
@Composable
fun WeekNewScreen() {

    // remember keeps the same holder across recompositions. The `by` delegate reads its current
    // value on every access, so the list below always reflects the latest value.
    val dataListLiveData by remember {
        AppModel.YZRMXY
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {

        // Either the holder's value or its list may be null, so dataList can be null as well as
        // empty.
        val dataList = dataListLiveData?.list

        // Only a non-null empty list shows the placeholder. A null list fails this check, falls to
        // the else branch with a count of 0, and renders no items at all.
        if (dataList?.isEmpty() == true) {
            item {
                EmptyComposeView()
            }
        } else {
            // The item count comes from the list size, so position runs from 0 to size - 1. The
            // same position is passed on as the rank index.
            items(dataList?.size ?: 0) { position ->
                RankGameItem(dataList?.get(position)!!,position)
            }
        }

    }
}

/**
 * Draws one fixed-height row for a game. The index i chooses the rank badge, game_type chooses
 * between tag labels and a summary line, and has_coupon and showDiscount() decide which badges
 * follow the name.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RankGameItem(vo: BoutiqueGameVo,i:Int) {
    // The colors are resolved once at the top of the row and reused by several children below.
    val c2 =  colorResource(id = R.color.c2)
    val ce =  colorResource(id = R.color.ce)
    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .height(86.dp)
            .clickable {
                // The whole row is the click target and passes the game's id and type through to
                // the detail navigation.
                ComposeNewGameActivity.goGameDetail(vo.gameid,vo.game_type)
            }

    ) {
        // Nine references are created up front. summary is only attached when game_type is not 1,
        // and label1 to label3 are only attached for as many labels as exist.
        val (rank, icon, name, nameB, genre, label1, label2, label3, summary) = createRefs()
        Box(
            modifier = Modifier
                .size(38.dp, 43.dp)
                .constrainAs(rank) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.Center
        ) {

            // Indices 0, 1 and 2 get image badges. Every other index prints its one-based rank, so
            // i = 3 shows "4" and i = 9 shows "10".
            when (i) {
                0 -> {
                    Image(
                        painter = painterResource(id =R.mipmap.find_rank1),
                        contentDescription = null,
                        modifier = Modifier.size(38.dp, 43.dp)
                    )
                }
                1 -> {
                    Image(
                        painter = painterResource(id =R.mipmap.find_rank2),
                        contentDescription = null,
                        modifier = Modifier.size(38.dp, 43.dp)
                    )
                }
                2 -> {
                    Image(
                        painter = painterResource(id =R.mipmap.find_rank3),
                        contentDescription = null,
                        modifier = Modifier.size(38.dp, 43.dp)
                    )
                }
                else -> {
                    // The text sits inside the same 38x43 dp box as the images, so numbered ranks
                    // line up with the image badges.
                    Text(
                        text = (i + 1).toString(),
                        modifier = Modifier,
                        color = c2,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

        }
        val context = LocalContext.current
        // The 66 dp icon is centered vertically in the 86 dp row, leaving 10 dp above and below.
        // RoundedCorners expects pixels, so the 10 dp radius is converted with the display
        // density: at density 3.0 the radius is 30 px. The value is truncated by toInt.
        GlideImage(
            model = vo.gameicon,
            contentDescription = null,
            modifier = Modifier
                .size(66.dp)
                .constrainAs(icon) {
                    start.linkTo(rank.end, 10.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            // rounded icon corners
            requestBuilderTransform = {
                it.transform(RoundedCorners((context.resources.displayMetrics.density * 10).toInt()))
            }
        )

        // The main name anchors the rest of the text column. nameB, the label row and the summary
        // all take their start or top from it, directly or through the icon.
        Text(
            text = vo.gamename_a?:"",
            modifier = Modifier
                .constrainAs(name) {
                    start.linkTo(icon.end, 10.dp)
                    top.linkTo(icon.top)
                },
            color =c2,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // The badge row gets its own reference, created separately from the destructured set.
        val tagRow = createRef()
        Row(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(tagRow) {
                    // The badge row starts right where the name text ends and is centered on the
                    // name's vertical span, so longer names push the badges further right.
                    start.linkTo(name.end)
                    top.linkTo(name.top)
                    bottom.linkTo(name.bottom)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only a has_coupon value of exactly 1 shows the "代金券" badge, drawn on an
            // orange-to-red vertical gradient.
            if (vo.has_coupon == 1){
                Box(modifier = Modifier
                    .padding(start = 3.dp)
                    .background(
                        brush = Brush.verticalGradient(listOf(
                            Color(0xffff9200),
                            Color(0xffff0000)
                        )),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 3.dp, vertical = 1.dp)
                    .wrapContentSize()){
                    Text(
                        text =  "代金券",
                        color = Color.White,
                        fontSize = 9.sp,
                    )
                }
            }
            // Any non-zero result from showDiscount() shows discount1 followed by "折". Both badges
            // can appear together, coupon first, each with a 3 dp start gap.
            if (vo.showDiscount() != 0){
                Box(modifier = Modifier
                    .padding(start = 3.dp)
                    .background(
                        color = Color(0xffff0023),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 3.dp, vertical = 1.dp)
                    .wrapContentSize()){
                    Text(
                        text =  "${vo.discount1}折",
                        color = Color.White,
                        fontSize = 9.sp,
                    )
                }
            }
        }

        // When game_type is 3, " H5游戏" is appended to gamename_b. If gamename_b is null, the text
        // becomes just " H5游戏"; otherwise a null falls back to an empty string.
        val bTv = if (vo.game_type == 3){
            (vo.gamename_b?:"") + " H5游戏"
        }else{
            (vo.gamename_b?:"")
        }
        Text(
            text =  bTv,
            modifier = Modifier
                .constrainAs(nameB) {
                    start.linkTo(icon.end, 10.dp)
                    top.linkTo(name.bottom)
                },
            color = Color(0xffff9200),
            fontSize = 14.sp
        )

        Text(
            text =  vo.genre_str?:"",
            modifier = Modifier
                .constrainAs(genre) {
                    start.linkTo(icon.end, 10.dp)
                    top.linkTo(nameB.bottom)
                },
            color = colorResource(id = R.color.c80),
            fontSize = 12.sp
        )
        // Labels replace the summary only for game_type 1. Labels at index 3 and above hit the
        // empty else branch and are skipped.
        if (vo.game_type == 1){
            // only the first three labels are shown
            vo.game_labels?.forEachIndexed { index, bean ->
                when (index) {
                    // parseColor is called on bgcolor, or on this slot's default color when
                    // bgcolor is null. The same parsed value is used for both the border and the
                    // text. parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    0 -> {
                        Box(
                            modifier = Modifier
                                .border(
                                    0.75.dp,
                                    Color(android.graphics.Color.parseColor(bean.bgcolor?:"#FF5342")),
                                    RoundedCornerShape(2.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 1.dp)
                                .wrapContentSize()
                                .constrainAs(label1) {
                                    // The first label aligns with the name's start and sits on the
                                    // icon's bottom edge, so it lines up with where the summary
                                    // would be.
                                    start.linkTo(name.start)
                                    bottom.linkTo(icon.bottom)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text =  bean.label_name?:"",
                                modifier = Modifier,
                                color = Color(android.graphics.Color.parseColor(bean.bgcolor?:"#FF5342")),
                                fontSize = 10.sp
                            )
                        }
                    }
                    // The second label uses its own default color when bgcolor is null.
                    1 -> {
                        Box(
                            modifier = Modifier
                                .border(
                                    0.75.dp,
                                    Color(android.graphics.Color.parseColor(bean.bgcolor?:"#60A7FF")),
                                    RoundedCornerShape(2.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 1.dp)
                                .wrapContentSize()
                                .constrainAs(label2) {
                                    // Labels are chained left to right with 5 dp gaps, each one
                                    // starting at the previous label's end. The second label
                                    // depends on the first being laid out.
                                    start.linkTo(label1.end, 5.dp)
                                    bottom.linkTo(icon.bottom)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text =  bean.label_name?:"",
                                modifier = Modifier,
                                color = Color(android.graphics.Color.parseColor(bean.bgcolor?:"#60A7FF")),
                                fontSize = 10.sp
                            )
                        }
                    }
                    2 -> {
                        Box(
                            modifier = Modifier
                                .border(
                                    0.75.dp,
                                    Color(android.graphics.Color.parseColor(bean.bgcolor?:"#FCAF14")),
                                    RoundedCornerShape(2.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 1.dp)
                                .wrapContentSize()
                                .constrainAs(label3) {
                                    start.linkTo(label2.end, 5.dp)
                                    bottom.linkTo(icon.bottom)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text =  bean.label_name?:"",
                                modifier = Modifier,
                                color = Color(android.graphics.Color.parseColor(bean.bgcolor?:"#FCAF14")),
                                fontSize = 10.sp
                            )
                        }
                    }
                    else -> {
                    }
                }
            }

        }else{
            // Used for every game_type other than 1, and placed in the same spot as the first
            // label: the name's start, on the icon's bottom. A null summary shows as empty text.
            Text(
                text =  vo.game_summary?:"",
                modifier = Modifier
                    .constrainAs(summary) {
                        start.linkTo(name.start)
                        bottom.linkTo(icon.bottom)
                    },
                color = colorResource(id = R.color.c80),
                fontSize = 12.sp
            )
        }

        //线条
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(color = ce)
                .constrainAs(createRef()) {
                    // The divider is only pinned to the parent's bottom. fillMaxWidth gives it the
                    // row's width inside the 15 dp horizontal padding.
                    bottom.linkTo(parent.bottom)
                }
        )
    }
}

/**
 * Placeholder composable shown by WeekNewScreen for an empty list. It takes the full width and
 * only as much height as its image needs.
 */
@Composable
fun EmptyComposeView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the image to the width left after padding, ignoring its aspect
        // ratio. The 50 dp vertical padding adds space above and below it.
        Image(
            painter = painterResource(id = R.mipmap.img_empty_data_2),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 50.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}
