/*
 * Generic reply wrapper; data holds the payload that Gson parses for each call.
 */
package com.sy277.jp.api

data class RR<T>(
    var state: String? = null,
    var msg: String? = null,
    var data: T? = null
)
