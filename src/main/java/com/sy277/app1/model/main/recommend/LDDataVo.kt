/*
 * Data for another recommend page: banners, broadcasts, game groups, a boutique list, a genre
 * block and eight plaque slots, all null until set.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.banner.BannerVo
import com.sy277.app.core.data.model.mainpage.LunBoGongGao
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo

class LDDataVo {
    var slider_list: List<BannerVo>? = null   //轮播
    var luobogonggao: List<LunBoGongGao>? = null   //合服广播
    var f_zk_game_manage: List<RecommendPage>? = null   //合服游戏
    var f_zk_tj: BoutiqueGameListVo? = null   //最新精品游戏
    var recommend_genre: RecommendGenre? = null
    var f_zk_table_plaque :LDTablePlaque? = null
}
