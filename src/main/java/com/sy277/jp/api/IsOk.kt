/*
 * Both forms just call RR.isOk(); Java sees the function as isOkOf.
 */
package com.sy277.jp.api

/** Property form of RR.isOk(). */
val RR<*>?.isOk: Boolean
    get() = this.isOk()

@JvmName("isOkOf")
fun isOk(rr: RR<*>?): Boolean = rr.isOk()
