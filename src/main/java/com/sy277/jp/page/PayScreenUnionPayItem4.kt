/*
 * Renders one lazy-list row of the payment form: a verification-code field next to a button that
 * asks the view model to create an order. Typed text goes into the code state the caller supplies.
 * The button's label and its enabled state both come from codeStr, so whoever updates codeStr
 * decides when the button can be pressed. Card details and the amount are read only when the
 * button is clicked.
 */
package com.sy277.jp.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.blankj.utilcode.util.KeyboardUtils
import com.sy277.app.core.data.model.pay.BankCard
import com.sy277.jp.CMain
import com.sy277.jp.JPPayActivity
import com.sy277.jp.RCS5
import com.sy277.jp.White
import com.sy277.jp.component.Input
import com.sy277.jp.vm.BankCardVM
import com.sy277.v22.PayDataHelper

/**
 * 银联支付
 */
internal class PayScreenUnionPayItem4(
    private val vm: BankCardVM,
    private val card: State<BankCard?>,
    private val code: MutableState<String>,
    private val codeStr: State<String>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(53.dp)
                .padding(end = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Input(
                code.value,
                "验证码",
                "请输入验证码",
                border = true,
                type = true,
                width = Modifier.weight(1f),
            ) {
                // Writes straight into the caller-owned state, so anything reading that state sees
                // the typed text on the next recomposition.
                code.value = it
            }
            // Clickable only while the label equals exactly "获取验证码"; any other text in codeStr
            // leaves the button inert.
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(43.dp)
                    .background(CMain, RCS5)
                    .clickable(
                        enabled = codeStr.value == "获取验证码",
                    ) {
                        // Closes the soft keyboard on the pay activity before the request starts.
                        KeyboardUtils.hideSoftInput(JPPayActivity.activity)
                        // The amount comes from PayDataHelper.getInstance(), not from this row's
                        // state.
                        val mAmount = PayDataHelper.getInstance().mAmount
                        // Each field falls back to an empty string when no card is selected or the
                        // field is null. In that case createOrder is still called, with empty
                        // values. These lambdas are invoked immediately below, so they read the
                        // card as it is at click time.
                        val account_number: () -> String = { card.value?.account_number ?: "" }
                        val idcard: () -> String = { card.value?.idcard ?: "" }
                        val real_name: () -> String = { card.value?.real_name ?: "" }
                        val mobile: () -> String = { card.value?.mobile ?: "" }

                        vm.createOrder(
                            mAmount,
                            account_number(),
                            idcard(),
                            real_name(),
                            mobile()
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                // Shows codeStr directly, so the visible label and the enabled check above always
                // agree.
                Text(
                    text = codeStr.value,
                    color = White,
                    fontSize = 13.sp,
                )
            }
        }
    }
}
