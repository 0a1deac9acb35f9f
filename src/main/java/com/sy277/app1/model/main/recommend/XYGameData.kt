/*
 * Maps the keys of a recommend response onto typed fields through @SerializedName. This lets keys
 * that are not legal Kotlin names, such as "index-new-game-hot", land in fields like
 * indexNewGameHot. The three zd_* keys share the ZDY shape, and every field stays null until it is
 * set.
 */
package com.sy277.app1.model.main.recommend

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.banner.BannerVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo

class XYGameData {
    @SerializedName("slider_list")
    var sliderList: List<BannerVo>? = null

    @SerializedName("zd_lunbo")
    var zdyLunbo: ZDY? = null

    @SerializedName("zd_week_hot")
    var zdyYZRM: ZDY? = null

    @SerializedName("zd_public_hot")
    var zdyRQRM: ZDY? = null

    @SerializedName("index-new-game-hot")
    var indexNewGameHot: RecommendPage? = null

    @SerializedName("index-new-hot-tp")
    var indexNewHotTp: IndexNewHotTp? = null

    /**
     * Uses the same element type as index-new-game-hot, but holds a list of them.
     */
    @SerializedName("index-new-game-hot3")
    var indexNewGameHot3: List<RecommendPage>? = null

    @SerializedName("select_game_list")
    var selectGameList: List<GameInfoVo>? = null

    @SerializedName("reserve_data")
    var reserveData: MutableList<ReserveData>? = null

    @SerializedName("index_page_hot")
    var indexPageHot: BoutiqueGameListVo? = null
}
