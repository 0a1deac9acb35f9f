/*
 * Builds a DetailOnlineVo from a GameInfoVo's client_type and benefit_content, turning a null
 * benefit_content into an empty string.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo

data class DetailOnlineVo(
    val deviceType: Int,
    val text: String
) {

    companion object {
        fun from(vo: GameInfoVo): DetailOnlineVo {
            return DetailOnlineVo(vo.client_type, vo.benefit_content ?: "")
        }
    }
}
