/*
 * Holds the recommend page payload: a slider banner list, one plaque group, a genre block and
 * several sections typed MiLu1 or MiLu2. Every field may be null.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.banner.BannerVo

class MiLuDataVo {
    var slider_list: List<BannerVo>? = null
    var milu_table_plaque_1: MiLuPlaque? = null
    var milu_index_recommend_genre: RecommendGenre? = null//游戏类型
    var milu_index_page_xqhy: MiLu1? = null//选区好游
    var milu_index_page_wxck: MiLu2? = null
    var milu_index_page_syrt: MiLu1? = null//暑期热投
    var milu_index_page_bkcw: MiLu1? = null//必刻超玩
    var milu_index_page_ecy: MiLu1? = null//二次元
    var milu_index_page_haoyou: MiLu2? = null//好友回馈
}
