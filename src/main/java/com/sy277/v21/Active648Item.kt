/*
 * Describes one game entry in an Active648 list, with an optional Active64Card, and converts it to
 * a GameInfoVo for code that takes that type.
 */
package com.sy277.v21

import com.sy277.app.core.data.model.game.GameInfoVo

data class Active648Item(
    var game_download_url: String? = "",
    var genre_str: String? = null,
    var gameicon: String? = "",
    var gamename: String? = "",
    var gamename_a: String? = "",
    var gamename_b: String? = "",
    var gameid: Int? = 0,
    var game_type: Int? = 0,
    var game_accelerator: Int? = 0,
    var cardid: String? = "",
    var cardinfo: Active64Card? = null,
    var client_size : String? = null,
    var client_package_name: String? = null,
) {
    fun toGameInfo(): GameInfoVo {
        return GameInfoVo().apply {
            // A null gameid or game_type becomes -1, not the field default of 0.
            gameid = this@Active648Item.gameid ?: -1
            game_download_url = this@Active648Item.game_download_url
            client_package_name = this@Active648Item.client_package_name
            // Parses the size text, so null or non-numeric text such as "12MB" gives 0.0.
            client_size = this@Active648Item.client_size?.toDoubleOrNull() ?: 0f.toDouble()
            game_type = this@Active648Item.game_type ?: -1
            gameicon = this@Active648Item.gameicon
            gamename_a = this@Active648Item.gamename
        }
    }
}
