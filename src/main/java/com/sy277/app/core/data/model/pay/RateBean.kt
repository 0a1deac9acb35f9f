/*
 * Carries rate values read from JSON through Gson, one nullable Float per key, where each key
 * pairs CNY with another currency code in one direction or the other; callers read the field for
 * the pair they need.
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use: a
 * key missing from the JSON leaves 0f, while an explicit JSON null stores null, so readers must
 * handle both zero and null before dividing or multiplying.
 */
data class RateBean(
    @SerializedName("CNY_HKD")
    var cNYHKD: Float? = 0f,
    @SerializedName("CNY_IDR")
    var cNYIDR: Float? = 0f,
    @SerializedName("CNY_MYR")
    var cNYMYR: Float? = 0f,
    @SerializedName("CNY_SGD")
    var cNYSGD: Float? = 0f,
    @SerializedName("CNY_THB")
    var cNYTHB: Float? = 0f,
    @SerializedName("CNY_TWD")
    var cNYTWD: Float? = 0f,
    @SerializedName("CNY_USD")
    var cNYUSD: Float? = 0f,
    @SerializedName("CNY_VND")
    var cNYVND: Float? = 0f,
    @SerializedName("HKD_CNY")
    var hKDCNY: Float? = 0f,
    @SerializedName("IDR_CNY")
    var iDRCNY: Float? = 0f,
    @SerializedName("MYR_CNY")
    var mYRCNY: Float? = 0f,
    @SerializedName("SGD_CNY")
    var sGDCNY: Float? = 0f,
    @SerializedName("THB_CNY")
    var tHBCNY: Float? = 0f,
    @SerializedName("TWD_CNY")
    var tWDCNY: Float? = 0f,
    @SerializedName("USD_CNY")
    var uSDCNY: Float? = 0f,
    @SerializedName("VND_CNY")
    var vNDCNY: Float? = 0f,
    @SerializedName("PHP_CNY")
    var pHPCNY: Float? = 0f,
    @SerializedName("BUK_CNY")
    var bUKCNY: Float? = 0f,
    @SerializedName("KHR_CNY")
    var kHRCNY: Float? = 0f,
    @SerializedName("LAK_CNY")
    var lAKCNY: Float? = 0f,
    @SerializedName("BND_CNY")
    var bNDCNY: Float? = 0f,
    @SerializedName("BRL_CNY")
    var bRLCNY: Float? = 0f,
)
