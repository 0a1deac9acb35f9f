/*
 * Holds the Umeng app key that UmengAnalytics reads, switchable by product type.
 */
package com.sy277.thirdsdk

object UMKeyConfig {
    var key = "YOUR_UMENG_APP_KEY"

    /**
     * 设置产品类型
     * @param t Type
     */
    fun setKey(t: Type) {
        // Official leaves key as it is, so switching back after ByteDance does not restore it.
        if (t == Type.ByteDance) {
            key = "YOUR_UMENG_BYTEDANCE_APP_KEY"
        }
    }

    enum class Type {
        Official, ByteDance
    }
}
