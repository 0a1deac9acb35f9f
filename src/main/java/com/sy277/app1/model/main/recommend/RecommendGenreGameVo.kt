/*
 * Describes one game entry, with its text fields defaulting to empty strings and the two discount
 * values defaulting to 10.0.
 */
package com.sy277.app1.model.main.recommend

class RecommendGenreGameVo {
    var gamename = "" // 游戏名称
    var gamename_a = ""
    var gamename_b = ""

    var gameicon = ""// 游戏icon
    var genre_str = "" // 游戏类型名

    var payrate = ""// 充值返利

    var gameid = ""// 游戏id
    var gameshort = "" // 游戏简称
    var client_size = ""
    var max_rate = "" // 最高折扣比率
    var hide_discount_label = ""//是否隐藏折扣比率展示
    var online_time = ""
    var client_type = ""
    var client_package_name = ""
    var client_version_name = ""
    var client_version_code = ""
    var android_url = ""
    var ios_url = ""
    var id = ""
    /**
     * Although it defaults to 10.0, this field is nullable, so readers must still handle null.
     */
    var discount: Double? = 10.0 //折扣比率
    var flash_discount:Double? = 10.0 //闪电折扣比率
    /**
     * Starts at 0 but is nullable, so a parsed null can replace the default.
     */
    var is_flash:Int? = 0 //是否闪电折扣
    var flash_discount_endtime = "" //闪电折扣结束时间
    var game_type = ""
    var offline = ""
    var content_id = ""
    var game_summary: String = ""
    /**
     * Starts as an empty ArrayList but stays nullable, so callers cannot assume a list is present.
     */
    var game_labels: List<RecommendLabel>? = ArrayList()

    var has_coupon = "" // 是否有优惠券
    var video_url = "" // 视频链接
    var pic_url = "" // 视频封面
    var video_pic = "" // 视频封面
}
