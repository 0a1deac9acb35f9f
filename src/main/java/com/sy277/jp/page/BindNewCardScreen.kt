/*
 * Compose screen that collects bank card, identity and phone details to pay the recharge amount
 * held by PayDataHelper. The text fields live in local remembered state, while the view model
 * supplies the code-button label, the credit-card flag and the order id. Tapping the code button
 * has the view model create an order from the typed details. The submit button then pays against
 * that order, so the order must be created first. The expiry and security-code fields appear and
 * are checked only when the view model marks the card as a credit card.
 */
package com.sy277.jp.page

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.toast.Toaster
import com.sy277.app.R
import com.sy277.jp.JPBindNewCardActivity
import com.sy277.jp.cMain
import com.sy277.jp.rCS5
import com.sy277.jp.rCS7
import com.sy277.jp.vm.BankCardVM
import com.sy277.jp.white
import com.sy277.jp.component.DatePicker
import com.sy277.jp.component.Input
import com.sy277.v22.PayDataHelper

/**
 * The opt-in is needed for stickyHeader, which is an experimental LazyColumn API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BindNewCardScreen(vm: BankCardVM = viewModel()){
    // These fields live in the composition, not the view model, so their current values are passed
    // into each view model call when a button is tapped.
    var banckNo by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    var idcard by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    // The label text also acts as the button state: the code button is clickable only while the
    // label equals its initial text.
    val codeStr by vm.codeStr.collectAsState()
    var cvn by remember { mutableStateOf("") }
    // Built as month followed by year, and submit requires exactly 4 characters, for example
    // two-digit month and two-digit year.
    var date by remember { mutableStateOf("") }
    val isCreditCard by vm.isCreditCard.collectAsState()

    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .background(white)
        .padding(bottom = SizeUtils.px2dp(BarUtils.getNavBarHeight().toFloat()).dp)
    ){
        // The amount row stays pinned while scrolling, and its change callback is empty, so it is
        // display-only.
        stickyHeader {
            Input(
                value = PayDataHelper.instance.mTitle,
                label = "充值金额",
                hint = ""
            ) { }
        }
        item {
            Img(R.drawable.ic_bindnewcard_header,15.dp,SizeUtils.dp2px(88f),PayDataHelper.instance.mTitle,modifier = Modifier.padding(15.dp, bottom = 25.dp))
        }
        item {
            BankCardTypeRow()
        }
        item {
            Input(value = banckNo, label = "银行卡号", hint = "请输入银行卡号") { banckNo = it }
            Input(value = name, label = "姓名", hint = "请输入真实姓名", isNumber = false) { name = it }
            Input(value = idcard, label = "身份证号", hint = "请输入身份证号码", isNumber = false) { idcard = it }
            Input(value = phone, label = "手机号", hint = "请输入银行卡预留手机号") { phone = it }

            Row(
                modifier= Modifier
                    .fillMaxWidth()
                    .height(53.dp)
                    .padding(end = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the input whatever width remains beside the fixed 120dp button.
                Input(value = code, label = "验证码", hint = "请输入验证码",isNumber = true,ignoreTop = true,modifier = Modifier.weight(1f)) { code = it }
                Box(
                    modifier = Modifier
                        .width(120.dp)
                        .height(43.dp)
                        .background(cMain, rCS5)
                        .clickable(enabled = codeStr == "获取验证码") {
                            KeyboardUtils.hideSoftInput(JPBindNewCardActivity.activity)
                            // The typed details are sent as they are, with no format checks on
                            // this screen.
                            vm.createOrder(PayDataHelper.instance.mAmount,banckNo,idcard,name,phone)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = codeStr, color = white, fontSize = 13.sp)
                }
            }

            if (isCreditCard) {
                // Each pick replaces date with the new month and year.
                DatePicker(isYear = true){year,month ->
                    date = "$month$year"
                }
                Input(value = cvn, label = "安全码", hint = "请输入信用卡安全码", ignoreTop = true) { cvn = it }
            }
        }
        item {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(top = 40.dp)
                    .padding(bottom = 15.dp)
                    .height(50.dp)
                    .background(cMain, rCS7)
                    .clickable {
                        // The security code must be exactly 3 characters, so an empty value also
                        // fails. The early return skips the keyboard hiding and payment below.
                        if (isCreditCard && (cvn.isEmpty() || cvn.length != 3)){
                            Toaster.show("请填写信用卡安全码(3位数)")
                            return@clickable
                        }
                        // Expiry must be exactly 4 characters. An empty value means nothing has
                        // been picked yet.
                        if (isCreditCard && (date.isEmpty() || date.length != 4)){
                            Toaster.show("请选择信用卡有效期")
                            return@clickable
                        }

                        KeyboardUtils.hideSoftInput(JPBindNewCardActivity.activity)
                        // If no order id exists yet, because no code was requested, the tap does
                        // nothing and shows no message.
                        vm.orderId?.run {
                            // For debit cards, cvn and date are still empty strings when passed
                            // here.
                            vm.unionPay(this, code,cvn,date)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(text = "确认提交", color = white, fontSize = 13.sp)
            }
        }
    }
}
