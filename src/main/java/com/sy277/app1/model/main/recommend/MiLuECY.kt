/*
 * Wraps a non-null list of GameInfoVo games as a data class value.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.game.GameInfoVo

data class MiLuECY(
    var list: List<GameInfoVo>
)
