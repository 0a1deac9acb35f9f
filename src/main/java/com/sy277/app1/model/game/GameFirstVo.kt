/*
 * data is a mutable list of day groups, or null when the answer lacks it.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.BaseVo

/** gamelist_first: the first-release games grouped by day. */
class GameFirstVo : BaseVo() {
    var data: MutableList<GameFirstGroupVo>? = null
}
