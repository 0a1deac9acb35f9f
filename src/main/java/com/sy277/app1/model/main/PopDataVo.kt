/*
 * Groups popup items under an alias and a title; list starts out empty.
 */
package com.sy277.app1.model.main

class PopDataVo {
    var alias: String? = ""
    var title: String? = ""
    var list: MutableList<PopItemVo>? = mutableListOf()
}
