/*
 * Wraps a single Int type; data-class equality compares only it.
 */
package com.sy277.app.core.data.model.coupon

data class CouponTitleVo(
    var type: Int
)
