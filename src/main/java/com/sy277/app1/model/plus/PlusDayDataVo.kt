/*
 * data holds a single PlusDayBean, or null when the answer lacks it.
 */
package com.sy277.app1.model.plus

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of the PLUS day page (VipActivity/init): the user's card count and PLUS day.
 */
class PlusDayDataVo : BaseVo() {
    var data: PlusDayBean? = null
}
