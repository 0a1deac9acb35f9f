/*
 * Groups an aliased, titled section with an image and a list of GameInfoVo games.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.game.GameInfoVo

class MiLu1 {
    var alias: String? = ""
    var title: String? = ""
    var pic_url: String? = ""

    var list: List<GameInfoVo>? = null
}
