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
)
