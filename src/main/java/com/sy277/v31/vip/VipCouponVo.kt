/*
 * Holds one VIP coupon record in which every field, counts and times included, is a nullable
 * string that defaults to null when absent.
 */
package com.sy277.v31.vip

/**
 * As a data class, two instances with equal fields compare equal and can be copied; callers must
 * parse numeric text such as total_count themselves.
 */
data class VipCouponVo(
    var id: String? = null,
    var game_type: String? = null,
    var gameid: String? = null,
    var cdt: String? = null,
    var pft: String? = null,
    var coupon_name: String? = null,
    var expiry_type: String? = null,
    var expiry_begin: String? = null,
    var expiry_end: String? = null,
    var expiry_hours: String? = null,
    var total_count: String? = null,
    var get_count: String? = null,
    var used_count: String? = null,
    var page_type: String? = null,
    var sundry: String? = null,
    var begintime: String? = null,
    var endtime: String? = null,
    var usable: String? = null,
    var add_time: String? = null,
    var aid: String? = null,
    var is_del: String? = null,
    var thecost: String? = null
)
