/*
 * Holds one recommend-page block: display fields, a Param saying where a tap leads, and the
 * GameItemVo entries shown inside it. Param.toJumpInfoBean turns the nullable Param values into an
 * AppBaseJumpInfoBean.ParamBean, filling each gap with a default.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean

class TablePlaqueVo {
    var background: String? = null//背景图
    var labels: String? = null//标签
    var page_type: String? = null
    var param: Param? = null
    var pic: String? = null
    var title: String? = null
    var title2: String? = null
    var title2_color: String? = null
    /**
     * Starts at 0 rather than null, unlike most fields here.
     */
    var position: Int? = 0//板块第几个位置
    var tp_type: Int? = null//样式
    var game_items: MutableList<GameItemVo>? = null

    class GameItemVo {
        var client_type: String? = null
        var cloud_game: Int? = null
        var game_cloud_code_4: String? = null
        var game_label: String? = null
        var game_summary: String? = null
        var game_type: String? = null
        var gameicon: String? = null
        var gameid: String? = null
        var gamename: String? = null
        var gamename_a: String? = null
        var gamename_b: String? = null
        var gameshort: String? = null
        var genre_str: String? = null
        var offline: String? = null
        var online_time: String? = null
        var payrate: String? = null
        var video_url: String? = null
        var hide_discount_label: Int? = 0

        /**
         * 折扣闪玩
         */
        var is_flash: Int? = 0//是否支持折扣闪玩
        var game_accelerator: Int? = 0
        /**
         * Both discount values start at 10.0 and flash_discount_endtime at 0 until they are set.
         */
        var discount: Double? = 10.0
        var flash_discount: Double? = 10.0
        var flash_discount_endtime: Long? = 0L
    }

    class Param {
        var game_list_id: Int? = 0
        var game_type: Int? = null
        var gameid: Int? = null
        var news_id: Int? = null
        var target_url: String? = null
        /**
         * Each null becomes a default: game_type 1, gameid 0, target_url "" and game_list_id 0.
         * news_id is turned into a string, so null gives "0" and 42 gives "42".
         */
        fun toJumpInfoBean(): AppBaseJumpInfoBean.ParamBean {
            return AppBaseJumpInfoBean.ParamBean().apply {
                game_type = this@Param.game_type ?: 1
                gameid = this@Param.gameid ?: 0
                target_url = this@Param.target_url ?: ""
                game_list_id = this@Param.game_list_id ?: 0
                newsid = (this@Param.news_id ?: 0).toString()
            }
        }
    }
}
