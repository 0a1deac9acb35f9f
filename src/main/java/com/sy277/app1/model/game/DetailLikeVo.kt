/*
 * Copies the non-null like2 entries of a GameInfoVo into a fresh mutable list and wraps it in
 * DetailLikeVo.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo

data class DetailLikeVo(val list: MutableList<GameInfoVo>) {

    companion object {
        fun from(vo: GameInfoVo): DetailLikeVo {
            val list = mutableListOf<GameInfoVo>()
            // A null like2 yields an empty list, but a null element inside it throws
            // NullPointerException.
            vo.like2?.forEach {
                list.add(it!!)
            }
            return DetailLikeVo(list)
        }
    }
}
