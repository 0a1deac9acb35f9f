/*
 * Wraps one CouponListVo.DataBean, distinguished from IntegralCouponVo only by its class.
 */
package com.sy277.app.core.data.model.coupon

data class VipCouponVo(
    var vo: CouponListVo.DataBean
)
