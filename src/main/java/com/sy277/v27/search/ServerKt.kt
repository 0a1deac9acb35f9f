/*
 * Draws one game entry in the search results as a fixed 90dp ConstraintLayout row, built entirely
 * from a GameInfoVo. The game name is split against the current search keyword in SearchVM so that
 * matching pieces get a highlight style. A tap on the row first stores the name in the search
 * history through the view model and then opens the game detail fragment via
 * JPSearchActivity.jump. The secondary-name line is vertically centered, and the other elements
 * are placed relative to it: name above, server time below, tags after the name, genre after it,
 * icon and action button at the two sides.
 */
package com.sy277.v27.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app.R
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment
import com.sy277.jp.C80
import com.sy277.jp.CFF5342
import com.sy277.jp.CFF9100
import com.sy277.jp.RCS
import com.sy277.jp.RCS10
import com.sy277.jp.highLightSpanStyle
import com.sy277.jp.normalSpanStyle
import com.sy277.jp.white
import com.sy277.v27.JPSearchActivity
import com.sy277.v27.splitChild
import com.sy277.app1.parseServerTime

/**
 * Composable for a single server-search result; the view model defaults to the one scoped to the
 * current owner, so every row shares the same history and keyword.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SearchResultServer(
    vo: GameInfoVo,
    vm: SearchVM = viewModel()
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .clickable {
                // History is recorded before navigation, and it always uses gamename_a, whatever
                // secondary name is shown.
                vm.addHistory(vo.gamename_a)
                //跳转详情
                JPSearchActivity.jump(
                    NewGameDetailInfoFragment.newInstance(
                        vo.gameid, vo.game_type
                    )
                )
            }
    ) {
        // The tag row gets its own reference from createRef below instead of joining this
        // destructuring.
        val (icon, name, name2, genre, serverTime, box) = createRefs()
        val row = createRef()
        GlideImage(
            model = vo.gameicon,
            contentDescription = null,
            modifier = Modifier
                .size(70.dp)
                .clip(RCS10)
                .constrainAs(icon) {
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start, 15.dp)
                },
            requestBuilderTransform = {
                it.placeholder(R.mipmap.ic_placeholder)
            }
        )
        // Requires gamename_a to be non-null, because the !! throws otherwise; splitChild yields
        // pairs of text piece and a flag telling whether that piece matched SearchVM.kw.
        val list = vo.gamename_a!!.splitChild(SearchVM.kw)
        val string = buildAnnotatedString {
            list.forEach {
                // Pieces are appended in order, so the full name is rebuilt unchanged and only the
                // style differs between matched and unmatched pieces.
                withStyle(if (it.second) highLightSpanStyle else normalSpanStyle) {
                    append(it.first)
                }
            }
        }
        Text(
            text = string,
            modifier = Modifier.constrainAs(name) {
                // Anchoring the name's bottom to the top of name2, which is centered in the
                // parent, keeps the name 4dp above the middle line.
                bottom.linkTo(name2.top, 4.dp)
                start.linkTo(icon.end, 7.dp)
            },
            lineHeight = 16.sp
        )
        //add tag
        Row(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(row) {
                    centerVerticallyTo(name)
                    // Tags start right at the name's end; each tag's own 3dp start padding
                    // supplies the gap.
                    start.linkTo(name.end)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (vo.isHasCoupon) {
                Text(
                    text = "代金券",
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color(0xFFFF9100),
                                    Color(0xFFFF0000)
                                )
                            ),
                            RCS
                        )
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                    color = white,
                    fontSize = 10.sp,
                    lineHeight = 10.sp
                )
            }
            // The discount tag appears for any nonzero showDiscount value; in CN mode it shows
            // discount1 with 折, otherwise discount2 as a percentage.
            if (vo.showDiscount() != 0) {
                Text(
                    text = if (AppModel.isCN()) "${vo.discount1}折" else "优惠${vo.discount2}%",
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .background(
                            Color(0xFFFF0023),
                            RCS
                        )
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                    color = white,
                    fontSize = 10.sp,
                    lineHeight = 10.sp
                )
            }
            // The accelerator tag appears only when game_accelerator equals exactly 1.
            if (vo.game_accelerator == 1) {
                Text(
                    text = "游戏加速",
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .background(
                            brush = Brush.verticalGradient(listOf(Color(0xFF49C79C), Color(0xFF22AAC7))),
                            RCS
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = white,
                    fontSize = 10.sp,
                    lineHeight = 10.sp
                )
            }
        }

        val gamename_b = vo.gamename_b

        // Worked cases: gamename_b "Plus" with type 3 gives "Plus H5游戏"; an empty gamename_b with
        // type 1 gives ""; a null gamename_b with type 1 gives a single space.
        Text(
            text = "${if (gamename_b?.isEmpty() == true) "" else "${gamename_b ?: ""} "}${if (vo.game_type == 3) "H5游戏" else ""}",
            modifier = Modifier.constrainAs(name2) {
                centerVerticallyTo(parent)
                start.linkTo(name.start)
            },
            color = CFF9100,
            fontSize = 14.sp,
            lineHeight = 14.sp
        )

        Text(
            text = vo.genre_str ?: "",
            modifier = Modifier.constrainAs(genre) {
                centerVerticallyTo(name2)
                start.linkTo(
                    name2.end,
                    margin = if (gamename_b.isNullOrEmpty() && vo.game_type != 3) {
                        0.dp
                    } else {
                        7.dp
                    }
                )
            },
            color = C80,
            fontSize = 12.sp,
            lineHeight = 12.sp
        )

        // A missing begin time or server name becomes an empty part, but the separating space
        // always stays.
        Text(
            text = "${vo.server_begintime?.parseServerTime() ?: ""} ${vo.servername ?: ""}",
            modifier = Modifier.constrainAs(serverTime) {
                start.linkTo(name.start)
                top.linkTo(name2.bottom, 6.dp)
            },
            color = CFF5342,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 12.sp
        )
        // The box has no click handler of its own, so a tap on it reaches the row's clickable and
        // triggers the same history-and-jump action.
        Box(
            modifier = Modifier
                .width(58.dp)
                .height(28.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(Color(0xFF0054FF), Color(0xFF288DFF))
                    ), RCS
                )
                .constrainAs(box) {
                    centerVerticallyTo(parent)
                    end.linkTo(parent.end, 15.dp)
                },
            contentAlignment = Alignment.Center
        ) {
            // H5 games (game_type 3) are labelled 开始玩; every other type shows 下载.
            Text(
                text = if (vo.game_type == 3) "开始玩" else "下载",
                color = white,
                fontSize = 13.sp
            )
        }
    }
}
