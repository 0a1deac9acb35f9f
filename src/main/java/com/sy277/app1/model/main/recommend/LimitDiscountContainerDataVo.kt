/*
 * Holds one limited-discount block: its title, images, description, labels and end time, plus the
 * games it lists.
 */
package com.sy277.app1.model.main.recommend

class LimitDiscountContainerDataVo {
    var title: String? = ""
    var pic_url: String? = ""
    var banner_pic: String? = ""
    var description: String? = ""
    var labels: String? = ""
    var game_type: String? = ""
    var extend_endtime: String? = "0"
    var list: List<LimitDiscountContainerDataGameVo>? = ArrayList()
}
