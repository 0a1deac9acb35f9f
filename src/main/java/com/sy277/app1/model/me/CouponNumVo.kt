/*
 * The count arrives as the String count_v inside data, not as a number; data and count_v may each
 * be null.
 */
package com.sy277.app1.model.me

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of coupon_record with need_count: the number of the user's unused coupons.
 */
class CouponNumVo : BaseVo() {
    var data: CouponNumInfo? = null
}

class CouponNumInfo {
    var count_v: String? = null
}
