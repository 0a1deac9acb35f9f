/*
 * Renders the PLUS membership rules as a white Compose panel: PlusTips draws the bold header and
 * hands the numbered paragraphs to PlusTipsInfo. Two paragraphs are AnnotatedStrings with a string
 * annotation around an orange span. Each of those Text elements stores its latest layout in
 * remembered state through onTextLayout. Its pointerInput handler uses that layout to turn a touch
 * position into a character offset and checks for an annotation there. A completed tap opens a
 * game list fragment in JPPlusActivity.activity, and the 90-day and 360-day plan lines appear only
 * when AppBuildConfig.NOT_ZDY_APP is true.
 */
package com.sy277.jp.page

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.consumeDownChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sy277.app.AppBuildConfig
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.jp.JPPlusActivity
import com.sy277.jp.c2
import com.sy277.jp.c3
import com.sy277.jp.white
import com.sy277.v28.ui.BtGameListFragment
import com.sy277.v31.vip.Zk01GameListFragment

import kotlinx.coroutines.coroutineScope

@Composable
fun PlusTips() {
    // The background comes before both paddings in the chain, so the white fill covers the 18dp
    // side insets and the 10dp top and bottom insets too.
    Column(
        modifier = Modifier
            .background(color = white)
            .padding(horizontal = 18.dp)
            .padding(vertical = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //标题
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(35.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                "PLUS会员说明",
                modifier = Modifier,
                color = c2,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // The header Row has a fixed 35dp height; the paragraphs below wrap to their content, and
        // the outer Column grows to fit them.
        PlusTipsInfo()
    }
}

@Composable
fun PlusTipsInfo(
) {
    // Holds the last layout of msText; it stays null until the first onTextLayout callback, and
    // the tap handler below returns early while it is null.
    var msTextLayoutResult by remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    val msText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = Color(0xFF288DFF), fontSize = 13.sp)) {
            append("1、购买PLUS会员赠送的福利币,每日领取的福利币以及会员日活动领取的福利币仅限部分BT游戏使用。福利币在0.1折游戏内使用的比例为3福利币抵扣1代币；在BT类游戏使用的比例为1福利币抵扣1代币。")
        }
        // The handler never reads the tag or the value, only whether some annotation exists at the
        // touched offset, so this range marks the orange span as the clickable area.
        pushStringAnnotation(tag = "", annotation = "")
        withStyle(style = SpanStyle(color = Color(0xFFFF9100), fontSize = 13.sp)) {
            append("(点击查看并搜索)")
        }
        // Closing the annotation here keeps the trailing blue sentence and the red note from
        // counting as part of the clickable span.
        pop()

        withStyle(style = SpanStyle(color = Color(0xFF288DFF), fontSize = 13.sp)) {
            append("。领取使用明细可在我的-福利币明细中查看。")
        }
        withStyle(style = SpanStyle(color = Color(0xFFFC2545), fontSize = 13.sp)) {
            // The leading newline puts the note on its own line inside the same Text, so it shares
            // one layout with the clickable span above.
            append("\n注: 福利币是否可用,请在游戏详情页中查看.")
        }
    }//end msText

    // Each clickable Text needs its own layout state, because offsets from one layout would map to
    // the wrong characters in the other string.
    var msTextLayoutResult2 by remember {
        mutableStateOf<TextLayoutResult?>(null)
    }
    val msText2 = buildAnnotatedString {
        withStyle(style = SpanStyle(color = Color(0xFF288DFF), fontSize = 13.sp)) {
            append("3、0.1折游戏专属券在0.1折游戏里膨胀100倍。5元代金券在0.1折游戏可作为500元代金券使用，有效期为1天，请领取后尽快使用，过期后无法返还。游戏内的代金券展示为膨胀后的金额。")
        }
        pushStringAnnotation(tag = "", annotation = "")
        withStyle(style = SpanStyle(color = Color(0xFFFF9100), fontSize = 13.sp)) {
            append("(点击查看并搜索)")
        }
        pop()

        withStyle(style = SpanStyle(color = Color(0xFFFC2545), fontSize = 13.sp)) {
            append("\n注: 0.1折游戏专属券是否可用,请在游戏详情页中查看.")
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No padding sits before pointerInput here, so touch positions are already in the text's
        // own coordinates, as getOffsetForPosition expects.
        Text(
            text = msText,
            modifier = Modifier
                .pointerInput(Unit) {
                    // forEachGesture runs the block again for each new gesture once all pointers
                    // are up, so one early return ignores only the current touch.
                    forEachGesture {
                        coroutineScope {
                            val firstDown1 = awaitPointerEventScope { awaitFirstDown() }
                            // Maps the down position to a character index in msText; it is null
                            // when no layout has arrived yet.
                            val offset2 = msTextLayoutResult?.getOffsetForPosition(firstDown1.position)
                            val range1 = offset2?.let {
                                // A touch on the blue or red text finds no annotation, so the
                                // block returns without consuming the down and the gesture is left
                                // to others.
                                msText.getStringAnnotations(it, it).firstOrNull()
                            } ?: return@coroutineScope
                            //触摸
                            firstDown1.consumeDownChange()
                            // waitForUpOrCancellation gives null when the gesture is cancelled,
                            // for example by a drag out of bounds, so only a finished tap goes on
                            // to navigate.
                            val up = awaitPointerEventScope {
                                waitForUpOrCancellation()?.apply { consumeDownChange() }
                            }
                            if (up != null) {
                                // If JPPlusActivity.activity is null, the tap is consumed but
                                // nothing opens.
                                JPPlusActivity.activity?.let {
                                    FragmentHolderActivity.startFragmentInActivity(
                                        it,
                                        BtGameListFragment()
                                    )
                                }
                            }
                        }
                    }
                },
            onTextLayout = { layoutResult -> msTextLayoutResult = layoutResult },
        )

        // Paragraph 2 is plain text placed between the two clickable paragraphs, so the order on
        // screen follows the numbers in the strings.
        Text(
            "2、用户选择领取5福利币，5元通用代金券，0.1折游戏专属券，三者每天只能领取其中的一种。未领取视为放弃，过期无法补领，领取的福利币请尽快使用哦~",
            modifier = Modifier.padding(top = 10.dp),
            color = c3,
            fontSize = 13.sp
        )

        Text(
            text = msText2,
            modifier = Modifier
                .padding(top = 10.dp)
                .pointerInput(Unit) {
                    forEachGesture {
                        coroutineScope {
                            val firstDown = awaitPointerEventScope { awaitFirstDown() }
                            // Reads msTextLayoutResult2, the layout of this Text, rather than the
                            // first paragraph's layout.
                            val offset = msTextLayoutResult2?.getOffsetForPosition(firstDown.position)
                            val range = offset?.let {
                                msText2.getStringAnnotations(it, it).firstOrNull()
                            } ?: return@coroutineScope
                            firstDown.consumeDownChange()
                            val up = awaitPointerEventScope {
                                waitForUpOrCancellation()?.apply { consumeDownChange() }
                            }
                            // The same tap rule as the first paragraph applies, but this span
                            // opens Zk01GameListFragment instead of BtGameListFragment.
                            if (up != null) {
                                JPPlusActivity.activity?.let {
                                    FragmentHolderActivity.startFragmentInActivity(
                                        it,
                                        Zk01GameListFragment()
                                    )
                                }
                            }
                        }
                    }
                },
            onTextLayout = { layoutResult -> msTextLayoutResult2 = layoutResult },
        )


        Text(
            "4、会员有效期说明：",
            modifier = Modifier.padding(top = 10.dp),
            color = c3,
            fontSize = 13.sp
        )
        Text(
            " · 7天会员有效期为7天，用户选择开通套餐一开通当天立即赠送15福利币；选择开通套餐二，赠送3张0.1折游戏专属代金券(满5减5)；会员有效期内每日0点系统自动发放1张，直至发完。",
            modifier = Modifier.padding(top = 4.dp),
            color = c3,
            fontSize = 13.sp
        )
        Text(
            " · 30天会员有效期为30天，用户选择开通套餐一开通当天立即赠送50福利币；选择开通套餐二，赠送15张0.1折游戏专属代金券(满5减5)；会员有效期内每日0点系统自动发放1张，直至发完。",
            modifier = Modifier.padding(top = 4.dp),
            color = c3,
            fontSize = 13.sp
        )
        // When the flag is false, only the 7-day and 30-day plan lines are shown.
        if (AppBuildConfig.NOT_ZDY_APP) {
            Text(
                " · 90天会员有效期为90天，用户选择开通套餐一开通当天立即赠送165福利币，选择开通套餐二，赠送45张0.1折游戏专属代金券(满5减5)；会员有效期内每日0点系统自动发放1张，直至发完。",
                modifier = Modifier.padding(top = 4.dp),
                color = c3,
                fontSize = 13.sp
            )
            Text(
                " · 360天会员有效期为360天，用户选择开通套餐一开通当天立即赠送678福利币，选择开通套餐二，赠送180张0.1折游戏专属代金券(满5减5)；会员有效期内每日0点系统自动发放1张，直至发完。",
                modifier = Modifier.padding(top = 4.dp),
                color = c3,
                fontSize = 13.sp
            )
        }

        Text(
            "5、首次开通立即发放1张，重复购买会员，则不立即发专属券，剩余专属券在会员有效期内每日0点系统自动发放1张，直至发完，重复购买会员，会员有效时间可叠加，最大可叠加时长为360天。赠送专属代金券每天只能使用1张，有效期30天 。",
            modifier = Modifier.padding(top = 10.dp),
            color = c3,
            fontSize = 13.sp
        )

        // Vertical padding here, instead of top-only, also leaves space below paragraph 6 before
        // the last paragraph.
        Text(
            "6、会员日23:59（UTC+8:00）后未领取奖励视为放弃，过时不予补发。会员日过后，会员日可领额度自动清零，直至下一个会员日开启时重新计算。",
            modifier = Modifier.padding(vertical = 10.dp),
            color = c3,
            fontSize = 13.sp
        )
        // With its own vertical padding, the last paragraph also gets 10dp of space before the
        // outer Column's bottom padding.
        Text(
            "7、PLUS会员属虚拟产品，售出不予退换，最终解释权归平台所有。",
            modifier = Modifier.padding(vertical = 10.dp),
            color = c3,
            fontSize = 13.sp
        )

    }


}
