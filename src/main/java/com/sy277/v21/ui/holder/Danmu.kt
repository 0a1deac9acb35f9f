/*
 * Data class holding one mutable string field, d.
 */
package com.sy277.v21.ui.holder

data class Danmu(
    var d: String = ""
)
