package com.sy277.app1.model.plus

class PlusDayBean {
    var uid: Int? = 0

    var is_vip: Int? = 0

    //    "total": "2卡+3月以上", 代表总共年卡2张，半年以上卡3张
    var total: String = "0"

    //    "vip_day": 30, 代表至少有1年以上卡,则返回与1年的相对天数
    var vip_day: Int? = 0
}
