/*
 * Holds title, author, time and see, all nullable with empty or zero defaults.
 */
package com.sy277.app1.model.game

data class GuideT(
    var title: String? = "",
    var author: String? = "",
    var time: Long? = 0L,
    var see: Int? = 0,
)
