/*
 * Holds an Int img, the title2 and more strings, and needBg, which defaults to true.
 */
package com.sy277.app1.model.main.recommend

data class MiLuTitle(
    var img: Int,
    var title2: String,
    var more: String,
    var needBg:Boolean=true
)
