/*
 * Payload of a recommend page, bound by Gson; lists stay null when absent, except play history,
 * which starts as an empty list.
 */
package com.sy277.app1.model.main.recommend

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.banner.BannerVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.mainpage.LunBoGongGao

class JPYXGameData {
    var slider_list: List<BannerVo>? = null   //轮播
    var luobogonggao: List<LunBoGongGao>? = null   //合服广播
    var game_manage_12345: List<RecommendPage>? = null   //合服游戏
    var play_list: List<GameInfoVo>? = ArrayList()   //玩过历史游戏

    /**
     * The JSON key contains hyphens, so it is mapped explicitly onto a valid Kotlin name.
     */
    @SerializedName("index-new-hot-tp")
    var indexNewHotTp: IndexNewHotTp? = null
    var recommend_list: List<GameInfoVo>? = null   //为你推荐
    @SerializedName("select_game_list")
    var selectGameList :List<GameInfoVo>? = null  //精品游戏
}
