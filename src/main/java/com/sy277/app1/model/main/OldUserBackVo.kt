/*
 * Response wrapper for a returning-user reward offer. BaseVo supplies the shared response fields,
 * and data holds the offer, which is null until set. Every field in the offer is a nullable string
 * that defaults to empty, except coupon_names, which is a mutable list.
 */
package com.sy277.app1.model.main

import com.sy277.app.core.data.model.BaseVo

class OldUserBackVo : BaseVo() {

    var data: DataBean? = null

    /**
     * Amounts such as intergral and gold arrive as strings, so any arithmetic on them needs
     * parsing first.
     */
    class DataBean {
        //临时记录id
        var mt_record_id: String? = ""

        //标题
        var title: String? = ""

        //积分数量
        var intergral: String? = ""

        //积分说明
        var intergral_explain: String? = ""

        //优惠券名称
        var coupon_names: MutableList<String>? = mutableListOf()

        //优惠券有效期提示
        var coupon_explain: String? = ""

        //领取门槛说明
        var tip_explain: String? = ""

        //活动内容
        var content: String? = ""

        //添加时间
        var add_time: String? = ""

        //老用户回归开始时间
        var begintime: String? = ""

        //老用户回归结束时间
        var endtime: String? = ""

        //平台币数量
        var gold: String? = ""

        //平台币有效期提示
        var gold_explain: String? = ""

        //是否显示提示
        var is_show_tip: String? = ""

        //类型
        var type_id: String? = ""

        //可用时间设置
        var usable: String? = ""
    }
}
