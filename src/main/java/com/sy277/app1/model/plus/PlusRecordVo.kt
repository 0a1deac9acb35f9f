/*
 * data is a read-only List here, or null when absent.
 */
package com.sy277.app1.model.plus

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of user_vip_record: the user's PLUS purchases.
 */
class PlusRecordVo : BaseVo() {
    var data: List<PlusRecordDataVo>? = null
}
