/*
 * Fans app analytics events out to every registered AnalyticsBase while itself implementing
 * AnalyticsBase, so callers deal with one object. The calls must come in order.
 * defaultRegisterAnalytics stores the Application, registerAnalytics adds a backend and runs its
 * preInit at once, and doInit then initialises each backend. Event methods such as login or
 * payOrder are forwarded to every backend in the list. Backends read the shared application field
 * and can report an OAID back through ol and onOAID. Most forwarding methods first write a debug
 * log line.
 */
package com.sy277.thirdsdk

import android.app.Activity
import android.app.Application
import android.util.Log

object AnalyticsHelper : AnalyticsBase {
    private const val TAG = "Analytics"
    const val DEBUG = true
    /**
     * Backends in registration order. Nothing removes entries, and a backend registered twice
     * receives every event twice.
     */
    private val list: MutableList<AnalyticsBase> = ArrayList()
    /**
     * Must be set by defaultRegisterAnalytics before any backend reads it, since reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    fun defaultRegisterAnalytics(app: Application) {
        application = app
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
    }

    fun registerAnalytics(base: AnalyticsBase, channel: String?) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        list.add(base)
        // preInit runs right away, so application must already be set when a backend that reads it
        // is registered.
        base.preInit(channel)
    }

    /**
     * This, not the overridden init below, is what initialises the backends, passing the same
     * channel to each.
     */
    fun doInit(channel: String?) {
        for (a in list) {
            a.init(channel)
        }
    }

    /**
     * Only logs and does not reach the registered backends.
     */
    override fun init(channel: String?) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
    }

    override fun login(uid: String?) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.login(uid)
        }
    }

    override fun register(uid: String?) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.register(uid)
        }
    }

    override fun payOrder(amount: Int) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.payOrder(amount)
        }
    }

    override fun createRole(roleId: String?) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.createRole(roleId)
        }
    }

    override fun consumeGameCoin(amount: Int, name: String) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.consumeGameCoin(amount, name)
        }
    }

    override fun passGate(name: String?) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.passGate(name)
        }
    }

    override fun roleLevelUp(roleId: String?, level: Int) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.roleLevelUp(roleId, level)
        }
    }

    override fun roleVipLevelUp(roleId: String?, vipLevel: Int) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.roleVipLevelUp(roleId, vipLevel)
        }
    }

    override fun resume(activity: Activity?, name: String?) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.resume(activity, name)
        }
    }

    override fun pause(activity: Activity?, name: String?) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.pause(activity, name)
        }
    }

    override fun appKill() {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.appKill()
        }
    }

    /**
     * Backends call this from their own OAID callbacks, so the value reaches every backend,
     * including the one that reported it.
     */
    override fun onOAID(oaid: String) {
        val m = Thread.currentThread().stackTrace
        showLog(m[1].methodName)
        for (a in list) {
            a.onOAID(oaid)
        }
    }

    /**
     * DEBUG is a constant true, so every call writes at error level under the Analytics tag.
     */
    private fun showLog(methodName: String) {
        if (DEBUG) {
            Log.e(TAG, methodName)
        }
    }

    /**
     * Unlike the other forwarders, this method and onPermissionResult write no log line.
     */
    override fun onPrivacy(state: Int) {
        for (a in list) {
            a.onPrivacy(state)
        }
    }

    override fun onPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        results: IntArray,
    ) {
        for (a in list) {
            a.onPermissionResult(requestCode, permissions, results)
        }
    }

    /**
     * Left empty because backends get their preInit from registerAnalytics.
     */
    override fun preInit(channel: String?) {}

    fun setOaidCallback(ocb: OaidCallback) {
        ol = ocb
    }

    /**
     * Optional OAID listener that can be set directly or through setOaidCallback. Callers check it
     * for null before invoking it.
     */
    var ol: OaidCallback? = null
}
