/*
 * Splits a game's activity entries into two lists. from keeps the non-null entries whose title and
 * title2 are both not "攻略" and whose typeid is not 1. from2 keeps the other non-null entries. A
 * null activity list gives an empty list.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo

data class DetailActivityVo(val list: List<GameInfoVo.NewslistBean>) {

    companion object{
        fun from(vo: GameInfoVo): DetailActivityVo {
            val list = ArrayList<GameInfoVo.NewslistBean>()
            vo.activity?.forEach {
                if(it!=null && it.title != "攻略" && it.title2 != "攻略" && it.typeid != 1) list.add(it)
            }
            return DetailActivityVo(list)
        }

        fun from2(vo: GameInfoVo): DetailActivityVo {
            val list = ArrayList<GameInfoVo.NewslistBean>()
            vo.activity?.forEach {
                if(it!=null && (it.title == "攻略" || it.title2 == "攻略" || it.typeid == 1)) list.add(it)
            }
            return DetailActivityVo(list)
        }
    }
}
