/*
 * PayDayLimitHelper fills s, m and r with threshold, extra and rate values.
 */
package com.sy277.v25.data

data class LVo(
    var s: Int,
    var m: Int,
    var r: Double
)
