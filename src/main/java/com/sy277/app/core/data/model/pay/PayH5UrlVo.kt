/*
 * Pay response whose JSON "data" object is parsed into a PayH5UrlBean holding the payment address.
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.BaseVo

data class PayH5UrlVo(
    @SerializedName("data")
    var data: PayH5UrlBean? = null
) : BaseVo()
