/*
 * Renders the closing part of the payment form. For credit cards it shows an expiry picker and a
 * security-code field, and for every card type it shows a submit button. On click, credit-card
 * input is checked first, then the keyboard is hidden. The order id held by the view model is then
 * passed to unionPay, together with the code, the security code and the expiry.
 */
package com.sy277.jp.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.hjq.toast.Toaster
import com.sy277.jp.CMain
import com.sy277.jp.JPPayActivity
import com.sy277.jp.RCS7
import com.sy277.jp.White
import com.sy277.jp.component.DatePicker
import com.sy277.jp.component.Input
import com.sy277.jp.vm.BankCardVM

internal class PayScreenUnionPayItem5(
    private val isCreditCard: State<Boolean>,
    private val vm: BankCardVM,
    private val date: MutableState<String>,
    private val cvn: MutableState<String>,
    private val code: MutableState<String>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Other card types get neither field, so cvn and date keep whatever values they already
        // hold and are sent as they are.
        if (isCreditCard.value) {
            DatePicker(false) { y, m ->
                // 有效期按月在前、年在后拼接
                date.value = m + y
            }

            Input(
                cvn.value,
                "安全码",
                "请输入信用卡安全码",
                type = true,
            ) {
                cvn.value = it
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .padding(top = 40.dp)
                .padding(bottom = 15.dp)
                .height(50.dp)
                .background(CMain, RCS7)
                .clickable {
                    if (isCreditCard.value) {
                        // The security code must be exactly three characters. On failure a toast
                        // is shown and the click returns before the keyboard is hidden or any
                        // request is made.
                        if (cvn.value.isEmpty() || cvn.value.length != 3) {
                            Toaster.show("请填写信用卡安全码(3位数)")
                            return@clickable
                        }
                        // The expiry must be exactly four characters. For example, if the picker
                        // gives m "07" and y "26", the joined value "0726" passes.
                        if (date.value.isEmpty() || date.value.length != 4) {
                            Toaster.show("请选择信用卡有效期")
                            return@clickable
                        }
                    }
                    // Reached only after validation passes, or at once for non-credit cards.
                    KeyboardUtils.hideSoftInput(JPPayActivity.activity)
                    // No request is made while the view model holds no order id, and no message is
                    // shown in that case.
                    vm.orderId?.let {
                        vm.unionPay(it, code.value, cvn.value, date.value)
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "确认提交",
                color = White,
                fontSize = 13.sp,
            )
        }
    }
}
