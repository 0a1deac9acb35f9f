/*
 * Data class that pairs an optional title with an optional GameInfoVo.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo

data class ComposeFirstVo(
    var title: String? = null,
    var item: GameInfoVo? = null,
)
