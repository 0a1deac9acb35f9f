/*
 * Holds recommended main and secondary pay types; all three fields default to -1.
 */
package com.sy277.app.core.data.model.pay

data class RechargeRecommend(
    var num_id: Int? = -1,
    var paytype_1: Int? = -1,//推荐主支付方式
    var paytype_2: Int? = -1,//推荐次支付方式
)
