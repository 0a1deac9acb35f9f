/*
 * Extends BaseVo as a response wrapper whose data field carries the nullable MiLuDataVo payload.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.BaseVo

class MiLuIndexVo : BaseVo() {
    var data: MiLuDataVo? = null
}
