/*
 * Holds one payment option mapped by Gson from JSON: currency code, pay type, sub-item ID and
 * whether a successful payment exists.
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent JSON keys keep "0" or 0.
 */
data class PayRecommendArr(
    @SerializedName("currency_code")
    var currencyCode: String? = "0",       //货币唯一标识符
    @SerializedName("paytype")
    var paytype: Int? = 0,                 //支付类型
    @SerializedName("is_success_pay")
    var isSuccessPay: Int? = 0,            //是否存在成功支付
    @SerializedName("paytype_child_id")
    var paytypeCodeId: Int? = 0            //支付types子项ID
)
