/*
 * Plain state/msg reply; isOk() is true only when an RR's state is "ok".
 */
package com.sy277.jp.api

data class BR(
    var state: String? = null,
    var msg: String? = null
)

fun RR<*>?.isOk(): Boolean {
    val localState = this?.state ?: "err"
    return localState == "ok"
}
