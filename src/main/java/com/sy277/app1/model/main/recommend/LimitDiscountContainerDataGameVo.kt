/*
 * Holds one game entry of a limited-discount list, with text fields defaulting to empty strings
 * and both discount fields defaulting to 10.0. The helper methods turn the discount values into
 * display text, choosing the flash discount when is_flash is 1. toGameInfo copies a subset of
 * fields into a GameInfoVo, parsing the string id, type, size and split flag into numbers.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.game.GameInfoVo

class LimitDiscountContainerDataGameVo {

    /**
     * 游戏id
     */
    var gameid: String? = ""

    /**
     * 游戏名称
     */
    var gamename: String? = ""

    /**
     * 游戏封面
     */
    var gameicon: String? = ""

    /**
     * 游戏预览图
     */
    var pic: String? = ""

    /**
     * 游戏类型
     */
    var game_type: String? = ""

    /**
     * 简称
     */
    var gameshort: String? = ""

    /**
     * 游戏简介
     */
    var game_summary: String? = ""

    /**
     * 卡券数量
     */
    var coupon_amount: Int? = 0

    /**
     * 视频链接
     */
    var video_url: String? = ""

    /**
     * 视频封面
     */
    var video_pic: String? = ""
    var online_time: String? = ""
    var client_type: String? = ""

    /**
     * 游戏包名
     */
    var client_package_name: String? = ""
    var gamename_a: String? = ""
    var gamename_b: String? = ""
    var client_size: String? = ""//游戏大小
    var payrate: String? = ""

    /**
     * 1为闪玩,0为其他
     */
    var is_flash: Int? = 0

    /**
     * 游戏类型
     */
    var genre_str: String? = ""
    var game_labels: List<RecommendLabel>? = ArrayList()
    var flash_type: String? = ""

    /**
     * 是否有卡券
     */
    var has_coupon: Int? = 0

    /**
     * 闪玩折扣
     */
    var flash_discount: Double? = 10.0
    var hide_discount_label: Int? = 0

    /**
     * 折扣
     */
    var discount: Double? = 10.0

    /**
     * 闪玩到期时间
     */
    var flash_discount_endtime: String? = ""

    /**
     * 是否为离线游戏
     */
    var offline: Int? = 0
    var need_split_apk: String? = null

    /**
     * 客户端版本名
     */
    var client_version_name: String? = ""

    /**
     * 客户端版本号
     */
    var client_version_code: String? = ""
    var game_download_url: String? = null

    /**
     * 卡券列表
     */
    var coupon_list: List<CouponInfoVo>? = null
    //////////////////////=自定义Value======================================================>

    fun getDisount1(): String {
        // Any is_flash other than 1, including null, selects discount; a null chosen field prints
        // as the text "null".
        return if (is_flash != 1) {
            discount.toString()
        } else {
            flash_discount.toString()
        }
    }

    fun getDisount2(): String {
        // Takes flash_discount first, then discount, then 10.0. For 3.5, 10*3.5 = 35 and 100 - 35
        // gives "优惠65%"; toInt truncates, so 3.45 gives 34.5, then 34, then 66%.
        return "优惠" + (100 - (10 * (flash_discount ?: discount ?: 10.0)).toInt()) + "%"
    }

    fun getDisount3(): String {
        // Same formula on discount alone, regardless of is_flash; the default 10.0 yields "优惠0%".
        return "优惠" + (100 - (10 * (discount ?: 10.0)).toInt()) + "%"
    }

    fun toGameInfo(): GameInfoVo {
        val t = GameInfoVo()
        // A null or non-numeric id becomes -1, as does game_type below.
        t.gameid = gameid?.toIntOrNull() ?: -1
        t.game_download_url = game_download_url
        t.client_package_name = client_package_name
        t.client_size = client_size?.toDoubleOrNull() ?: 0.0
        t.game_type = game_type?.toIntOrNull() ?: -1
        // A missing or non-numeric need_split_apk maps to 1, not 0.
        t.need_split_apk = need_split_apk?.toIntOrNull() ?: 1
        t.gameicon = gameicon
        // The gamename value goes into gamename_a; this object's own gamename_a is not copied.
        t.gamename_a = gamename
        return t
    }
}
