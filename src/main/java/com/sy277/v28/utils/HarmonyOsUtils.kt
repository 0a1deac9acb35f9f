/*
 * Asks a vendor build class, found by reflection, for its OS brand and compares the answer to
 * "harmony", ignoring case.
 */
package com.sy277.v28.utils

/**
 * Tells whether the device runs HarmonyOS (its build classes report the brand "harmony").
 */
object HarmonyOsUtils {
    @JvmStatic
    fun isHarmonyOs(): Boolean {
        return try {
            val clz = Class.forName("com.huawei.system.BuildEx")
            "harmony".equals(clz.getMethod("getOsBrand").invoke(clz)?.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            // Any failure, such as the class or method not existing, gives false.
            false
        }
    }
}
