/*
 * Wraps order payment details read from the "data" JSON key, beside BaseVo's fields.
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.BaseVo

data class PayUrlVo(
    //下单后的支付信息
    @SerializedName("data")
    var data: PayUrlBean? = null
) : BaseVo()
