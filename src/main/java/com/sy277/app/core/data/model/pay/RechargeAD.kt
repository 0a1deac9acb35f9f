/*
 * Holds one recharge advert: picture, title, content and jump data (target, page type, app id,
 * optional parameters); text fields default to empty strings.
 */
package com.sy277.app.core.data.model.pay

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean

data class RechargeAD(
    var num_id: String? = "",
    var pic: String? = "",
    var jump_target: String? = "",
    var title: String? = "",
    var content: String? = "",
    var page_type: String? = "",
    var appid: String? = "",
    var param: AppBaseJumpInfoBean.ParamBean? = null
)
