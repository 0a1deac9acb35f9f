/*
 * Holds one VIP reward entry with optional coupon information.
 */
package com.sy277.v31.vip

data class VipRewardVo(
    var coupon_info: VipCouponVo? = null,
)
