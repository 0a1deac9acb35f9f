/*
 * Click handler passing the held vo's gameid and game_type to ComposeNewGameActivity.goGameDetail.
 */
package com.sy277.v26.compose

import com.sy277.app.core.data.model.game.GameInfoVo

internal class GameFirstItemOpenDetail(
    private val vo: GameInfoVo,
) : () -> Unit {
    override fun invoke() {
        ComposeNewGameActivity.goGameDetail(vo.gameid, vo.game_type)
    }
}
