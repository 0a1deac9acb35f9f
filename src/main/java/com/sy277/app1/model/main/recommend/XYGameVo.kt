/*
 * Wraps XYGameData as the data field of a BaseVo response.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.BaseVo

class XYGameVo : BaseVo() {
    var data: XYGameData? = null
}
