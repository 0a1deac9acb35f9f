/*
 * Response wrapper whose data carries the cloud game page payload and is null by default.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.BaseVo

class CloudGameVo : BaseVo() {
    var data: CloudGameDataVo? = null
}
