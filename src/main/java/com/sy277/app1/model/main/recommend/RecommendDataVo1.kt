/*
 * Groups the sections of one recommend payload, such as the banner menu, icon menu, slider,
 * notices, genre block and strategy list. Every section is nullable and starts as null.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.banner.BannerVo
import com.sy277.app.core.data.model.mainpage.LunBoGongGao
import com.sy277.app1.model.game.GameGuideItemVo

class RecommendDataVo1 {
    var is_cache: Int? = 0
    var bt_banner_menu: BTBannerMenuBean? = null
    var icon_menu_list: List<IconMenuListItem>? = null
    /**
     * Declared as val with a null initializer, like table_plaque_1 and luobogonggao, so Kotlin
     * code cannot reassign it after construction.
     */
    val slider_list: List<BannerVo>? = null
    val table_plaque_1: TablePlaque? = null
    var game_manage_1234: List<RecommendPage>? = null
    val luobogonggao: List<LunBoGongGao>? = null
    var recommend_genre: RecommendGenre? = null
    var strategy_list: List<GameGuideItemVo>? = null


}
