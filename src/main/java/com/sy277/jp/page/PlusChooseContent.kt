/*
 * Renders one lazy-list item for a PLUS membership page, switching between a daily-benefit claim
 * panel and a member-day recharge-rebate panel. When showButtons is true, a level of exactly 1
 * shows a single PlusDailyButton1 that requests coupon 3. Any other level shows three
 * PlusDailyButton entries that share one remembered int, plus a claim button that sends the stored
 * value to PlusJPVM.getCoupon. When showButtons is false, the item shows the rebate rules and
 * bean's total, then offers a reward claim through getPlusDayReward or opens RechargeFragment
 * through JPPlusActivity.activity.
 */
package com.sy277.jp.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.hjq.toast.Toaster
import com.sy277.app.R
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.pay.RechargeFragment
import com.sy277.app1.model.plus.PlusDayBean
import com.sy277.jp.C2
import com.sy277.jp.C9
import com.sy277.jp.JPPlusActivity
import com.sy277.jp.RCS
import com.sy277.jp.RCS15
import com.sy277.jp.vm.PlusJPVM
import com.sy277.jp.white
import com.sy277.v31.click

/**
 * jpvm defaults to viewModel(), which resolves the instance from the current ViewModelStoreOwner,
 * so callers that pass nothing share the view model scoped to that owner.
 */
