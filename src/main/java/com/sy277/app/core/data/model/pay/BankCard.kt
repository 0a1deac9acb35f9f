package com.sy277.app.core.data.model.pay

//银行卡支付信息
data class BankCard(
    var id: String? = "0",
    var uid: String? = "",
    var account_number: String? = "",
    var real_name: String? = "",
    var idcard: String? = "",
    var mobile: String? = "",
    var bank_id: String? = "",
    var bank_name: String? = "",
    var acc_type: String? = "",
    var addtime: String? = "",
    var pwd: String? = ""
) {
    /** Card type as the pay screen reads it: "C" is a credit card. */
    val cardtype: String? get() = acc_type

    fun isCredit() = cardtype == "C"

    /** Last four digits of the card number. */
    fun getLast4NoStar() = account_number?.takeLast(4) ?: ""
}
