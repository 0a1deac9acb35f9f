/*
 * Describes one ZDY block. Its strings start empty, and its item list starts null.
 */
package com.sy277.app1.model.main.recommend

class ZDY {
    var alias: String? = ""
    var title: String? = ""
    var pic_url: String? = ""
    var extend_endtime: Int? = 0
    var list: List<ZDYItem>? = null
}
