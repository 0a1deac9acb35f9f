package com.sy277.v31.vip

import com.sy277.app1.parseTime

// The end time is given in seconds
fun Long?.toEndTime(): String {
    // Only null falls back to "未开通"; zero still formats as a date.
    return this?.let {
        // Seconds to milliseconds, e.g. 1 becomes 1000.
        val timeMills = it * 1000
        timeMills.parseTime("yyyy-MM-dd")
    } ?: "未开通"
}
