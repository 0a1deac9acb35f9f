/*
 * data holds the day groups as a mutable list, or null when absent.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.BaseVo

/** reserve_gamelist_v2: the reservable games grouped by day. */
class GameBookVo : BaseVo() {
    var data: MutableList<GameBookGroupVo>? = null
}
