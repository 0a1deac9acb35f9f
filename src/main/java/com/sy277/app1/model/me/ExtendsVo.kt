/*
 * Two levels: data holds user_banner, a mutable list of banners, and either level may be null.
 */
package com.sy277.app1.model.me

import com.sy277.app.core.data.model.BaseVo

/**
 * Answer of get_extend_list: the banners the Me page shows (user_banner).
 */
class ExtendsVo : BaseVo() {
    var data: ExtendsDataVo? = null
}

class ExtendsDataVo {
    var user_banner: MutableList<ExtendsBannerVo>? = null
}
