/*
 * Renders one search-result row for a GameInfoVo inside a ConstraintLayout, and records the name
 * and opens the game's page when the row is tapped. The game name is split against SearchVM.kw so
 * matching pieces get the highlight style. Badges, subtitle, genre, title and a join button are
 * then placed relative to the icon and the name. The name is anchored above the subtitle, and the
 * subtitle starts at the name's start, so their constraints depend on each other and must be
 * edited together.
 */
package com.sy277.v27.search

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app1.AppModel
import com.sy277.jp.CFF5342
import com.sy277.jp.CFF9100
import com.sy277.jp.C80
import com.sy277.jp.HighLightSpanStyle
import com.sy277.jp.NormalSpanStyle
import com.sy277.jp.RCS
import com.sy277.jp.RCS10
import com.sy277.jp.white
import com.sy277.v27.JPSearchActivity
import com.sy277.v27.splitChild

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SearchResultActive(vo: GameInfoVo, vm: SearchVM = viewModel()) {
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .height(90.dp)
            .clickable {
                // Saves the game name into the search history held by vm before navigating, so the
                // entry exists even if the user never returns to this screen.
                vm.addHistory(vo.gamename_a)
                // Opens vo.url in BrowserActivity, using the activity stored on JPSearchActivity
                // as host; the nullable cast lets a null host through to newInstance.
                BrowserActivity.newInstance(JPSearchActivity.activity as Activity?, vo.url)
            }) {
        // Refs for icon, name, subtitle, genre, title and join button, in that order; the tag row
        // gets its own ref from createRef.
        val (icn, na, na1, ge, ti, jo) = createRefs()
        val tags = createRef()


        GlideImage(model = vo.gameicon,
            contentDescription = null,
            Modifier
                .size(70.dp)
                .clip(RCS10)
                .constrainAs(icn) {
                    // The 70dp icon is centered in the 90dp row, leaving 10dp above and below.
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start, margin = 15.dp)
                },
            requestBuilderTransform = { it.placeholder(R.mipmap.ic_placeholder) }
        )

        // Split the game name into parts, flagging those that match the search keyword
        val list = vo.gamename_a!!.splitChild(SearchVM.kw)
        // Appends each (str, b) pair in order, so the full name is rebuilt; for pairs ("A",
        // false), ("B", true), ("C", false) the text reads "ABC" with only "B" highlighted.
        val anno = buildAnnotatedString {
            list.forEach { (str, b) ->
                withStyle(if (b) HighLightSpanStyle else NormalSpanStyle) {
                    append(str)
                }
            }
        }
        Text(anno, Modifier.constrainAs(na) {
            start.linkTo(icn.end, margin = 7.dp)
            // The name has no vertical constraint of its own; it sits 4dp above the subtitle,
            // which is centered in the row.
            bottom.linkTo(na1.top, margin = 4.dp)
        }, fontSize = 16.sp)


        Row(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(tags) {
                    // The tag row follows the name's end and shares its vertical center; badges
                    // appear left to right as coupon, discount, accelerator, each skipped when its
                    // flag is off.
                    centerVerticallyTo(na)
                    start.linkTo(na.end)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (vo.isHasCoupon) {
                Text(
                    text = "代金券",
                    Modifier
                        .padding(start = 3.dp)
                        .background(
                            Brush.verticalGradient(listOf(Color(0xFFFF9100), Color(0xFFFF0000))),
                            RCS
                        )
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                    color = white,
                    fontSize = 10.sp,
                    lineHeight = 10.sp
                )
            }
            // Any nonzero showDiscount result shows the badge; the text uses discount1 with 折 when
            // isCN is true, otherwise discount2 as a percentage.
            if (vo.showDiscount() != 0) {
                Text(
                    text = if (AppModel.isCN()) "${vo.discount1}折" else "优惠${vo.discount2}%",
                    Modifier
                        .padding(start = 3.dp)
                        .background(Color(0xFFFF0023), RCS)
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                    color = white,
                    fontSize = 10.sp,
                    lineHeight = 10.sp
                )
            }
            // Only the exact value 1 shows the accelerator badge.
            if (vo.game_accelerator == 1) {
                Text(
                    text = "游戏加速",
                    Modifier
                        .padding(start = 3.dp)
                        .background(
                            Brush.verticalGradient(listOf(Color(0xFF49C79C), Color(0xFF22AAC7))),
                            RCS
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = white,
                    fontSize = 10.sp,
                    lineHeight = 10.sp
                )
            }
        }

        // A non-empty gamename_b gets a trailing space, an empty one adds nothing, and null goes
        // through the else branch as " "; with gamename_b "X" and game_type 3 the text is "X
        // H5游戏".
        Text(
            text = (if (vo.gamename_b?.isEmpty() == true) "" else (vo.gamename_b ?: "") + " ") + if (vo.game_type == 3) "H5游戏" else "",
            Modifier.constrainAs(na1) {
                centerVerticallyTo(parent)
                start.linkTo(na.start)
            },
            CFF9100,
            fontSize = 14.sp,
            lineHeight = 14.sp
        )
        // Genre sits 7dp after the subtitle on the same center line; a null genre_str shows as
        // empty text.
        Text(vo.genre_str ?: "", Modifier.constrainAs(ge) {
            centerVerticallyTo(na1)
            start.linkTo(na1.end, margin = 7.dp)
        }, C80, fontSize = 12.sp, lineHeight = 12.sp)
        // The title is wrapped in 《》 and placed 6dp below the subtitle, aligned with the name; a
        // null title still shows the empty brackets.
        Text(text = "《" + (vo.title ?: "") + "》", Modifier.constrainAs(ti) {
            start.linkTo(na.start)
            top.linkTo(na1.bottom, margin = 6.dp)
        }, CFF5342, fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 12.sp)
        // The button has no click handler of its own, so a tap on it is handled by the row's
        // clickable.
        Box(modifier = Modifier
            .width(58.dp)
            .height(28.dp)
            .background(
                Brush.linearGradient(listOf(Color(0xFF0054FF), Color(0xFF288DFF))),
                RCS
            )
            .constrainAs(jo) {
                end.linkTo(parent.end, margin = 15.dp)
                centerVerticallyTo(parent)
            }, contentAlignment = Alignment.Center) {
            Text(text = "去参与", Modifier, white, fontSize = 13.sp)
        }
    }
}
