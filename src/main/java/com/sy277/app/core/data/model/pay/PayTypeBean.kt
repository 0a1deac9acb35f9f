package com.sy277.app.core.data.model.pay

/**
 * 支付方式
 */
data class PayTypeBean(
    var name: Int = 0,
    var icon: Int = 0,
    var payType: Int = 0,               //支付类型
    var payTypeCodeId: Int = 0,      //支付子项ID
    var isNextPage: Boolean = false,    //是否进入下一页
    var isSuccessPay: Boolean = false,  //是否充值成功到账
    var isNormal: Boolean = true
)
