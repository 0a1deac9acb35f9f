/*
 * Draws two kinds of daily reward cards for a Compose row. PlusDailyButton is a square card whose
 * value is compared with an integer state shared by sibling cards. Tapping an unselected card
 * writes its value into that state, and on the next composition the border moves to that card.
 * PlusDailyButton1 is a fixed-size card for one reward, with a claim button whose label, colours
 * and tap handling depend on the claimed flag. Both cards build their caption as an annotated
 * string in which the amount is larger and bold.
 */
package com.sy277.jp.page

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sy277.app.R
import com.sy277.jp.RCS
import com.sy277.jp.RCS10
import com.sy277.jp.white
import com.sy277.v31.click

/**
 * The RowScope receiver is what makes weight(1F) available, so this card can only be placed inside
 * a Row. The card is highlighted when value equals select.intValue. If two cards share a value,
 * both are highlighted together.
 */
@Composable
fun RowScope.PlusDailyButton(
    @DrawableRes resId: Int, value: Int, select: MutableIntState
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .weight(1F)
            .padding(horizontal = 6.dp, vertical = 0.dp)
            .aspectRatio(1F)
            .background(
                Brush.verticalGradient(
                    listOf(
                        white,
                        Color(0xfffdf8f3)
                    )
                ), RCS10
            )
            // The selected item gets a border; the others become selectable by click
            .let {
                // The selected card gets no click modifier, so tapping it again leaves the state
                // unchanged, and nothing here can clear the selection. For example, with select at
                // 1, the value-1 card shows the border; tapping the value-2 card sets the state to
                // 2, which moves the border on recomposition.
                if (value == select.intValue) it.border(1.dp, Color(0xfff9ddb0), RCS10)
                else it.click {
                    select.intValue = value
                }
            }
    ) {
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 4.dp)
                .height(72.dp),
            contentScale = ContentScale.Crop
        )
        buildAnnotatedString {
            // The value decides the caption. A value of 3 gives "满5减5券" with both 5s emphasised. A
            // value of 1 gives a bold "5" followed by "福利币". Every other value, including 0 and 2,
            // gives a bold "5" followed by "元代金券".
            if (value == 3) {
                append("满")
                withStyle(
                    SpanStyle(
                        color = Color(0xffe56a4a),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("5")
                }
                append("减")
                withStyle(
                    SpanStyle(
                        color = Color(0xffe56a4a),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("5")
                }
                append("券")
            } else {
                withStyle(
                    SpanStyle(
                        color = Color(0xffe56a4a),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("5")
                }
                append(
                    if (value == 1) {
                        "福利币"
                    } else {
                        "元代金券"
                    }
                )
            }
        }.also {
            // The colour and 11sp size set here apply to the plain runs of the string. The
            // SpanStyle runs override them to 14sp bold for the amounts.
            Text(
                text = it,
                color = Color(0xffe56a4a),
                fontSize = 11.sp,
                modifier = Modifier.padding(bottom = 3.dp)
            )
        }

    }
}

@Composable
fun PlusDailyButton1(
    claimed: Boolean,
    cb: () -> Unit
) {
    // Width is a third of the parent and height is fixed at 134dp, so this card does not need a
    // Row scope. Its border is always drawn, because it is not part of a selection.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth(0.33F)
            .padding(horizontal = 6.dp, vertical = 0.dp)
            .height(134.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        white,
                        Color(0xfffdf8f3)
                    )
                ), RCS10
            )
            .border(1.dp, Color(0xfff9ddb0), RCS10)
    ) {
        Image(
            painter = painterResource(R.mipmap.plus_d2),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 4.dp)
                .height(72.dp),
            contentScale = ContentScale.Crop
        )
        buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = Color(0xffe56a4a),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append("3")
            }
            append("元代金券")
        }.also {
            Text(
                text = it,
                color = Color(0xffe56a4a),
                fontSize = 11.sp,
                modifier = Modifier.padding(bottom = 3.dp)
            )
        }

        // The claimed flag switches both the label and the gradient between a grey pair and an
        // orange pair. It also passes !claimed as the first argument to click.
        Text(
            if (claimed) "已领取" else "立即领取",
            color = white,
            fontSize = 12.sp,
            modifier = Modifier
                .background(
                    Brush.verticalGradient(
                        if (claimed) {
                            listOf(
                                Color(0xffd9d9d9),
                                Color(0xffa7a7a7)
                            )
                        } else {
                            listOf(
                                Color(0xfff6c986),
                                Color(0xfff4b756)
                            )

                        }
                    ), RCS
                )
                .click(!claimed) {
                    // The callback does not change claimed itself. The caller has to pass claimed
                    // as true on a later composition for the button to show its grey, claimed
                    // state.
                    cb()
                }
                .padding(horizontal = 12.dp, vertical = 5.dp)
        )
    }
}
