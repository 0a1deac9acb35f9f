/*
 * Wraps okio ByteString helpers as string functions: each input is encoded as UTF-8 bytes, then
 * hashed, HMAC-signed with a UTF-8 key, or Base64-encoded, with digests returned as lowercase hex.
 */
package com.sy277.v33.utils

import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8

object OkCyptor {

    fun md5(raw: String): String = raw.encodeUtf8().md5().hex()
    fun sha1(raw: String): String = raw.encodeUtf8().sha1().hex()
    fun sha256(raw: String): String = raw.encodeUtf8().sha256().hex()
    fun sha512(raw: String): String = raw.encodeUtf8().sha512().hex()

    fun hmacSha1(raw: String, key: String): String = raw.encodeUtf8().hmacSha1(key.encodeUtf8()).hex()
    fun hmacSha256(raw: String, key: String): String = raw.encodeUtf8().hmacSha256(key.encodeUtf8()).hex()
    fun hmacSha512(raw: String, key: String): String = raw.encodeUtf8().hmacSha512(key.encodeUtf8()).hex()

    fun b64(raw: String) = raw.encodeUtf8().base64()
    fun b64u(raw: String) = raw.encodeUtf8().base64Url()

    /**
     * Invalid Base64 makes decodeBase64 return null, which becomes an empty string.
     */
    fun db64(raw: String) = raw.decodeBase64()?.utf8() ?: ""

    /**
     * decodeHex throws on odd length or non-hex characters rather than returning null.
     */
    fun dHex(raw: String) = raw.decodeHex().utf8()
}
