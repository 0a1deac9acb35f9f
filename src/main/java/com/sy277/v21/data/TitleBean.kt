/*
 * All fields are non-null and default to empty strings or zero.
 */
package com.sy277.v21.data

data class TitleBean(
    var title: String = "",
    var isExtend: Boolean = false,
    var id: Int = 0,
    var sliderId: Int = 0,
    var url: String = ""
)
