/*
 * Groups GameInfoVo entries under one time_lable string, both defaulting to empty.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo

class GameFirstGroupVo {
    var list: MutableList<GameInfoVo>? = mutableListOf()
    var time_lable: String? = ""
}
