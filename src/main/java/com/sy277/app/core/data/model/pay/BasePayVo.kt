/*
 * Pay response whose JSON "data" field is read as one plain string.
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.BaseVo

data class BasePayVo(
    @SerializedName("data")
    var data: String? = null
) : BaseVo()
