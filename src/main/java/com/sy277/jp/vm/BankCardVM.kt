/*
 * Backs the bank-card top-up screens with StateFlows for the card list, selected card, phone tail,
 * SMS countdown label and credit-card flag. The usual order is freshCardList to load cards, then
 * initCard to pick one. Next, sendPhoneCode or createOrder creates the order and starts the
 * countdown, and unionPay then confirms it with the SMS code. The order and pay requests show and
 * hide a loading dialog by posting SHEvent on EventBus.
 */
package com.sy277.jp.vm

import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.BankCard
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.jp.JPBindNewCardActivity
import com.sy277.jp.JPMyBankCardActivity
import com.sy277.jp.JPPayActivity
import com.sy277.jp.SHEvent
import com.sy277.jp.api.JPApiHelper
import com.sy277.jp.api.RR
import com.sy277.jp.api.isOk
import com.sy277.v22.PayDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus

class BankCardVM : BaseJPVM() {
    /**
     * Set by a successful createOrder and cleared by a successful unionPay, which itself takes the
     * order id as a parameter.
     */
    var orderId: String? = null

    var isCreditCard = MutableStateFlow(false)//是否信用卡
    /**
     * Null until freshCardList runs, or when PayDataHelper has no data; unBind replaces it with a
     * filtered copy.
     */
    var list = MutableStateFlow<List<BankCard>?>(null)
    var phone4 = MutableStateFlow("")
    /**
     * Countdown label: startDownTime rewrites it each second and restores the initial text when
     * the count reaches zero.
     */
    var codeStr = MutableStateFlow("获取验证码")
    var selectCard = MutableStateFlow<BankCard?>(null)

    /**
     * Picks the first card, or clears the selection for a null or empty list; unBind calls it
     * again so a removed card does not stay selected.
     */
    fun initCard() {
        if (list.value?.isNotEmpty() == true) {
            selectCard.value = list.value?.get(0)
        } else {
            selectCard.value = null
        }
    }

    fun select(card: BankCard) {
        selectCard.value = card
    }

    fun createOrder(amount: Int, bankno: String, idcard: String, name: String, mobile: String, cb: ((RR<*>) -> Unit)? = null) {
        // Only minimum lengths are checked, and each failure toasts and returns before any
        // request: a 15-digit card number is rejected, while 16 or more passes.
        if (bankno.length < 16) {
            Toaster.show("银行卡号有误")
            return
        }
        if (idcard.length < 18) {
            Toaster.show("身份证号码有误")
            return
        }
        if (name.length < 2) {
            Toaster.show("姓名有误")
            return
        }
        if (mobile.length < 11) {
            Toaster.show("手机号码有误")
            return
        }
        launch({
            // Shows the loading dialog; each path below, and the onCommon handler, posts
            // SHEvent(false) to hide it.
            EventBus.getDefault().post(
                SHEvent(
                    isShowLoadingDialog = true,
                    loadingDialogMessage = "正在创建订单..."
                )
            )
            val map = newMap()
            map["api"] = "pay_gold"
            map["paytype"] = "26"
            map["amount"] = "$amount"
            map["total"] = "$amount"
            map["account_number"] = bankno
            map["idcard"] = idcard
            map["real_name"] = name
            map["mobile"] = mobile
            map["currency_code"] = "CNY"
            map["wx_pay_type"] = "app"
            map["ali_pay_type"] = "app"

            val rr = JPApiHelper.apiCall<PayInfoVo.DataBean>(map)
            val data = rr?.data
            // A missing response or missing data counts as payment failure, even if the response
            // status was OK.
            if (rr == null || data == null) {
                Toaster.show(BaseApp.getS(R.string.zhifushibai))
                EventBus.getDefault().post(SHEvent(false))
                return@launch
            }
            if (rr.isOk()) {
                orderId = data.orderid
                // Only a needPwd of 1 switches the form to credit card mode; nothing here sets it
                // back to false.
                if (data.needPwd == 1) {
                    isCreditCard.value = true
                }
                startDownTime()
                // The length check above guarantees at least 11 characters, so this keeps
                // everything from index 7: 13800001234 gives 1234.
                phone4.value = mobile.substring(7)
                cb?.let { viewModelScope.launch(Dispatchers.Main) { it(rr) } }
            } else {
                Toaster.showLong(rr.msg ?: BaseApp.getS(R.string.zhifushibai))
            }
            EventBus.getDefault().post(SHEvent(false))

        }, onFail = null, onCommon = {
            EventBus.getDefault().post(SHEvent(false))
        })
    }

