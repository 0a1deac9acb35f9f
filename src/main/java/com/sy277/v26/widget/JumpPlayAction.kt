/*
 * Click handler that passes the captured game item to layout.jumpPlay when invoked.
 */
package com.sy277.v26.widget

import com.sy277.app.core.data.model.game.GameInfoVo

internal class JumpPlayAction(
    private val layout: JPH5Layout,
    private val item: GameInfoVo
) :
    Function0<Unit> {
    override fun invoke() {
        layout.jumpPlay(item)
    }
}
