/*
 * Describes one ZDY entry and renames the JSON keys title, title1 and title2 to zdy_name2,
 * zdy_genre_name and zdy_des.
 */
package com.sy277.app1.model.main.recommend

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean

class ZDYItem {
    @SerializedName("title")
    var zdy_name2: String? = null

    @SerializedName("title1")
    var zdy_genre_name: String? = null

    @SerializedName("title2")
    var zdy_des: String? = null
    var pic: String? = null
    var page_type: String? = null
    var jump_target: String? = null
    var param: AppBaseJumpInfoBean.ParamBean? = null

    var zdy_name: String? = null
}
