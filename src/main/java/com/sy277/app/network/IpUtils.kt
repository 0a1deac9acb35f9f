/*
 * Requests a public IP lookup service and caches any non-empty response in default MMKV under
 * USER_IP.
 */
package com.sy277.app.network

import com.lorvinix.http.HttpHelper
import com.tencent.mmkv.MMKV

object IpUtils {
    fun execute() {
        HttpHelper.getInstance().doGet("http://ip-api.com/json") { result ->
            if (result.isNotEmpty())
                MMKV.defaultMMKV().encode("USER_IP", result)
        }
    }
}
