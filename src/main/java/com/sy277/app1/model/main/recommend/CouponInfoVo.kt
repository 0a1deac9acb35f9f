/*
 * Describes a coupon: its amount, claim counts, validity window, use conditions and linked game.
 */
package com.sy277.app1.model.main.recommend

class CouponInfoVo {
    var coupon_id: Int? = 0
    var coupon_name: String? = null
    var goods_pic: String? = null
    var goods_type: Int? = 0
    var gameid: Int? = 0
    var amount: Int? = 0
    var get_count: Int? = 0
    var total_count: Int? = 0
    var cdt: String? = null
    var expiry: String? = null
    var range: String? = null
    /**
     * begintime and endtime are Long values, separate from the expiry string.
     */
    var begintime: Long? = 0L
    var endtime: Long? = 0L
    /**
     * status starts at -1, while the other numeric fields start at 0.
     */
    var status: Int? = -1

    var user_limit_count: String? = null
    var game_type: Int? = 0
    var use_cdt: String? = null
    var use_cdt_2: String? = null
    var integral: String? = null
}
