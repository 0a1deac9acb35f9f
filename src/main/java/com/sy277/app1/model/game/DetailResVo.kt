/*
 * Takes a game's video URL, id and screenshot list from a GameInfoVo, replacing a null video or
 * screenshot list with an empty value.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.game.GameInfoVo

data class DetailResVo(
    val video: String,
    val gameId: Int,
    val screenshot: MutableList<String>
) {

    fun hasVideo(): Boolean {
        // The whole string must match: http or https, then anything ending in .mp4, so an empty
        // video gives false.
        return video.matches("https?://.*\\.mp4$".toRegex())
    }

    companion object {
        fun from(vo: GameInfoVo): DetailResVo {
            return DetailResVo(
                vo.video_url ?: "",
                vo.gameid,
                vo.screenshot ?: mutableListOf()
            )
        }
    }
}
