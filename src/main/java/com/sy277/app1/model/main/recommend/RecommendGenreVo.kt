/*
 * Holds five nullable strings, from genre_name to thumb, and all of them are null by default.
 */
package com.sy277.app1.model.main.recommend

class RecommendGenreVo {
    var genre_name: String? = null
    var genre_id: String? = null
    var bg_color: String? = null
    var lb_sort: String? = null
    var thumb: String? = null
}
