/*
 * Holds one video feed entry's game data as nullable fields with defaults, and turns it into a
 * GameInfoVo so code built around that model can reuse a subset of it.
 */
package com.sy277.v21.data

import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.core.data.model.game.GameInfoVo

data class VideoItemBean(
    var gameid:Int?=0,
    var lb_sort:String?="",
    var gamename:String?="",
    var gamename_a:String?="",
    var gamename_b:String?="",
    var gameshort:String?="",
    var game_type:Int?=0,
    var gameicon:String?="",
    var client_type:String?="",
    var video_pic:String?="",
    var video_url:String?="",
    var genre_str:String?="",
    var payrate:String?="",
    var online_time:String?="",
    var game_summary:String?="",
    var offline:Int?=0,
    var has_coupon:Int?=0,
    var game_labels:List<GameInfoVo.GameLabelsBean>?=null,
    var max_rate:Int?=0,
    var first_label: GameInfoVo.GameLabelsBean?=null,
    var client_package_name:String?="",
    var client_version_code:String?="",
    var client_size:String?="",
    var client_version_name:String?="",
    var label_name:String?="",
    var coupon_list:List<CouponListVo.DataBean>?=null,
    var is_favorite:Int?=0,
    var favorite_count:Int? = 10265,
    var comment_list: List<VideoCommentBean>?=null,
    var comment_count:Int?=0,
    var game_download_url:String?="",
) {
    /**
     * Copies seven fields into a fresh GameInfoVo; all other fields keep GameInfoVo's own
     * defaults.
     */
    fun toGameInfo() = GameInfoVo().apply {
        // A null id becomes -1 here, and the same holds for game_type below.
        this.gameid=this@VideoItemBean.gameid?:-1
        this.game_download_url=this@VideoItemBean.game_download_url
        this.client_package_name=this@VideoItemBean.client_package_name
        // The size arrives as text, so "12.5" gives 12.5, while null or unparsable text such as
        // "abc" gives 0.0.
        this.client_size=this@VideoItemBean.client_size?.toDoubleOrNull()?:0.0
        this.game_type=this@VideoItemBean.game_type?:-1
        this.gameicon=this@VideoItemBean.gameicon
        // The target's gamename_a is filled from this bean's gamename, not from its own
        // gamename_a.
        this.gamename_a=this@VideoItemBean.gamename
    }
}
