/*
 * Singleton route destination carrying the path "/vip/coupon".
 */
package com.sy277.v31.vip

import com.sy277.v31.route.Destination

object PageVipCoupon: Destination("/vip/coupon")
