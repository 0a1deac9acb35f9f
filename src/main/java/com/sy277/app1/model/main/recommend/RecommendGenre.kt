/*
 * Holds a genre section's title, alias and an optional RecommendGenreVo list.
 */
package com.sy277.app1.model.main.recommend

class RecommendGenre {
    var title: String? = null
    var alias: String? = null

    var list: List<RecommendGenreVo>? = null
}
