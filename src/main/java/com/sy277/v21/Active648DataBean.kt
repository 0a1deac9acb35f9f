/*
 * Holds an alias, title, picture URL and an optional list of Active648Item entries.
 */
package com.sy277.v21

data class Active648DataBean(
    var alias: String?,
    var title: String?,
    var pic_url: String?,
    var list: List<Active648Item>? = null
)
