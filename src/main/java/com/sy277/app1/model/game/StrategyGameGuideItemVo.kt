/*
 * Models a strategy guide entry. It is a jump-info bean with page type and param, extended with
 * timing, sort and client display fields that start at empty or zero.
 */
package com.sy277.app1.model.game

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.data.model.jump.AppJumpInfoBean

class StrategyGameGuideItemVo(
    page_type: String?,
    param: AppBaseJumpInfoBean.ParamBean?
) : AppJumpInfoBean(page_type, param) {

    /**
     * No-argument constructor that passes an empty page type and a null param to the parent bean.
     */
    constructor() : this("", null)

    //活动结束时间
    var endtime: String? = ""
    //跳转目标
    var jump_target: Int? = 0
    //开始时间
    var begintime: Long? = 0
    //排序
    var lb_sort: Int? = 0
    //客户端显示端口
    var client_type: Int? = 0
}
