/*
 * data is one object, or null when the answer lacks it.
 */
package com.sy277.app1.model.plus

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of user_vip_center_v2: the PLUS centre data.
 */
class PlusPageVo : BaseVo() {
    var data: PlusPageDataVo? = null
}
