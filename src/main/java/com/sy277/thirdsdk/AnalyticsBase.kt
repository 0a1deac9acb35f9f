/*
 * Declares the hooks an analytics backend must implement, one per app or game event, from start-up
 * and privacy consent to payments and role progress.
 */
package com.sy277.thirdsdk

import android.app.Activity

/**
 * One analytics backend. AnalyticsHelper forwards every event to each registered backend.
 */
interface AnalyticsBase {
    fun preInit(channel: String?)
    fun init(channel: String?)
    fun login(uid: String?)
    fun register(uid: String?)
    fun payOrder(amount: Int)
    fun createRole(roleId: String?)
    fun consumeGameCoin(amount: Int, name: String)
    fun passGate(name: String?)
    fun roleLevelUp(roleId: String?, level: Int)
    fun roleVipLevelUp(roleId: String?, vipLevel: Int)
    fun resume(activity: Activity?, name: String?)
    fun pause(activity: Activity?, name: String?)
    fun appKill()
    fun onOAID(oaid: String)
    fun onPrivacy(state: Int)
    /**
     * Takes the same three arguments as Activity.onRequestPermissionsResult.
     */
    fun onPermissionResult(requestCode: Int, permissions: Array<String>, results: IntArray)
}

/** Receives the device OAID once an analytics backend has read it. */
fun interface OaidCallback {
    /**
     * As a fun interface, it lets a Kotlin lambda be passed for this single method.
     */
    fun callback(oaid: String)
}
