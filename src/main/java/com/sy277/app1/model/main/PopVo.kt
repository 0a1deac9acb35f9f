/*
 * Response wrapper whose data holds the popup group and is null by default.
 */
package com.sy277.app1.model.main

import com.sy277.app.core.data.model.BaseVo

class PopVo : BaseVo() {
    var data: PopDataVo? = null
}
