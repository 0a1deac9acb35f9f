/*
 * Extracts the publisher name and age rating from a game's cp_info. A name ending in a closing
 * bracket or quote is cut before the first opening one, so "Foo(Bar)" becomes "Foo". A missing age
 * defaults to "18+".
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo

data class DetailCpVo(
    val age: String,
    val cs: String,
) {

    companion object {
        fun from(vo: GameInfoVo): DetailCpVo {
            // strips a trailing bracketed or quoted suffix from the publisher name
            val reg = "[‘“'\"<《(（{\\[].*[}\\])）'\">》”’]\$".toRegex()
            val cs = if (reg.containsMatchIn(vo.cp_info?.cpname ?: "")) {
                reg.split(vo.cp_info?.cpname ?: "")[0]
            } else vo.cp_info?.cpname ?: ""
            val age = vo.cp_info?.age ?: "18+"
            return DetailCpVo(age, cs)
        }
    }
}
