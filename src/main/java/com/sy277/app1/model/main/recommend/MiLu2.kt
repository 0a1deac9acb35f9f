/*
 * Has the same titled section shape as MiLu1, but its list holds BoutiqueGameVo entries instead.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameVo

class MiLu2 {
    var alias: String? = ""
    var title: String? = ""
    var pic_url: String? = ""
    var list: List<BoutiqueGameVo>? = null
}
