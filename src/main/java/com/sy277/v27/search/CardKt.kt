/*
 * Renders one game search result as a 90dp Compose row. It holds an icon, the name with the search
 * keyword highlighted, optional badges, a secondary name line, a genre label, a gift-count pill
 * and a receive button. A tap anywhere on the row does three things in order: it adds the name to
 * SearchVM's history, writes a tab marker to MMKV, then opens the game detail fragment through
 * JPSearchActivity. Highlighting reads SearchVM.kw at composition time, so the keyword must
 * already be set when the card is drawn.
 */
package com.sy277.v27.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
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
import com.sy277.jp.CFF5342
import com.sy277.jp.CFF9100
import com.sy277.jp.C80
import com.sy277.jp.RCS
import com.sy277.jp.RCS10
import com.sy277.jp.RCS2
import com.sy277.jp.highLightSpanStyle
import com.sy277.jp.normalSpanStyle
import com.sy277.jp.white
import com.sy277.v27.JPSearchActivity
import com.sy277.v27.splitChild
import com.tencent.mmkv.MMKV

/**
 * vm defaults to viewModel(), which returns the instance scoped to the nearest
 * ViewModelStoreOwner, so every card in one screen shares the same SearchVM.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SearchResultCard(
    vo: GameInfoVo,
    vm: SearchVM = viewModel(),
) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .height(90.dp)
        .clickable {
            vm.addHistory(vo.gamename_a)
            // The string "card" is persisted under GAME_DETAIL_TAB_INDEX before the detail
            // fragment is built, so the write always precedes navigation.
            MMKV.defaultMMKV().encode("GAME_DETAIL_TAB_INDEX", "card")
            JPSearchActivity.jump(
                NewGameDetailInfoFragment.newInstance(
                    vo.gameid,
                    vo.game_type
                )
            )
        }) {
        // Each constrained child needs its own reference; the badge row gets a separate one from
        // createRef below.
        val (icon, name, name2, genre, giftRow, receive) = createRefs()
        GlideImage(
            model = vo.gameicon,
            contentDescription = null,
            modifier = Modifier
                .size(70.dp)
                .clip(RCS10)
                .constrainAs(icon) {
                    // A 70dp icon centered in a 90dp parent leaves 10dp above and below.
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start, 15.dp)
                },
            requestBuilderTransform = {
                it.placeholder(R.mipmap.ic_placeholder)
            }
        )
        // Highlight the parts of the name that match the search keyword
        Text(
            text = buildAnnotatedString {
                // gamename_a must be non-null here, because !! throws otherwise. Each pair's
                // second value selects the highlight or normal style for its text segment, and the
                // segments are appended in order so the full name is rebuilt.
                vo.gamename_a!!.splitChild(SearchVM.kw).forEach { pair ->
                    withStyle(if (pair.second) highLightSpanStyle else normalSpanStyle) {
                        append(pair.first)
                    }
                }
            },
            modifier = Modifier.constrainAs(name) {
                start.linkTo(icon.end, 7.dp)
                // name is anchored 4dp above name2, which is centered in the row, so the title
                // sits just above the middle line.
                bottom.linkTo(name2.top, 4.dp)
            },
            lineHeight = 16.sp
        )
        val tagRow = createRef()
        Row(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(tagRow) {
                    // The badges follow the end of the name on its vertical center. Each badge's
                    // first padding is applied before its background, so the 3dp gap stays outside
                    // the colored shape while the inner padding sits inside it.
                    centerVerticallyTo(name)
                    start.linkTo(name.end)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (vo.isHasCoupon()) {
                Text(
                    text = "代金券",
                    color = white,
                    fontSize = 10.sp,
                    lineHeight = 10.sp,
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .background(brush = Brush.verticalGradient(colors = listOf(Color(0xFFFF9100), Color(0xFFFF0000))), shape = RCS)
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                )
            }
            // Any non-zero showDiscount() result shows the badge. AppModel.isCN() chooses between
            // the discount1 value with a suffix and the discount2 percentage with a prefix.
            if (vo.showDiscount() != 0) {
                Text(
                    text = if (AppModel.isCN()) "${vo.discount1}折" else "优惠${vo.discount2}%",
                    color = white,
                    fontSize = 10.sp,
                    lineHeight = 10.sp,
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .background(color = Color(0xFFFF0023), shape = RCS)
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                )
            }
            // This badge appears only when game_accelerator is exactly 1; any other value hides
            // it.
            if (vo.game_accelerator == 1) {
                Text(
                    text = "游戏加速",
                    color = white,
                    fontSize = 10.sp,
                    lineHeight = 10.sp,
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .background(brush = Brush.verticalGradient(colors = listOf(Color(0xFF49C79C), Color(0xFF22AAC7))), shape = RCS)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                )
            }
        }
        // With gamename_b "X" and game_type 3 the text is "X H5游戏". An empty gamename_b
        // contributes nothing, but a null one fails the isEmpty check and contributes a single
        // space.
        Text(
            text = (if (vo.gamename_b?.isEmpty() == true) "" else ((vo.gamename_b ?: "") + " ")) + (if (vo.game_type == 3) "H5游戏" else ""),
            modifier = Modifier.constrainAs(name2) {
                centerVerticallyTo(parent)
                start.linkTo(name.start)
            },
            color = CFF9100,
            fontSize = 14.sp,
            lineHeight = 14.sp,
        )
        Text(
            text = vo.genre_str ?: "",
            modifier = Modifier.constrainAs(genre) {
                // The genre sits 7dp after name2 on its center line, and a null genre_str shows as
                // empty text.
                centerVerticallyTo(name2)
                start.linkTo(name2.end, 7.dp)
            },
            color = C80,
            fontSize = 12.sp,
            lineHeight = 12.sp,
        )
        Row(
            modifier = Modifier
                .height(18.dp)
                .constrainAs(giftRow) {
                    start.linkTo(name.start)
                    // The pill hangs 6dp below name2 and aligns with the name's start. The border
                    // is added after constrainAs and before the inner padding, so it outlines the
                    // full 18dp box.
                    top.linkTo(name2.bottom, 6.dp)
                }
                .border(0.5.dp, CFF5342, RCS2)
                .padding(horizontal = 5.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.search_card),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 1.dp)
                    .size(12.dp)
            )
            Text(
                text = (vo.card_num ?: "0") + "种礼包",
                color = CFF5342,
                fontSize = 12.sp,
                lineHeight = 12.sp
            )
        }
        // The button has no click handler of its own, so taps on it reach the row's clickable and
        // run the same navigation.
        Box(
            modifier = Modifier
                .width(58.dp)
                .height(28.dp)
                .background(brush = Brush.linearGradient(listOf(Color(0xFF0054FF), Color(0xFF288DFF))), shape = RCS)
                .constrainAs(receive) {
                    centerVerticallyTo(parent)
                    // The 15dp end inset mirrors the icon's 15dp start inset.
                    end.linkTo(parent.end, 15.dp)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "去领取",
                color = white,
                fontSize = 13.sp
            )
        }
    }
}
