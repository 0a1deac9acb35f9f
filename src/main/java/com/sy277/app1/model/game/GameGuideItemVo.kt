/*
 * Holds one guide item's fields as mutable nullable properties, text as strings, ids and counters
 * as Int and times as Long; every property defaults to an empty string, 0 or 0L, so a new instance
 * has no null field until one is assigned.
 */
package com.sy277.app1.model.game

class GameGuideItemVo {
    var pic: String? = ""
    var fabutime: Long? = 0L
    var news_id: Int? = 0
    var title: String? = ""
    var title2: String? = ""
    var xiaobian: String? = ""
    var content: String? = ""
    var id: Int? = 0
    var typeid: Int? = 0
    var iszhiding: Int? = 0
    var zhidingtimebegin: Long? = 0L
    var zhidingtimeend: Long? = 0L
    var hits: Int? = 0
    var titlecolor: String? = ""
    var laiyuan: String? = ""
    var redirect: String? = ""
    var gameid: Int? = 0
    var gameids: String? = ""
    var begintime: Long? = 0L
    var endtime: Long? = 0L
    var extend_1: String? = ""
}
