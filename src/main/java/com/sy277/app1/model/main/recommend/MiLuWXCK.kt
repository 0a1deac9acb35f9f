/*
 * Wraps a list of GameInfoVo entries as one data class value.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.game.GameInfoVo

data class MiLuWXCK(
    var list:List<GameInfoVo>
)
