package com.sy277.app.core.data.model.pay

/**
 * 支付配置列表数据
 */
data class PlusPayTypeBean(
    var name: Int = 0,
    var icon: Int = 0,
    var payType: Int = 0,
    var amount: Int = 0,           //充值金额
    var amountString: String = "", //充值金额String
    var currency: String = "",     //币种
    var needChooseCurrency: Boolean = false   //是否需要选择币种
)
