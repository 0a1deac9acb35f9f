/*
 * Wraps a single nullable content string, empty by default.
 */
package com.sy277.app1.model.game

data class GuideS(
    var content: String? = "",
)
