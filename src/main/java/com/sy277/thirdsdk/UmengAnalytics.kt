/*
 * Umeng backend for AnalyticsHelper. preInit and init configure UMConfigure with the key from
 * UMKeyConfig and a channel prefixed with C_. Each event method turns its arguments into string
 * maps sent through MobclickAgent.onEvent. Most events go out twice with the same map, once under
 * a plain name and once under a double-underscore name. Every call uses
 * AnalyticsHelper.application, so that must be set before registration. After init, the OAID
 * lookup feeds its result back into AnalyticsHelper.
 */
package com.sy277.thirdsdk

import android.app.Activity
import android.util.Log
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class UmengAnalytics : AnalyticsBase {
    /**
     * Holds the channel stored by init, which onPrivacy later reuses.
     */
    private var _channel: String? = ""
    override fun init(channel: String?) {
        // A null channel is stored here as the fallback ea0000001.
        _channel = channel ?: "ea0000001"
        UMConfigure.init(
            AnalyticsHelper.application,
            UMKeyConfig.key,
            "C_$channel",
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        UMConfigure.setLogEnabled(false)
        UMConfigure.setEncryptEnabled(false)
        UMConfigure.setProcessEvent(false)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        MobclickAgent.setScenarioType(
            AnalyticsHelper.application, MobclickAgent.EScenarioType.E_UM_GAME
        )
        // The callback ignores a null OAID. A non-null one goes first to the optional ol listener,
        // then to every registered backend via onOAID.
        UMConfigure.getOaid(
            AnalyticsHelper.application
        ) { str: String? ->
            if (str != null) {
                Log.e("UMENG_OAID", str)
                if (AnalyticsHelper.ol != null) {
                    AnalyticsHelper.ol!!.callback(str)
                }
                AnalyticsHelper.onOAID(str)
            }
        }
    }

    override fun preInit(channel: String?) {
        UMConfigure.preInit(AnalyticsHelper.application, UMKeyConfig.key, "C_$channel")
    }

    override fun login(uid: String?) {
        // A null uid becomes zh_null through the string template. The same prefixed id is used for
        // sign-in and for both login events.
        MobclickAgent.onProfileSignIn("zh_$uid")
        val kvp = HashMap<String, String>()
        kvp["userid"] = "zh_$uid"
        MobclickAgent.onEvent(AnalyticsHelper.application, "e_login", kvp)
        val kvp2 = HashMap<String, String>()
        kvp2["userid"] = "zh_$uid"
        MobclickAgent.onEvent(AnalyticsHelper.application, "__login", kvp2)
    }

    override fun register(uid: String?) {
        val kvp = HashMap<String, String>()
        kvp["userid"] = "zh_$uid"
        MobclickAgent.onEvent(AnalyticsHelper.application, "e_register", kvp)
        val kvp2 = HashMap<String, String>()
        kvp2["userid"] = "zh_$uid"
        MobclickAgent.onEvent(AnalyticsHelper.application, "__register", kvp2)
    }

    override fun payOrder(amount: Int) {
        // The millisecond timestamp serves as the order id and is shared by both payment events so
        // they pair up. Two calls within the same millisecond get the same id.
        val orderId = System.currentTimeMillis().toString()
        val kvp = HashMap<String, String>()
        kvp["amount"] = amount.toString()
        MobclickAgent.onEvent(AnalyticsHelper.application, "e_pay", kvp)
        val kvp2 = HashMap<String, String>()
        kvp2["orderid"] = orderId
        kvp2["item"] = "coin"
        // amount fills both amount and price, so payOrder(1) sends "1" for each.
        kvp2["amount"] = amount.toString()
        kvp2["price"] = amount.toString()
        MobclickAgent.onEvent(AnalyticsHelper.application, "__submit_payment", kvp2)
        val kvp3 = HashMap<String, String>()
        kvp3["orderid"] = orderId
        kvp3["item"] = "coin"
        kvp3["amount"] = amount.toString()
        kvp3["price"] = amount.toString()
        MobclickAgent.onEvent(AnalyticsHelper.application, "__finish_payment", kvp3)
    }

    override fun createRole(roleId: String?) {
        val map = HashMap<String, String>()
        // A null role id is sent as unknow, and the one map is reused for both event names.
        map["role_id"] = roleId ?: "unknow"
        MobclickAgent.onEvent(AnalyticsHelper.application, "create_role", map)
        MobclickAgent.onEvent(AnalyticsHelper.application, "__create_role", map)
    }

    override fun consumeGameCoin(amount: Int, name: String) {
        val map = HashMap<String, String>()
        // Sends the amount with a fixed item value under both game-use event names.
        map["amount_amount"] = amount.toString()
        map["game_item"] = "good_item"
        MobclickAgent.onEvent(AnalyticsHelper.application, "um_plus_game_use", map)
        MobclickAgent.onEvent(AnalyticsHelper.application, "__um_plus_game_use", map)
    }

    override fun passGate(name: String?) {
        val map = HashMap<String, String>()
        // A null level name is sent as unknow_id.
        map["game_level"] = name ?: "unknow_id"
        MobclickAgent.onEvent(AnalyticsHelper.application, "um_plus_game_level", map)
        MobclickAgent.onEvent(AnalyticsHelper.application, "__um_plus_game_level", map)
    }

    override fun roleLevelUp(roleId: String?, level: Int) {
        val map1 = HashMap<String, String>()
        map1["role_id"] = roleId ?: "unknow"
        map1["level"] = level.toString()
        MobclickAgent.onEvent(AnalyticsHelper.application, "role_level_up", map1)
        MobclickAgent.onEvent(AnalyticsHelper.application, "__role_level_up", map1)
    }

    override fun roleVipLevelUp(roleId: String?, vipLevel: Int) {
        val map1 = HashMap<String, String>()
        map1["role_id"] = roleId ?: "unknow"
        map1["vip_level"] = vipLevel.toString()
        MobclickAgent.onEvent(AnalyticsHelper.application, "role_vip_level_up", map1)
        MobclickAgent.onEvent(AnalyticsHelper.application, "__role_vip_level_up", map1)
    }

    override fun resume(activity: Activity?, name: String?) {
        // Page tracking runs only when activity is null and name is non-null. In every other case
        // the method returns without effect.
        if (activity != null || name == null) return
        MobclickAgent.onPageStart(name)
        Log.e("UMENG", "resume : $name")
    }

    override fun pause(activity: Activity?, name: String?) {
        if (activity != null || name == null) return
        MobclickAgent.onPageEnd(name)
        Log.e("UMENG", "pause : $name")
    }

    override fun appKill() {
        MobclickAgent.onKillProcess(AnalyticsHelper.application)
    }

    override fun onPrivacy(state: Int) {
        // Initialises the SDK again with the stored channel, then logs an app-open event. The
        // state value does not change what is sent.
        UMConfigure.init(
            AnalyticsHelper.application,
            UMKeyConfig.key,
            "C_" + if (_channel != null) _channel else "ea0000001",
            UMConfigure.DEVICE_TYPE_PHONE, null
        )
        MobclickAgent.onEvent(AnalyticsHelper.application, "e_open_app")
    }

    override fun onPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        results: IntArray,
    ) {
    }

    /**
     * Empty, so the OAID that init forwards through AnalyticsHelper.onOAID has no further effect
     * in this class.
     */
    override fun onOAID(oaid: String) {}
}
