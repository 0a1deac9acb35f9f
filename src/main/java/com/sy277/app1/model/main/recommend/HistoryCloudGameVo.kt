/*
 * Holds one cloud game history entry: display fields plus user, game and timing identifiers, all
 * with non-null defaults.
 */
package com.sy277.app1.model.main.recommend

data class HistoryCloudGameVo(
    var name: String = "",
    var genre: String = "",
    var icon: String = "",
    var isLandscape: Boolean = true,
    var uid: Int = 0,
    var time: Long = 0,
    var hsId: String = "",
    var gameId: Int = 0,
    var gameType: Int = 0,
    var id: Long = 0,
)
