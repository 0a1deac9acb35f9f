/*
 * Holds one app entry's data and works out from min and divider whether the device can install it
 * and which signature scheme it uses. save writes these results to the default MMKV store.
 * toHistory copies fields into a HistoryCloudGameVo stamped with the current time.
 */
package com.sy277.v34.model

import android.os.Build
import com.sy277.app1.model.main.recommend.HistoryCloudGameVo
import com.tencent.mmkv.MMKV

data class ApkInfoVo(
    var id: Long = 0,
    var type: Int = 0,
    var packageName: String = "",
    var icon: String = "",
    var genre: String = "",
    var name1: String = "",
    var name2: String = "",
    var cloud: String = "",
    var cloud_loading: Int = 3,
    var min: Int = 0,
    var divider: Int = 1,
    var target: Int = 0,
    var orientation: String = "landscape"
) {
    /**
     * Keys use the id argument, not the id field; any orientation other than landscape or portrait
     * writes nothing, leaving an earlier stored value.
     */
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

    fun canInstall(): Boolean {
        // Zero means no minimum, so divider is not checked either.
        if (min == 0) {
            return true
        }
        if (min > Build.VERSION.SDK_INT) {
            return false
        }
        // For example, min 21 with divider 2 on API 23 gives false.
        if (divider == 2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false
        }
        return true
    }

    fun isV1Signature(): Boolean {
        // Any divider other than 1, not just 2, makes save store 2.
        return this@ApkInfoVo.divider == 1
    }

    fun toHistory(orientation: Boolean, uid: Int): HistoryCloudGameVo {
        return HistoryCloudGameVo(
            name1,
            genre,
            icon,
            orientation,
            uid,
            System.currentTimeMillis(),
            cloud,
            id.toInt(),
            type
        )
    }
}
