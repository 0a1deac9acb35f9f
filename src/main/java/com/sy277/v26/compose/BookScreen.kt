/*
 * Renders a reservation list from NewGameViewModel. BookScreen reads the model's grouped list once
 * and shows a loading view while that list is empty. Otherwise each group is laid out as a time
 * label followed by one YYItem row per game. On first composition the screen asks the model to
 * load data through two calls. Tapping a row saves the game id and status to MMKV and then opens
 * the game detail, while the row's button passes the row's position (index within group, group
 * index) to the model's yy call.
 */
package com.sy277.v26.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.R
import com.sy277.app.core.data.model.game.GameAppointmentListVo
import com.sy277.app.glide.GlideRoundTransform
import com.sy277.v26.vm.NewGameViewModel
import com.tencent.mmkv.MMKV

/**
 * 预约页面
 */
@Composable
fun BookScreen(model: NewGameViewModel = viewModel()) {
    // remember keeps the first reference read from the model, so later recompositions do not read
    // yyList again; the emptiness check and indexing below always use this same object.
    val list = remember {
        model.yyList
    }

    LazyColumn(Modifier.fillMaxSize()) {
        // While there are no groups, the column holds only a 100dp loading view.
        if (list.isEmpty()) {
            item {
                StrawberryLoadingView(Modifier.width(100.dp).height(100.dp))
            }
        } else {
            // One lazy item per group draws the group's label and then every bean in order; a null
            // bean list leaves just the label. The bean index and the group index (it) are passed
            // down so the row can name itself to the model, e.g. the third game of the second
            // group is (2, 1).
            items(list.size) {
                val vo = list[it]
                YYTimeLabel(vo.time_lable)
                vo.list?.forEachIndexed { index, dataBean ->
                    YYItem(index, it, dataBean)
                }
            }
        }
    }
    // Keyed on Unit, so it runs once when the screen enters composition, calling xysf before xyyy,
    // and recomposition does not restart it.
    LaunchedEffect(Unit) {
        model.xysf()
        model.xyyy()
    }

}

@Composable
fun YYTimeLabel(label: String?) {
    // The box and the image share the same 144x24dp size, so the image serves as a background with
    // the text centered over it.
    Box(
        modifier = Modifier
                .width(144.dp)
                .height(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.mipmap.book_time),
            contentDescription = null,
            modifier = Modifier
                    .width(144.dp)
                    .height(24.dp),
        )
        // A null label still shows the " 上线" suffix on its own.
        Text(
            text = "${label ?: ""} 上线",
            color = Color.White,
            fontSize = 13.sp
        )
    }
}

// Not skippable: booking changes the status and count of the same bean in place.
@OptIn(ExperimentalGlideComposeApi::class)
@NonSkippableComposable
@Composable
fun YYItem(index: Int, group: Int, vo: GameAppointmentListVo.DataBean, model: NewGameViewModel = viewModel()) {
    // The context is needed only to build GlideRoundTransform for the icon.
    val context = LocalContext.current
    val c2Color = colorResource(id = R.color.c2)
    // Keyed by the fields booking changes in place, so the row is drawn anew when they change.
    key(vo.status, vo.reserve_count) {
    ConstraintLayout(
        Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(88.dp)
                .clickable {
                    // The id and status are written to the default MMKV store before goGameDetail
                    // is called, so both values are stored by the time navigation starts.
                    MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK", vo.gameid)
                    MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK_STATUS", vo.status)
                    ComposeNewGameActivity.goGameDetail(vo.gameid, vo.game_type)
                }
    ) {
        val (icon, title, subtitle, genre, reserve, bookButton) = createRefs()
        GlideImage(
            model = vo.gameicon,
            contentDescription = null,
            modifier = Modifier
                    .size(66.dp)
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    },
        ) {
            // Rounds the corners with radius 10, and Glide's ALL disk strategy caches both the
            // source image and the transformed result.
            it.transform(GlideRoundTransform(context, 10)).diskCacheStrategy(DiskCacheStrategy.ALL)
        }
        Text(
            text = vo.gamename_a?:"",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(icon.top, 2.dp)
                start.linkTo(icon.end, 7.dp)
            },
            color = c2Color
        )
        // game_type "3" appends an H5 marker, e.g. gamename_b "X" gives "X H5游戏"; a null name
        // leaves only the marker.
        Text(
            text = "${vo.gamename_b?:""}${if (vo.game_type == "3") " H5游戏" else ""}",
            fontSize = 14.sp,
            modifier = Modifier.constrainAs(subtitle) {
                centerVerticallyTo(icon)
                start.linkTo(title.start)
            },
            color = Color(0xFFFF9100)
        )
        Text(
            text = vo.genre_str?:"",
            fontSize = 12.sp,
            modifier = Modifier.constrainAs(genre) {
                centerVerticallyTo(icon)
                // The genre shares the subtitle's vertical center and starts 5dp after the
                // subtitle ends, so it moves with the subtitle's length.
                start.linkTo(subtitle.end, 5.dp)
            },
            color = colorResource(id = R.color.c80)
        )
        // The count and the suffix each carry their own span color, which takes precedence over
        // the c80 color set on the Text. For example, reserve_count 25 reads "25 人已预约".
        val formatText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFFF0023),
                    fontSize = 12.sp
                )
            ) {
                append("${vo.reserve_count}")
            }
            withStyle(
                style = SpanStyle(
                    color = Color(0xFF808080),
                    fontSize = 12.sp
                )
            ) {
                append(" 人已预约")
            }
        }
        Text(
            text = formatText,

            fontSize = 12.sp,
            modifier = Modifier.constrainAs(reserve) {
                bottom.linkTo(icon.bottom, 2.dp)
                start.linkTo(title.start)
            },
            color = colorResource(id = R.color.c80)
        )
        // Only status 0 gets the blue gradient; any other status gets the grey one.
        val brush = if (vo.status != 0) {
            Brush.linearGradient(
                colors = listOf(
                    Color(0xFFCCCCCC),
                    Color(0xFFAAAAAA),
                )
            )
        } else {
            Brush.linearGradient(
                colors = listOf(
                    Color(0xFF288DFF),
                    Color(0xFF0054FF),
                )
            )
        }
        Box(
            modifier = Modifier
                    .width(56.dp)
                    .height(28.dp)
                    .background(
                        brush,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clickable {
                        // This inner clickable takes taps on the button itself, so they go to yy
                        // rather than to the row's detail navigation; the model finds the bean by
                        // index and group.
                        model.yy(index, group)
                    }
                    .constrainAs(createRef()) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
            contentAlignment = Alignment.Center
        ) {
            // Status 1 shows 已预约 and 10 shows 已上线; any other value, 0 included, shows 预约.
            Text(
                text = if (vo.status == 1) "已预约" else if (vo.status == 10) "已上线" else "预约",
                color = Color.White,
                fontSize = 13.sp
            )
        }
    } }
}
