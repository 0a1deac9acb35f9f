/*
 * Wraps a single nullable url string, empty by default.
 */
package com.sy277.app1.model.game

data class GuideP(
    var url: String? = "",
)
