/*
 * Holds a title string and a first flag, false by default.
 */
package com.sy277.v26.model

class GameFirstTitleVo(var vo: String, var isFirst: Boolean = false) {
}
