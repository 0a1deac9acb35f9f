/*
 * Holds one entry; addtime, typeid and vip_level are nullable numbers, while expiry_time is a
 * String.
 */
package com.sy277.app1.model.plus

class PlusRecordDataVo {
    var addtime: Long? = 0
    var typeid: Int? = 0
    var vip_level: Int? = 0
    var remarks: String = ""
    var expiry_time: String = ""
}
