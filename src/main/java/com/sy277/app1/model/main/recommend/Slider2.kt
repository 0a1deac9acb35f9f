/*
 * Describes one slider entry: picture, title, type fields, sort key, time window and jump
 * parameter. Every field defaults to null, so a no-argument constructor exists; as a data class,
 * entries with equal fields compare equal.
 */
package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean

data class Slider2(
    var slider_id: String? = null,
    var pic: String? = null,
    var jump_target: String? = null,
    var title: String? = null,
    var game_type: String? = null,
    var client_type: String? = null,
    var page_type: String? = null,
    var lb_sort: String? = null,
    var begintime: String? = null,
    var endtime: String? = null,
    var appid: String? = null,
    var param: AppBaseJumpInfoBean.ParamBean? = null,
)
