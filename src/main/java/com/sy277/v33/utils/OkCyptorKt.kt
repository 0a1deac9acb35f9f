@file:JvmName("OkCyptorKt")

package com.sy277.v33.utils

import java.net.URLEncoder
import kotlin.text.Charsets
import okio.internal.commonToUtf8String

fun String?.toUrlEncode(): String {
    if (this == null) {
        return ""
    }
    // Spaces become '+', not "%20".
    return URLEncoder.encode(this, Charsets.UTF_8.name())
}

fun String.md5() = OkCyptor.md5(this)

fun String.b64() = OkCyptor.b64(this)

fun String.d64() = OkCyptor.db64(this)

fun String.sha1() = OkCyptor.sha1(this)

/**
 * Bytes that are not valid UTF-8 are replaced during decoding, so the Base64 output may not
 * round-trip to the original bytes.
 */
fun ByteArray.b64() = this.let { OkCyptor.b64(it.commonToUtf8String()) }
