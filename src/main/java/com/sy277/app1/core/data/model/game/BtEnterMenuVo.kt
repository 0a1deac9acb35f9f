/*
 * Mutable menu-entry holder with nullable title, pic_url, alias and banner list.
 */
package com.sy277.app1.core.data.model.game

import com.sy277.app.core.data.model.banner.BannerVo

class BtEnterMenuVo {
    var title: String? = null
    var pic_url: String? = null
    var alias: String? = null
    var list: List<BannerVo>? = null
}
