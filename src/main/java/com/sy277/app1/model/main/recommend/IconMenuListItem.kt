/*
 * One icon menu entry; every field is nullable but defaults to zero or empty.
 */
package com.sy277.app1.model.main.recommend

data class IconMenuListItem(
    var menu_id: Int? = 0,
    var title: String? = "",
    var pic: String? = ""
)
