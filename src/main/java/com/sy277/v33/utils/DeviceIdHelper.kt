/*
 * Provides two device ids that need no permission: the Android ID read from system settings, and a
 * UUID hashed from build properties plus that Android ID.
 */
package com.sy277.v33.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

/**
 * Device ids that need no permission: the system's Android ID, and a local id computed from the
 * build properties (the same on every run on one device).
 */
object DeviceIdHelper {

    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String {
        // A missing setting becomes an empty string, so callers and the concatenation below never
        // receive null.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getLocalDevicesId(context: Context): String {
        val s = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER +
                Build.MODEL + Build.PRODUCT + Build.FINGERPRINT + getAndroidID(context)
        // nameUUIDFromBytes gives a name-based (MD5) UUID. The same property string always maps to
        // the same id, and a change in any property or in the Android ID gives a different id.
        return UUID.nameUUIDFromBytes(s.toByteArray()).toString()
    }
}
