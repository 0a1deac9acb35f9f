/*
 * Holds a payment configuration decoded from JSON by Gson. It carries per-currency lists of
 * integer amounts, integer show flags, a sort list, rate data, and recommendation, slider, bank
 * and ad lists. Each property maps to its JSON key through @SerializedName. The last four
 * properties have no annotation, so Gson matches them by their own names.
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * As a result, a key missing from the JSON keeps its default, such as 1 for default_amount_index
 * or -1f for payment_days_ptb_mount. A key sent as JSON null still sets null, which is why every
 * type is nullable.
 */
data class StoreDataBean(
    @SerializedName("pay_recommend_arr")
    var payRecommendArr: List<PayRecommendArr>? = ArrayList(),
    @SerializedName("cny")
    var cny: List<Int>? = ArrayList(),
    @SerializedName("default_amount_index")
    var default_amount_index: Int? = 1,
    @SerializedName("coupon_intro")
    var couponIntro: String? = "",
    @SerializedName("credit")
    var credit: List<Int>? = ArrayList(),
    @SerializedName("hkd")
    var hkd: List<Int>? = ArrayList(),
    @SerializedName("idr")
    var idr: List<Int>? = ArrayList(),
    @SerializedName("mol_show")
    var molShow: Int? = 0,
    @SerializedName("myr")
    var myr: List<Int>? = ArrayList(),
    @SerializedName("p99pay_show")
    var p99payShow: Int? = 0,
    @SerializedName("pay_sort")
    var paySort:MutableList<Int>? = ArrayList(),
    @SerializedName("paypal_show")
    var paypalShow: Int? = 0,
    @SerializedName("wx_pay_type")
    var wx_pay_type:String ? = "",
    @SerializedName("ali_pay_type")
    var ali_pay_type:String ? = "",
    @SerializedName("rate_arr")
    var rateArr: RateBean? = RateBean(),
    @SerializedName("sgd")
    var sgd: List<Int>? = ArrayList(),
    @SerializedName("thb")
    var thb: List<Int>? = ArrayList(),
    @SerializedName("twd")
    var twd: List<Int>? = ArrayList(),
    @SerializedName("usd")
    var usd: List<Int>? = ArrayList(),
    @SerializedName("vnd")
    var vnd: List<Int>? = ArrayList(),
    @SerializedName("php")
    var php: List<Int>? = ArrayList(),
    @SerializedName("buk")
    var buk: List<Int>? = ArrayList(),
    @SerializedName("khr")
    var khr: List<Int>? = ArrayList(),
    @SerializedName("lak")
    var lak: List<Int>? = ArrayList(),
    @SerializedName("bnd")
    var bnd: List<Int>? = ArrayList(),
    @SerializedName("brl")
    var brl: List<Int>? = ArrayList(),
    @SerializedName("recommend_ex")
    var recommend_ex:MutableList<RechargeRecommend> ? = ArrayList(),
    @SerializedName("slider_ex")
    var slider_ex:List<RechargeSlider> ? = ArrayList(),
    @SerializedName("payment_days_ptb_mount")
     var payment_days_ptb_mount:Float ?= -1f,

    var recommend_text: String? = null,
    var is_cn_ip: Int? = null,
    var bank_list: MutableList<BankCard>? = null,
    var ad_list: MutableList<RechargeAD>? = null
)
