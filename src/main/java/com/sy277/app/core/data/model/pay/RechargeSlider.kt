package com.sy277.app.core.data.model.pay

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean

/**
 * 充值页面活动区
 */
data class RechargeSlider(
    var client_type: String? = "",
    var jump_target: String? = "",
    var pic: String? = "",
    var page_type: String? = "",
    var goods_id: String? = "",
    var slider_id: String? = "",
    var lb_sort: String? = "",
    var begintime: String? = "",
    var endtime: String? = "",
    var param: AppBaseJumpInfoBean.ParamBean? = null,
)
