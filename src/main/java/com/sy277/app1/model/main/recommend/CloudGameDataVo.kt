/*
 * Payload for the cloud game page. Gson SerializedName maps the snake_case JSON keys to camelCase
 * properties, and each section is nullable and stays null when its key is absent.
 */
package com.sy277.app1.model.main.recommend

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.banner.BannerVo
import com.sy277.app.core.data.model.game.GameInfoVo

class CloudGameDataVo {

    @SerializedName("select_game_list")
    var selectGameList: List<GameInfoVo>? = null

    @SerializedName("yun_table_plaque")
    var yunTablePlaque: CloudPlaque? = null

    @SerializedName("slider_list")
    var sliderList: List<BannerVo>? = null

    @SerializedName("new_game_hot")
    var newGameHot: RecommendPage? = null

    /**
     * newGameBk shares the RecommendPage type with newGameHot under a different key.
     */
    @SerializedName("new_game_bk")
    var newGameBk: RecommendPage? = null
}
