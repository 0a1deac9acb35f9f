/*
 * Wraps a non-null list of GameInfoVo games, the same shape as MiLuECY.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.game.GameInfoVo

data class MiLuKBHY(
    var list: List<GameInfoVo>
)
