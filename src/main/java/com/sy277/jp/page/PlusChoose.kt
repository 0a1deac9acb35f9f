/*
 * Draws a membership purchase section inside a lazy list item. A row of selectors writes a chosen
 * value into the caller's select state. That value picks the background image and, through a
 * LaunchedEffect, the price, coupon and coin counts shown on two package cards. Each card's price
 * button hands the same select state to the view model's buyPackageOne or buyPackageTwo. A
 * question icon on the second card sets local vipGuide state, which shows a full-screen guide
 * dialog until it is dismissed.
 */
package com.sy277.jp.page

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel

import com.sy277.app.AppBuildConfig
import com.sy277.app.R
import com.sy277.app1.model.plus.PlusPageDataVo
import com.sy277.jp.CFF1414
import com.sy277.jp.RCS10
import com.sy277.jp.black
import com.sy277.jp.black50
import com.sy277.jp.white
import com.sy277.jp.vm.PlusJPVM
import com.sy277.v31.click

/**
 * The caller owns select, so the chosen value survives recomposition of this item and can be read
 * outside it; jpvm defaults to the view model scoped to the current owner.
 */
@Composable
fun LazyItemScope.PlusChoose(
    select: MutableIntState,
    @SuppressLint("MutableCollectionMutableState") plusData: MutableState<PlusPageDataVo?>,
    jpvm: PlusJPVM = viewModel(),
) {
    // True only while the guide dialog is shown; set by the question icon and cleared by the
    // dialog's dismiss paths.
    val vipGuide: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    // These three start at 0 and are filled only by the LaunchedEffect below, so the first frame
    // shows 0 everywhere until that effect runs.
    val price = remember {
        mutableIntStateOf(0)
    }
    val coupon = remember {
        mutableIntStateOf(0)
    }
    val coin = remember {
        mutableIntStateOf(0)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // When NOT_ZDY_APP is false only the 7 and 30 selectors render; otherwise the order is
        // 360, 7, 30, 90.
        if (AppBuildConfig.NOT_ZDY_APP) {
            // The second argument equals the price the LaunchedEffect sets for the same value
            // (360→600, 7→15, 30→50, 90→150), so changing one without the other makes the selector
            // and the buy button disagree.
            PlusSelector(360, 600, "最优惠", select.intValue == 360, cb = {
                select.intValue = 360
            })
            // The spacer sits inside the condition so no leading gap is left when the 360 selector
            // is hidden.
            Spacer(modifier = Modifier.size(5.dp))
        }
        PlusSelector(7, 15, "", select.intValue == 7, cb = {
            select.intValue = 7
        })
        Spacer(modifier = Modifier.size(5.dp))
        PlusSelector(30, 50, "活动价", select.intValue == 30, cb = {
            select.intValue = 30
        })
        if (AppBuildConfig.NOT_ZDY_APP) {
            // Likewise kept inside the condition so no trailing gap remains when the 90 selector
            // is hidden.
            Spacer(modifier = Modifier.size(5.dp))
            PlusSelector(90, 150, "推荐", select.intValue == 90, cb = {
                select.intValue = 90
            })
        }

    }

    // Box stacks its children on top of each other, so the two cards are separated only by their
    // own top padding inside this 200dp area.
    Box(
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .padding(top = 10.dp, bottom = 15.dp)
            .height(200.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(
                id = when (select.intValue) {
                    // Any value outside the four listed falls through to the else branch and shows
                    // bg360.
                    7 -> R.drawable.bg7
                    30 -> R.drawable.bg30
                    90 -> R.drawable.bg90
                    360 -> R.drawable.bg360
                    else -> R.drawable.bg360
                }
            ),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
        )

        // With 10dp top padding plus 10dp all round, this card's 80dp white body spans 20dp to
        // 100dp from the top of the Box.
        ConstraintLayout(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .padding(10.dp)
                .height(80.dp)
                .background(color = white, RCS10),
        ) {
            val dsA = createRef()
            // This label has no constraints, so ConstraintLayout places it at the card's top-start
            // corner, over the white background.
            Text(
                text = "购买套餐一",
                modifier = Modifier
                    .background(
                        color = CFF1414,
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 10.dp)
                    )
                    .padding(horizontal = 5.dp, vertical = 2.5.dp),
                color = white,
                fontSize = 10.sp,
                lineHeight = 10.sp
            )

            Image(
                modifier = Modifier
                    .size(47.dp)
                    .constrainAs(dsA) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, margin = 15.dp)
                        end.linkTo(parent.end, margin = 230.dp)
                        bottom.linkTo(parent.bottom)
                    },
                painter = painterResource(id = R.mipmap.pluscoin),
                contentDescription = null,
            )
            val dsB = createRef()
            Column(
                modifier = Modifier
                    .constrainAs(dsB) {
                        top.linkTo(parent.top)
                        start.linkTo(dsA.end, margin = 15.dp)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // Start-aligned, so the lines keep clear of the end-aligned price button.
                        horizontalBias = 0f
                    }
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Reads coin state, so it shows 0 until the effect has run, then e.g. 165 for
                // value 90.
                Text(text = "·赠送 ${coin.intValue} 福利币", color = black, fontSize = 11.sp, lineHeight = 11.sp)
                Text(text = "·每天再领 5 福利币", color = black, fontSize = 11.sp, lineHeight = 11.sp)
            }
            val dsC = createRef()
            // Background comes before padding so the colour covers the padded area, and click also
            // precedes padding so the whole padded pill is tappable.
            Text(
                text = buildAnnotatedString {
                    append("¥")
                    withStyle(
                        SpanStyle(
                            color = white,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("${price.intValue}")
                    }
                    append("开通")
                },
                color = white,
                modifier = Modifier
                    .background(color = Color(0xFFFC7B5A), shape = RCS10)
                    .click {
                        // The state object itself is passed, not its current int, so the view
                        // model reads whatever value is selected at tap time.
                        jpvm.buyPackageOne(select)
                    }
                    .padding(horizontal = 9.dp, vertical = 7.dp)
                    .constrainAs(dsC) {
                        // Bias 1 pushes the button against the 14dp end margin, while top and
                        // bottom links to the icon centre it vertically on the icon.
                        start.linkTo(dsA.end, margin = 30.dp)
                        top.linkTo(dsA.top)
                        bottom.linkTo(dsA.bottom)
                        end.linkTo(parent.end, margin = 14.dp)
                        horizontalBias = 1f
                    },
                fontSize = 11.sp
            )
        }

        // Its 100dp top padding plus 10dp puts this card's body at 110dp to 190dp, and the final
        // 10dp padding brings it to the Box's 200dp bottom.
        ConstraintLayout(
            modifier = Modifier
                .padding(top = 100.dp)
                .fillMaxWidth()
                .padding(10.dp)
                .height(80.dp)
                .background(color = white, RCS10),
        ) {
            val dsA = createRef()
            Text(
                text = "购买套餐二",
                modifier = Modifier
                    .background(
                        color = CFF1414,
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 10.dp)
                    )
                    .padding(horizontal = 5.dp, vertical = 2.5.dp),
                color = white,
                fontSize = 10.sp,
                lineHeight = 10.sp
            )

            Image(
                modifier = Modifier
                    .size(47.dp)
                    .constrainAs(dsA) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, margin = 15.dp)
                        end.linkTo(parent.end, margin = 230.dp)
                        bottom.linkTo(parent.bottom)
                    },
                painter = painterResource(id = R.mipmap.pluscoupon),
                contentDescription = null,
            )
            val dsB = createRef()
            Column(
                modifier = Modifier
                    .constrainAs(dsB) {
                        top.linkTo(parent.top)
                        start.linkTo(dsA.end, margin = 15.dp)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // Start-aligned, so the lines keep clear of the end-aligned price button.
                        horizontalBias = 0f
                    }
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The explicit newline and two-space indent put the second line under the text
                // after the bullet.
                Text(
                    text = "·赠送 ${coupon.intValue} 张0.1折游戏\n  专属券(满5减5) ",
                    color = black,
                    fontSize = 11.sp,
                    lineHeight = 11.sp
                )
                Row(
                    modifier = Modifier
                        .wrapContentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = "·每天再领 1 张专属券", color = black, fontSize = 11.sp, lineHeight = 11.sp)
                    // Click precedes padding and size, so the tap area is the 16dp icon plus 5dp
                    // on each side, 26dp wide.
                    Image(
                        modifier = Modifier
                            .click {
                                vipGuide.value = true
                            }
                            .padding(horizontal = 5.dp)
                            .size(16.dp),
                        painter = painterResource(id = R.mipmap.ic_question_main),
                        contentDescription = null,
                    )
                }

            }
            val dsC = createRef()
            Text(
                text = buildAnnotatedString {
                    append("¥")
                    withStyle(
                        SpanStyle(
                            color = white,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // Shows the same price state as the first card, so both buttons always
                        // display one price for the current selection.
                        append("${price.intValue}")
                    }
                    append("开通")
                },
                color = white,
                modifier = Modifier
                    .background(color = Color(0xFFFC7B5A), shape = RCS10)
                    .click {
                        // Same state-passing pattern as the first card, but routed to the second
                        // package.
                        jpvm.buyPackageTwo(select)
                    }
                    .padding(horizontal = 9.dp, vertical = 7.dp)
                    .constrainAs(dsC) {
                        start.linkTo(dsA.end, margin = 30.dp)
                        top.linkTo(dsA.top)
                        bottom.linkTo(dsA.bottom)
                        end.linkTo(parent.end, margin = 14.dp)
                        horizontalBias = 1f
                    },
                fontSize = 11.sp
            )
        }
    }


    // Keyed on the selected int, so the block reruns after first composition and after every
    // selection change; for example, selecting 90 sets coupon 45, price 150 and coin 165.
    LaunchedEffect(key1 = select.intValue) {
        when (select.intValue) {
            360 -> {
                coupon.intValue = 180
                price.intValue = 600
                coin.intValue = 678
            }

            7 -> {
                coupon.intValue = 3
                price.intValue = 15
                coin.intValue = 15
            }

            30 -> {
                coupon.intValue = 15
                price.intValue = 50
                coin.intValue = 50
            }

            90 -> {
                coupon.intValue = 45
                price.intValue = 150
                coin.intValue = 165
            }

            else -> {
                // Any value other than the four known ones zeroes all three counts rather than
                // keeping the previous package's numbers.
                coupon.intValue = 0
                price.intValue = 0
                coin.intValue = 0
            }
        }
    }

    // The dialog is in the composition only while vipGuide is true; setting it false removes it on
    // the next recomposition.
    when (vipGuide.value) {
        true -> {
            // Positional arguments: back press and outside taps both dismiss, SecureOff leaves
            // screen capture unrestricted, platform default width is off so the content can fill
            // the screen, and decorFitsSystemWindows is false.
            Dialog(
                onDismissRequest = { vipGuide.value = false },
                properties = DialogProperties(
                    true,
                    true,
                    SecureFlagPolicy.SecureOff,
                    false,
                    false
                )
            ) {
                // The half-transparent black fill dims everything behind the guide image across
                // the whole dialog area.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(black50),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxWidth(),
                        painter = painterResource(id = R.mipmap.vip_guide),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )

                    // Because click comes before the paddings, the 50dp bottom gap is also
                    // tappable; size 48 then padding 12 draws a 24dp icon inside a 48dp touch
                    // area.
                    Image(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .click { vipGuide.value = false }
                            .padding(bottom = 50.dp)
                            .size(48.dp)
                            .padding(12.dp),
                        painter = painterResource(id = R.mipmap.vip_close),
                        contentDescription = null,
                    )
                }
            }
        }
        else -> {}
    }
}
