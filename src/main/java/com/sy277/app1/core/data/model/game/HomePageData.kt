/*
 * Mutable holder for home page content, including slider, LunBoGongGao and several GameInfoVo
 * lists, boutique recommendations, flash-discount pages and plaques. The non-nullable lists start
 * out empty, and the nullable fields start as null.
 */
package com.sy277.app1.core.data.model.game

import com.sy277.app.core.data.model.banner.BannerVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.mainpage.LunBoGongGao
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameVo
import com.sy277.app1.model.main.recommend.RecommendPage
import com.sy277.app1.model.main.recommend.TablePlaqueVo

class HomePageData {
    var slider_list: List<BannerVo> = mutableListOf()
    var luobogonggao: List<LunBoGongGao> = mutableListOf()
    var play_list: List<GameInfoVo> = mutableListOf()
    var hot_list: List<GameInfoVo> = mutableListOf()
    var newest_list: List<GameInfoVo> = mutableListOf()
    var list: List<GameInfoVo> = mutableListOf()
    var recommend_list: List<BoutiqueGameVo> = mutableListOf()
    /**
     * This field is declared before user_today_signed, which copies its value when the object is
     * built, so that field also starts at 0.
     */
    var is_cache: Int? = 0
    var bt_banner_menu: BtEnterMenuVo? = null

    // 闪发v2
    var flash_discount_list_v2: List<RecommendPage>? = null
    var max_gameid: String = ""
    var tp_data_top: List<TablePlaqueVo>? = null
    // 用户已签到
    var user_today_signed: Int? = is_cache
}
