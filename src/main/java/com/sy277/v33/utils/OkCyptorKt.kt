/*
 * Extension functions that forward strings and byte arrays to OkCyptor, plus UTF-8 URL encoding.
 */
@file:JvmName("OkCyptorKt")

package com.sy277.v33.utils

import java.net.URLEncoder
import kotlin.text.Charsets
import okio.ByteString.Companion.toByteString

/**
 * A null receiver yields an empty string instead of throwing.
 */
fun String?.toUrlEncode(): String {
    if (this == null) {
        return ""
    }
    return URLEncoder.encode(this, Charsets.UTF_8.name())
}

fun String.md5() = OkCyptor.md5(this)

fun String.b64() = OkCyptor.b64(this)

fun String.d64() = OkCyptor.db64(this)

fun String.sha1() = OkCyptor.sha1(this)

fun ByteArray.b64() = this.let { it.toByteString().base64() }
