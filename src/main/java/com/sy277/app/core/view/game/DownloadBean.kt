/*
 * Carries a game between GameInfoVo, the download library's ApkEntity and the download manager
 * rows, converting in both directions. toApk does not carry noSplit, so a bean rebuilt from an
 * ApkEntity always has noSplit true. Missing strings become empty strings, except url, which stays
 * nullable.
 */
package com.sy277.app.core.view.game

import cn.zenlara.dl.model.ApkEntity
import com.sy277.app.core.data.model.game.GameInfoVo

/**
 * A game as the download engine and the download manager rows see it; noSplit is false for games
 * whose package comes split (need_split_apk 1).
 */
class DownloadBean(
    val name: String,
    val packageName: String,
    val url: String?,
    val icon: String,
    val gameId: Int,
    val noSplit: Boolean = true
) {
    fun toApk(): ApkEntity = ApkEntity().also {
        it.id = gameId
        it.name = name
        it.packageName = packageName
        it.url = url
        it.icon = icon
    }

    companion object {
        fun from(apk: ApkEntity): DownloadBean =
            DownloadBean(apk.name ?: "", apk.packageName ?: "", apk.url, apk.icon ?: "", apk.id)

        fun from(vo: GameInfoVo): DownloadBean = DownloadBean(
            vo.gamename_a ?: vo.gamename ?: "",
            vo.client_package_name ?: "",
            vo.game_download_url,
            vo.gameicon ?: "",
            vo.gameid,
            vo.need_split_apk != 1
        )
    }
}