@Composable
fun LazyItemScope.PlusChooseContent(
    level: Int,
    showButtons: Boolean,
    received: Boolean,
    bean: PlusDayBean?,
    jpvm: PlusJPVM = viewModel()
) {
    // The three daily buttons below all receive this one state object, so it is the single place
    // where the three-way choice is stored. It starts at 1, so a claim with no other choice made
    // requests value 1. Because it is remembered inside a lazy item, it resets to 1 whenever the
    // item leaves composition, for example after being scrolled far out of view.
    val state = remember {
        mutableIntStateOf(1)
    }
    if (showButtons) {
        // Level 1 skips the three-way choice entirely. Every other level, including 0 and negative
        // values, reaches the else branch and its own level check in the click handler.
        if (level == 1) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = white)
                    .padding(horizontal = 12.dp)
                    .padding(top = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                PlusDailyButton1(received) {
                    // The coupon index is fixed at 3 here, whatever state holds, and received is
                    // handed to PlusDailyButton1 rather than checked in this lambda.
                    jpvm.getCoupon(3)
                }
            }
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = white)
                    .padding(horizontal = 12.dp)
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each button carries a value from 1 to 3, matching the range the claim handler
                // accepts. The handler reads state.intValue at click time, so whichever value is
                // stored then is the one sent.
                PlusDailyButton(resId = R.mipmap.plus_d1, value = 1, select = state)
                PlusDailyButton(resId = R.mipmap.plus_d2, value = 2, select = state)
                PlusDailyButton(resId = R.mipmap.plus_d3, value = 3, select = state)
            }
            Box(
                modifier = Modifier
                    .background(color = white)
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // received drives this label and the gradient below, and its negation is the flag
                // passed to click. The label, colors and that flag therefore change together when
                // the parent recomposes with a new received value.
                val text = if (received) "已领取" else "立即领取"
                Text(
                    text = text,
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                colors = if (received) {
                                    listOf(Color(0xFFD9D9D9), Color(0xFFA7A7A7))
                                } else {
                                    listOf(Color(0xFFF6C986), Color(0xFFF4B756))
                                }
                            ),
                            shape = RCS
                        )
                        .click(!received) {
                            // Worked cases: level 0 shows the buy-PLUS toast and sends nothing.
                            // Level 2 with state 2 calls getCoupon(2). A stored value of 0 or 4
                            // shows the choose-a-benefit toast instead.
                            if (level > 0) {
                                if (state.intValue in 1..3) {
                                    jpvm.getCoupon(state.intValue)
                                } else {
                                    Toaster.show("请先选择福利.")
                                }
                            } else {
                                Toaster.show("请先购买PLUS会员.")
                            }
                        }
                        .padding(horizontal = 56.dp, vertical = 7.dp),
                    color = white,
                    fontSize = 13.sp
                )
            }
            // This note sits outside the Row, so it spans the full width under the claim button
            // and repeats the one-of-three rule as text.
            Text(
                "注: 每日福利只可三选一领取",
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = white)
                    .padding(horizontal = 18.dp, vertical = 10.dp),
                color = C9, fontSize = 12.sp
            )
        }
    } else {
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = white)
                .padding(horizontal = 18.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 15% is only styled apart from the surrounding text. It is a literal here and is
            // not computed from bean or any other input.
            Text(
                buildAnnotatedString {
                    append("会员日充值就返")
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFFFF5543),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("15%")
                    }
                    append("福利币")
                },
                color = C2,
                fontSize = 14.sp
            )

            // The height of 34dp is applied before the 10dp top padding, so the content area is
            // 24dp. fillMaxHeight on the label box therefore yields a 24dp pill, the same as the
            // fixed 24dp label in the next row.
            Row(
                Modifier
                    .height(34.dp)
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .width(72.dp)
                        .fillMaxHeight()
                        .background(
                            color = Color(0xFFFF5543),
                            shape = RoundedCornerShape(12.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text("参与对象", modifier = Modifier, color = white, fontSize = 13.sp)
                }
                Text("PLUS会员用户", modifier = Modifier, color = C2, fontSize = 13.sp)
            }
            // This row uses wrapContentHeight and a fixed 24dp label instead of a fixed row
            // height, so the longer conditions text can wrap onto several lines without being
            // clipped. The 3dp top padding on that text shifts its first line down beside the
            // label.
            Row(
                Modifier
                    .wrapContentHeight(Alignment.Top)
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .width(72.dp)
                        .height(24.dp)
                        .background(
                            color = Color(0xFFFF5543),
                            shape = RoundedCornerShape(12.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text("福利条件", modifier = Modifier, color = white, fontSize = 13.sp)
                }
                Text(
                    "会员日APP平台币充值单笔满100元， 按15%返福利币。即充即领，不限次数。",
                    Modifier.padding(top = 3.dp),
                    color = C2,
                    fontSize = 13.sp
                )
            }
            Row(
                Modifier
                    .height(34.dp)
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .width(72.dp)
                        .fillMaxHeight()
                        .background(
                            color = Color(0xFFFF5543),
                            shape = RoundedCornerShape(12.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text("福利时间", modifier = Modifier, color = white, fontSize = 13.sp)
                }
                // The schedule shown is a literal string and is not checked against the current
                // time anywhere in this function.
                Text("每周二00:00-23:59(UTC+08:00)", modifier = Modifier, color = C2, fontSize = 13.sp)
            }

            Text(
                buildAnnotatedString {
                    append("会员日可领额度 : ")
                    withStyle(
                        style = SpanStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // A null bean shows "0.00". Otherwise total is appended as it is, so its
                        // number formatting comes from PlusDayBean, not from this code.
                        append(bean?.total ?: "0.00")
                    }
                },
                modifier = Modifier
                    .padding(14.dp)
                    .align(Alignment.CenterHorizontally),
                color = C2,
                fontSize = 14.sp
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight(1f), so after the fixed 30dp spacer they split the
                // remaining row width equally.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(
                            brush = Brush.verticalGradient(listOf(Color(0xFF749EFF), Color(0xFF4761FF))),
                            shape = RCS15
                        )
                        .clickable {
                            // This handler calls getPlusDayReward directly and checks none of
                            // level, received or bean itself.
                            jpvm.getPlusDayReward()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "领取", modifier = Modifier, color = white, fontSize = 13.sp)
                }
                Spacer(Modifier.size(30.dp))
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(
                            brush = Brush.verticalGradient(listOf(Color(0xFFFF9600), Color(0xFFFF5543))),
                            shape = RCS15
                        )
                        .clickable {
                            // If JPPlusActivity.activity is null, the tap does nothing. Otherwise
                            // a RechargeFragment created with true is hosted through
                            // FragmentHolderActivity on that activity.
                            JPPlusActivity.activity?.let { act ->
                                FragmentHolderActivity.startFragmentInActivity(
                                    act, RechargeFragment.newInstance(true)
                                )
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text("去充值", modifier = Modifier, color = white, fontSize = 13.sp)
                }
            }
        }
    }
}
