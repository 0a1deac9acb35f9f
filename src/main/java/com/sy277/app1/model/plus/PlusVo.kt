/*
 * data is one PlusInfo object, or null when absent.
 */
package com.sy277.app1.model.plus

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of user_vip_tester: the user's PLUS state after the free trial.
 */
class PlusVo : BaseVo() {
    var data: PlusInfo? = null
}
