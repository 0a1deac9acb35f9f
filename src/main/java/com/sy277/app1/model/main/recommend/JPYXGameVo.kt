/*
 * Response wrapper that adds the recommend page payload to the BaseVo fields.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.BaseVo

class JPYXGameVo : BaseVo() {
    var data: JPYXGameData? = null
}
