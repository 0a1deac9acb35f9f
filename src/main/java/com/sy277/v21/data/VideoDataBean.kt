/*
 * Holds a mutable list of video items that stays null unless one is assigned.
 */
package com.sy277.v21.data

data class VideoDataBean(
    var list: MutableList<VideoItemBean>? = null
)
