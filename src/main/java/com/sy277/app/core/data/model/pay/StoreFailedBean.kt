/*
 * Reads the JSON "fail_pay_max" value as a string, defaulting to empty.
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName

data class StoreFailedBean @JvmOverloads constructor(
    @SerializedName("fail_pay_max")
    var failPayMax: String? = ""
)
