/*
 * Wraps a single nullable code string, empty by default.
 */
package com.sy277.app1.model.game

data class GuideA(
    var code: String? = "",
)
