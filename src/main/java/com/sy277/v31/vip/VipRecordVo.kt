package com.sy277.v31.vip

import com.sy277.v31.toDate
import com.sy277.v31.toTime

data class VipRecordVo(
    var addtime: Long? = 0,
    var typeid: Int? = 0,
    var m_level: Int? = 0,
    var remarks: String? = null,
    var expiry_time: String? = null,
) {
    /**
     * A null addtime still reaches the toDate and toTime extensions unchanged.
     */
    val date: String
        get() = addtime.toDate()

    val time: String
        get() = addtime.toTime()

    val expire: String
        get() {
            // Only typeids 3 and 4 are mapped. Any other value, null included, shows 7 days.
            return when (typeid) {
                3 -> "30天"
                4 -> "90天"
                else -> "7天"
            }
        }
}
