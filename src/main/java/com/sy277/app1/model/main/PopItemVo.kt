/*
 * Describes one popup image: its picture, its size as width and height percentages, where the
 * close button sits, when it shows, and where a tap jumps.
 */
package com.sy277.app1.model.main

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean

/**
 * jump_target is a String here, while StrategyGameGuideItemVo uses an Int.
 */
class PopItemVo {

    //跳转参数
    var param: AppBaseJumpInfoBean.ParamBean? = null

    //宽度比例(单位 %)
    var width_v: Int? = 0

    //图片路径
    var pic: String? = ""

    //跳转路径类型
    var jump_target: String? = ""

    //显示端
    var client_type: Int? = 0

    //跳转页面类型
    var page_type: String? = ""

    //高度比例(单位 %)
    var height_v: Int? = 0

    //关闭按钮位置
    var close_pos: Int? = 0

    //显示时间类型
    var show_time_type: String? = ""
}
