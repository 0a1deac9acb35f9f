/*
 * Works out install and signature flags from nullable SDK and signature fields. Writes them under
 * the same MMKV key patterns as ApkInfoVo.
 */
package com.sy277.v34.model

import android.os.Build
import com.tencent.mmkv.MMKV

data class ClientExtendInfo(
    var orientation: String? = null,
    var targetsdkversion: Int? = null,
    var minsdkversion: Int? = null,
    var signature: String? = null
) {

    fun canInstall(): Boolean {
        // An unset minimum defaults to 34, blocking install below API 34.
        val min = minsdkversion ?: 34
        val target = targetsdkversion ?: 26
        if (min > Build.VERSION.SDK_INT) {
            return false
        }
        val signature = signature
        if (signature?.startsWith("2") == true) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return false
            }
        }
        // An unset target defaults to 26 and passes; targets above 29 fail.
        return target <= Build.VERSION_CODES.Q
    }

    fun isV1Signature(): Boolean {
        // A null signature counts as V1, stored as 1.
        return this@ClientExtendInfo.signature?.startsWith("1") ?: true
    }

    fun save(id: Int) {
        val instance = MMKV.defaultMMKV()
        instance.putBoolean(
            "apk_extends_install_key_$id",
            canInstall()
        )
        instance.putInt(
            "apk_extends_signature_key_$id",
            if (isV1Signature()) 1 else 2
        )
        if (orientation == "landscape" || orientation == "portrait") {
            instance.putString("apk_extends_orientation_key_$id", orientation)
        }
    }
}
