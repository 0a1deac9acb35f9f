/*
 * Draws two kinds of search-result rows, one for a GameInfoVo and one for a ZDYItem. Each is a
 * 90dp-high, full-width ConstraintLayout with an icon, a highlighted title, a subtitle, a genre
 * text, a one-line summary and a button box on the right. Both rows share a SearchVM through
 * viewModel(), and a tap records the name with addHistory before navigating. The title is split
 * against SearchVM.kw by splitChild, and each piece is styled by its Boolean flag. The game row
 * also shows badges and, for game_type 1, labels; the ZDYItem row opens its jump_target through a
 * VIEW intent instead of pushing a fragment.
 */
package com.sy277.v27.search

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment
import com.sy277.app1.model.main.recommend.ZDYItem
import com.sy277.jp.C80
import com.sy277.jp.CFF9100
import com.sy277.jp.RCS
import com.sy277.jp.RCS10
import com.sy277.jp.highLightSpanStyle
import com.sy277.jp.normalSpanStyle
import com.sy277.jp.white
import com.sy277.v27.JPSearchActivity
import com.sy277.v27.splitChild
import me.yokeyword.fragmentation.SupportFragment

/**
 * Row for a game result. The layout hangs off the icon on the left and the button box on the
 * right, and every other element links to one of those or to the title.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SearchResultGame(vo: GameInfoVo, vm: SearchVM = viewModel()) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth().height(90.dp).clickable {
        // gamename_a is passed to addHistory as it is, without the "" fallback the other row uses
        // for a null name.
        vo.gamename_a.run {
            vm.addHistory(this)
        }
        // The detail fragment is built from gameid and game_type and pushed through
        // JPSearchActivity.jump, after the history entry has been added.
        JPSearchActivity.jump(NewGameDetailInfoFragment.newInstance(vo.gameid, vo.game_type) as SupportFragment)
    }) {
        // Nine refs are destructured here; the badge row below uses an inline createRef() instead
        // of one of these.
        val (icon, titleGroup, subTitle, des, relXAreaTop, downBtn, relXAreaTop2, relXAreaTop3, relXAreaTop4) = createRefs()

        GlideImage(
            modifier = Modifier.size(70.dp).clip(RCS10).constrainAs(icon) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }, model = vo.gameicon, contentDescription = null,
            requestBuilderTransform = { it })

        // Its top is on the icon's top and its bottom on the subtitle's top, so the title is
        // centred in that span rather than pinned to the top.
        Text(modifier = Modifier.constrainAs(titleGroup) {
            start.linkTo(icon.end, margin = 8.dp)
            top.linkTo(icon.top)
            bottom.linkTo(subTitle.top)
        }, text = buildAnnotatedString {
            // The !! means gamename_a must not be null here, or composition throws. Each piece
            // from splitChild is a pair: first is the text, and a true second selects
            // highLightSpanStyle, so matching pieces are highlighted in place.
            vo.gamename_a!!.splitChild(SearchVM.kw).forEach {
                withStyle(if (it.second) highLightSpanStyle else normalSpanStyle) {
                    append(it.first)
                }
            }
        }, lineHeight = 16.sp)

        // The badge row has no end constraint, so it starts 5dp after the title's end and is
        // centred on the title vertically; a longer title pushes it further right.
        Row(
            modifier = Modifier.wrapContentSize().constrainAs(createRef()) {
                centerVerticallyTo(titleGroup)
                start.linkTo(titleGroup.end, 5.dp)
            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // Each badge puts its 3dp start padding before the background, so the gap between
            // badges is left uncoloured.
            if (vo.isHasCoupon) {
                Text(
                    text = "代金券", modifier = Modifier.padding(start = 3.dp).background(
                        Brush.verticalGradient(listOf(Color(0xFFFF9100), Color(0xffff0000))), RCS
                    ).padding(horizontal = 5.dp, vertical = 2.dp), color = white, fontSize = 10.sp,
                    lineHeight = 10.sp
                )
            }
            // The text depends on AppModel.isCN(): when it is true, a discount1 of 5 reads "5折";
            // otherwise, a discount2 of 20 reads "优惠20%".
            if (vo.showDiscount() != 0) {
                Text(
                    text = if (AppModel.isCN()) "${vo.discount1}折" else "优惠${vo.discount2}%",
                    modifier = Modifier.padding(start = 3.dp).background(
                        Color(0xFFff0023), RCS
                    ).padding(horizontal = 5.dp, vertical = 2.dp),
                    color = white, fontSize = 10.sp, lineHeight = 10.sp
                )
            }
            // Only a game_accelerator of exactly 1 shows this badge; any other value hides it.
            if (vo.game_accelerator == 1) {
                Text(
                    text = "游戏加速",
                    modifier = Modifier.padding(start = 3.dp).background(
                        Brush.verticalGradient(listOf(Color(0xFF49C79C), Color(0xFF22AAC7))), RCS
                    ).padding(horizontal = 4.dp, vertical = 2.dp),
                    color = white,
                    fontSize = 10.sp,
                    lineHeight = 10.sp
                )
            }

        }

        // For gamename_b, "" gives "", null gives a single space (the safe call yields null, which
        // is not true), and "abc" gives "abc " with a trailing space. A game_type of 3 then
        // appends "H5游戏", so "abc" with type 3 reads "abc H5游戏".
        Text(
            modifier = Modifier.constrainAs(subTitle) {
                top.linkTo(titleGroup.bottom)
                start.linkTo(titleGroup.start)
            }, text = "${
                if (vo.gamename_b?.isEmpty() == true) "" else "${vo.gamename_b ?: ""} "
            }${if (vo.game_type == 3) "H5游戏" else ""}", fontSize = 14.sp, color = CFF9100, lineHeight = 14.sp
        )

        // The genre links to the subtitle's end with no margin, so any gap between them comes only
        // from the subtitle's own trailing space; a null genre_str shows nothing.
        Text(
            modifier = Modifier.constrainAs(des) {
                centerVerticallyTo(subTitle)
                start.linkTo(subTitle.end)
            }, text = vo.genre_str ?: "", fontSize = 12.sp, color = C80, lineHeight = 12.sp
        )

        // The summary fills the width between the title's start and the download button, with an
        // 8dp gap. Text that does not fit is cut to one line with an ellipsis. If the summary is
        // null, "xx" is shown.
        Text(
            modifier = Modifier.constrainAs(relXAreaTop) {
                start.linkTo(titleGroup.start)
                top.linkTo(subTitle.bottom)
                end.linkTo(downBtn.start, margin = 8.dp)
                width = Dimension.fillToConstraints
            },
            text = vo.game_summary ?: "xx",
            fontSize = 12.sp,
            color = C80,
            lineHeight = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Labels are drawn only for game_type 1, and a null game_labels skips them through the
        // safe call.
        if (vo.game_type == 1) {
            // Only the labels at index 0 to 2 are shown
            vo.game_labels?.forEachIndexed { index, beanX ->
                val name = beanX.label_name ?: ""
                // Each visible index has its own colour and its own layout reference.
                // forEachIndexed visits indices in order, so index 1 is placed before index 2
                // links to it.
                when (index) {
                    0 -> {
                        // Label 0's start is linked to the summary's end, so where the labels sit
                        // depends on where the summary's width ends. Border and padding are
                        // applied before constrainAs, so the 18dp height includes the border, and
                        // the 18sp line height centres the text in it.
                        Text(
                            modifier = Modifier.height(18.dp)
                                .border(0.75f.dp, Color(0xFFFF5342), RoundedCornerShape(2.dp))
                                .padding(horizontal = 4.dp).constrainAs(relXAreaTop2) {
                                    centerVerticallyTo(relXAreaTop)
                                    start.linkTo(relXAreaTop.end, margin = 2.dp)
                                }, text = name, color = Color(0xFFFF5342), fontSize = 10.sp,
                            textAlign = TextAlign.Center, lineHeight = 18.sp,
                        )
                    }

                    // Label 2 is chained after label 1's end with a 2dp gap.
                    1 -> {
                        Text(
                            modifier = Modifier.height(18.dp)
                                .border(0.75f.dp, Color(0xFF60A7FF), RoundedCornerShape(2.dp))
                                .padding(horizontal = 4.dp).constrainAs(relXAreaTop3) {
                                    centerVerticallyTo(relXAreaTop)
                                    start.linkTo(relXAreaTop2.end, 2.dp)
                                }, text = name, color = Color(0xFF60A7FF), fontSize = 10.sp,
                            textAlign = TextAlign.Center, lineHeight = 18.sp
                        )
                    }

                    // A list with fewer than three labels leaves the later refs unplaced. Since
                    // the when has no else branch, any label past index 2 is skipped.
                    2 -> {
                        Text(
                            modifier = Modifier.height(18.dp)
                                .border(0.75f.dp, Color(0xFFFCAF14), RoundedCornerShape(2.dp))
                                .padding(horizontal = 4.dp).constrainAs(relXAreaTop4) {
                                    centerVerticallyTo(relXAreaTop)
                                    start.linkTo(relXAreaTop3.end, margin = 2.dp)
                                }, text = name, color = Color(0xFFFCAF14), fontSize = 10.sp,
                            textAlign = TextAlign.Center, lineHeight = 18.sp
                        )
                    }
                }
            }
        }
        // The box has no click handler of its own, so a tap on it falls to the row's clickable and
        // opens the detail page like any other tap.
        Box(modifier = Modifier.width(58.dp).height(28.dp).background(
            Brush.linearGradient(listOf(Color(0xFF0054FF), Color(0xFF288DFF))), RCS
        ).constrainAs(downBtn) {
            end.linkTo(parent.end)
            // Centring on the parent keeps the button level with the icon's middle, and the
            // summary's end is linked to its start.
            centerVerticallyTo(parent)
        }, contentAlignment = Alignment.Center) {
            // A game_type of 3 shows "开始玩", and every other type shows "下载".
            Text(
                modifier = Modifier, text = if (vo.game_type == 3) {
                    "开始玩"
                } else {
                    "下载"
                }, color = white, fontSize = 13.sp
            )
        }
    }
}

/**
 * Row for a ZDYItem result. It reuses the game row's layout without badges or labels, and its
 * button always shows "下载".
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ZdySearchResultGame(item: ZDYItem, vm: SearchVM = viewModel()) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth().height(90.dp).clickable {
        // A null zdy_name is recorded as "" rather than skipped.
        vm.addHistory(item.zdy_name ?: "")
        // jump_target is parsed into the VIEW intent's Uri, with "" when it is null, and the
        // intent is started through ActivityUtils.
        val intent = Intent("android.intent.action.VIEW", Uri.parse(item.jump_target ?: ""))
        ActivityUtils.startActivity(intent)
    }) {
        val (icon, titleGroup, subTitle, des, relXAreaTop, downBtn, relXAreaTop2, relXAreaTop3, relXAreaTop4) = createRefs()

        GlideImage(
            modifier = Modifier.size(70.dp).clip(RCS10).constrainAs(icon) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }, model = item.pic, contentDescription = null,
            requestBuilderTransform = { it })


        Text(modifier = Modifier.constrainAs(titleGroup) {
            start.linkTo(icon.end, margin = 8.dp)
            top.linkTo(icon.top)
            bottom.linkTo(subTitle.top)
        }, text = buildAnnotatedString {
            // Unlike the game row, the safe calls here mean a null zdy_name gives an empty title
            // instead of throwing. This title also sets no lineHeight.
            item.zdy_name?.splitChild(SearchVM.kw)?.forEach {
                withStyle(if (it.second) highLightSpanStyle else normalSpanStyle) {
                    append(it.first)
                }
            }
        })


        // As in the game row, this subtitle is placed below the title and aligned to its start.
        Text(
            modifier = Modifier.constrainAs(subTitle) {
                top.linkTo(titleGroup.bottom)
                start.linkTo(titleGroup.start)
            }, text = if (item.zdy_name2?.isEmpty() == true) "" else "${item.zdy_name2 ?: ""} ",
            fontSize = 14.sp, color = CFF9100
        )


        // zdy_name2 follows the same rule as gamename_b in the subtitle above: null gives " ", ""
        // gives "", and any other value gets a trailing space. No H5 suffix is added. The genre
        // then links directly to the subtitle's end.
        Text(
            modifier = Modifier.constrainAs(des) {
                centerVerticallyTo(subTitle)
                start.linkTo(subTitle.end)
            }, text = item.zdy_genre_name ?: "", fontSize = 12.sp, color = C80
        )


        // A null zdy_des shows nothing here, whereas the game row falls back to "xx".
        Text(
            modifier = Modifier.constrainAs(relXAreaTop) {
                start.linkTo(titleGroup.start)
                top.linkTo(subTitle.bottom)
                end.linkTo(downBtn.start, margin = 8.dp)
                width = Dimension.fillToConstraints
            }, text = item.zdy_des ?: "", fontSize = 12.sp, color = C80, overflow = TextOverflow.Ellipsis, maxLines = 1
        )


        Box(modifier = Modifier.width(58.dp).height(28.dp).background(
            Brush.linearGradient(listOf(Color(0xFF0054FF), Color(0xFF288DFF))), RCS
        ).constrainAs(downBtn) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }, contentAlignment = Alignment.Center) {
            Text(
                modifier = Modifier, text = "下载", color = white, fontSize = 13.sp
            )
        }
    }
}