    private fun startDownTime() {
        // Counts 60 one-second ticks: after the first second the label reads 59 seconds, and after
        // the sixtieth it returns to the initial text.
        var time = 60
        viewModelScope.launch(Dispatchers.IO) {
            while (time > 0) {
                delay(1000L)
                time--
                if (time > 0) {
                    codeStr.value = "重新发送${time}秒"
                } else {
                    codeStr.value = "获取验证码"
                }
            }
        }
    }

    fun unionPay(order: String, code: String, cvv: String, date: String) {
        launch({
            EventBus.getDefault().post(SHEvent(true, loadingDialogMessage = "正在支付中..."))
            val map = newMap()
            map["api"] = "pay_gold_yilian"
            map["orderid"] = order
            map["code"] = code
            // The password is sent only when both parts are given, as date followed by CVV: date
            // 1225 and CVV 123 give 1225123.
            if (cvv.isNotEmpty() && date.isNotEmpty()) {
                map["pwd"] = "$date$cvv"
            }

            val rr = JPApiHelper.apiCall<Any>(map)
            if (rr == null) {
                Toaster.show(BaseApp.getS(R.string.zhifushibai))
                EventBus.getDefault().post(SHEvent(false))
                return@launch
            }
            // On success the order id is dropped, and the pay, card list and bind-card screens are
            // closed if they are open.
            if (rr.isOk()) {
                orderId = null
                JPPayActivity.activity?.finish()
                JPMyBankCardActivity.activity?.finish()
                JPBindNewCardActivity.activity?.finish()
                Toaster.showLong(BaseApp.getS(R.string.chuzhichenggong))
            } else {
                Toaster.showLong(rr.msg ?: BaseApp.getS(R.string.zhifushibai))
            }
            EventBus.getDefault().post(SHEvent(false))

        }, onFail = {
            Toaster.show(BaseApp.getS(R.string.zhifushibai))
        }, onCommon = {
            EventBus.getDefault().post(SHEvent(false))
        })
    }

    /**
     * Copies the cached bank list from PayDataHelper; the list becomes null if that helper holds
     * no data.
     */
    fun freshCardList() {
        list.value = PayDataHelper.getInstance().data?.bank_list
    }

    fun unBind(card: BankCard) {
        launch {
            val map = newMap()
            map["api"] = "unbound_bandcard"
            map["bank_id"] = card.id ?: "-1"
            val rr = JPApiHelper.apiCall<Any>(map)
            if (rr == null) {
                Toaster.show(BaseApp.getS(R.string.jiebangshibai))
                return@launch
            }
            if (rr.isOk()) {
                Toaster.show(rr.msg ?: BaseApp.getS(R.string.jiebangchenggong))
                // Keeps every card whose account number differs from the removed one. The result
                // is written both to the cached pay data and to the flow, so later freshCardList
                // calls agree.
                val list2 = arrayListOf<BankCard>()
                list.value?.forEach {
                    if (it.account_number != card.account_number) {
                        list2.add(it)
                    }
                }
                PayDataHelper.getInstance().data?.bank_list = list2
                list.value = list2

                initCard()
            } else {
                Toaster.show(rr.msg ?: BaseApp.getS(R.string.zhifushibai))
            }

        }
    }

    /**
     * Only clears the phone tail; the other flows keep their values.
     */
    fun init() {
        phone4.value = ""
    }

    // What the pay form last typed; the submit button passes its own copies to unionPay.
    private var payCode = ""
    private var payDate = ""
    private var payCvn = ""

    fun setCode(code: String) {
        payCode = code
    }

    fun setDDate(date: String) {
        payDate = date
    }

    fun setCardCVN(cvn: String) {
        payCvn = cvn
    }

    /** Creates the order for the selected card and the amount, which sends the code; cb gets an OK answer on the main thread. */
    fun sendPhoneCode(cb: (RR<*>) -> Unit) {
        // With no selected card every field is empty, so createOrder rejects the card number with
        // a toast and sends no request.
        val c = selectCard.value
        createOrder(PayDataHelper.getInstance().mAmount, c?.account_number ?: "", c?.idcard ?: "", c?.real_name ?: "", c?.mobile ?: "", cb)
    }
}
