/*
 * Maps the JSON "data" object to a StoreDataBean, on top of BaseVo.
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.BaseVo

data class StoreDataVo @JvmOverloads constructor(
    @SerializedName("data")
    var data: StoreDataBean? = null,
) : BaseVo()
