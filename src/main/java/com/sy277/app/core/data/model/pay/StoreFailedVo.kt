/*
 * Wraps a StoreFailedBean that Gson reads from the "data" JSON key, next to BaseVo's fields.
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.BaseVo

data class StoreFailedVo(
    @SerializedName("data")
    var data: StoreFailedBean? = null
): BaseVo()
