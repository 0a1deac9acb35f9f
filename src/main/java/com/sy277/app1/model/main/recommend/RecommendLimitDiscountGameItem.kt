package com.sy277.app1.model.main.recommend

/**
 * 首页 限时折扣 数据类
 */
class RecommendLimitDiscountGameItem {
    /**
     * Every field is nullable with a default, so a value missing from the response keeps that
     * default while an explicit null still comes through as null.
     */
    var gameid //游戏id
            : Int? = 0
    var game_type //游戏类型(0、折扣游戏 1、内侧游戏)
            : Int? = 0
    var gamename //游戏名称(手盒版构建)
            : String? = ""
    var gamename_a //游戏名称(盒子)
            : String? = ""
    var gamename_b //游戏名称(H5)
            : String? = ""
    var gameshort // 游戏简称(盒子)
            : String? = ""
    var game_summary //游戏简介(H5游戏专用)
            : String? = ""
    var gameicon //游戏图标图片
            : String? = ""
    var video_url //游戏视频地址备注：游戏视频地址可能为空，介绍的视频，可以是个网页地址
            : String? = ""
    var video_pic //游戏视频封面图地址
            : String? = ""
    /**
     * A value of 10 means no discount, so a 5 is half price and a 2 is twenty percent of full
     * price.
     */
    var flash_discount //现折扣（10 为全折）游戏折扣(手盒版构建)
            : Double? = 10.0
    var flash_discount_endtime //折扣截止时间
            : String? = ""
    var payrate //充值比例
            : String? = ""
    var hide_discount_label: String? = "" //是否返回“限时秒杀”文字，1为是
    /**
     * Uses the same scale where 10 means full price, but -1 marks a flash-sale game and is not a
     * real discount.
     */
    var discount: Double? =
        10.0 //游戏的原折扣1：（手盒版构建）原折扣，例10折，则是10。如返回2，则是2折； 游戏的原折扣2：（盒子）游戏折扣，10为全折，比如5折，则是5；折扣为限时秒杀游戏时设置为-1
    var client_type //游戏适配的客户端(安卓:1、ios:2、h5:4) max(安卓x1:2、ios x1:4、h5 x0:1)
            : Int? = 0
    var is_flash //是否为限时秒杀1是0否
            : Int? = 0
    var offline //是否开服(0否 1是)
            : Int? = 0
    var online_time //开服时间
            : String? = ""
    var genre_str //游戏标签
            : String? = ""
}
