/*
 * Pairs a title string with a list of RecommendGenreVo entries.
 */
package com.sy277.app1.model.main.recommend

class RMFLVo(
    var title:String,
    var data:List<RecommendGenreVo>
)
