/*
 * Pairs a title string with a list of GameInfoVo entries.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.game.GameInfoVo

class NewGameVo(
    var title:String,
    var data:List<GameInfoVo>
)
