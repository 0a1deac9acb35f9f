/*
 * Payload carrying a nullable list of game ids under need_spit_apk.
 */
package com.sy277.v24

data class CommonDataVo(
    var need_spit_apk: MutableList<Int>? = null
)
