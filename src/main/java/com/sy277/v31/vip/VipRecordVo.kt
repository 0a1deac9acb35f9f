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
    // Set only on the list's header row: its captions replace the computed date, time and expiry.
    private var captions: Array<String>? = null

    /** Header row: the four column captions (the type caption goes in remarks). */
    constructor(date: String, time: String, type: String, expire: String) : this(remarks = type) {
        captions = arrayOf(date, time, expire)
    }

    /**
     * A null addtime still reaches the toDate and toTime extensions unchanged.
     */
    val date: String
        get() = captions?.get(0) ?: addtime.toDate()

    val time: String
        get() = captions?.get(1) ?: addtime.toTime()

    val expire: String
        get() {
            captions?.let { return it[2] }
            // Only typeids 3 and 4 are mapped. Any other value, null included, shows 7 days.
            return when (typeid) {
                3 -> "30天"
                4 -> "90天"
                else -> "7天"
            }
        }
}
