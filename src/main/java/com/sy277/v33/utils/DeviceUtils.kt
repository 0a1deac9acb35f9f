/*
 * Collects several device identifiers once and keeps them both in this singleton's mutable
 * properties and in the default MMKV store, under the key constants declared here. init runs on
 * the IO dispatcher and fills the identifiers one after another. Identifiers that are computed
 * directly go through getByCacheOrRaw, which returns a stored value or computes, stores and
 * returns a new one. GAID and OAID instead go through getByCacheOrRawSync, where the provider
 * hands its value to a callback. OAID tries a Huawei provider, then a Honor provider, then the
 * generic library, and each falls back to the next when it yields nothing.
 */
package com.sy277.v33.utils

import android.os.Build
import android.util.Log
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.github.gzuliyujiang.oaid.OAIDRom
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.qk.plugin.customservice.utils.DeviceInfo
import com.sy277.app.BaseApp
import com.sy277.thirdsdk.AnalyticsHelper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DeviceUtils {

    /**
     * MMKV keys, one per identifier. A non-empty stored value under a key stops that identifier
     * from being recomputed.
     */
    const val DEVICE_OAID = "device_oaid"
    const val DEVICE_LOCAL = "device_local"
    const val DEVICE_ANDROID_ID = "device_android_id"
    const val DEVICE_GAID = "device_gaid"
    const val DEVICE_BUILD_SIGN = "device_build_sign"
    const val DEVICE_UUID = "device_uuid"

    /**
     * Empty until init has run. The synchronous ids end up either as a real value or as "unknow",
     * never empty.
     */
    var localID = ""
    var oaID = ""
    var androidID = ""
    var buildID = ""
    var gaID = ""
    var guID = ""

    /**
     * DeviceIdentifier is registered before initGuID asks it for a GUID. The Google advertising-id
     * call in initGaID blocks, so this whole sequence runs on Dispatchers.IO.
     */
    suspend fun init() = withContext(Dispatchers.IO) {
        DeviceIdentifier.register(BaseApp.mInstance)
        this@DeviceUtils.initAndroidID()
        this@DeviceUtils.initOaID()
        this@DeviceUtils.initGaID()
        this@DeviceUtils.initGuID()
        this@DeviceUtils.initLocalID()
        this@DeviceUtils.initBuildID()
    }

    private suspend fun initGuID() {
        this.guID = this.getByCacheOrRaw(DEVICE_UUID) {
            val guid = DeviceIdentifier.getGUID(BaseApp.instance())
            guid?.ifEmpty { "unknow" } ?: "unknow"
        }
    }

    private suspend fun initLocalID() {
        this.localID = this.getByCacheOrRaw(DEVICE_LOCAL) {
            val localDevicesId = DeviceIdHelper.getLocalDevicesId(BaseApp.instance())
            localDevicesId.ifEmpty { "unknow" }
        }
    }

    /**
     * Besides caching the value, copies it into DeviceInfo so that class sees the same Android ID
     * as this object.
     */
    private suspend fun initAndroidID() {
        this.androidID = this.getByCacheOrRaw(DEVICE_ANDROID_ID) {
            val androidID = DeviceIdHelper.getAndroidID(BaseApp.instance())
            androidID.ifEmpty { "unknow" }
        }
        DeviceInfo.androidID = this.androidID
    }

    private suspend fun initBuildID() {
        this.buildID = this.getByCacheOrRaw(DEVICE_BUILD_SIGN) {
            val sb = this.getBuildID()
            sb.ifEmpty { "unknow" }
        }
    }

    /**
     * Appends each Build field followed by a newline, then returns md5() of the result as the id.
     * A null field, such as a null radio version, is appended as the text "null", so the input is
     * never empty.
     */
    private suspend fun getBuildID(): String {
        val obj = StringBuffer()
            .append(Build.BOARD + "\n")
            .append(Build.BOOTLOADER + "\n")
            .append(Build.BRAND + "\n")
            .append(Build.CPU_ABI + "\n")
            .append(Build.CPU_ABI2 + "\n")
            .append(Build.DEVICE + "\n")
            .append(Build.DISPLAY + "\n")
            .append(Build.getRadioVersion() + "\n")
            .append(Build.FINGERPRINT + "\n")
            .append(Build.HARDWARE + "\n")
            .append(Build.HOST + "\n")
            .append(Build.ID + "\n")
            .append(Build.MANUFACTURER + "\n")
            .append(Build.MODEL + "\n")
            .append(Build.SERIAL + "\n")
            .append(Build.PRODUCT + "\n")
            .append(Build.TAGS + "\n")
            .append(Build.TYPE + "\n")
            .append(Build.USER + "\n")
            .toString()
        return obj.md5()
    }

    /**
     * Unlike the cached helpers, nothing is stored here; getGaID writes MMKV itself and sets gaID
     * through the callback.
     */
    private suspend fun initGaID() {
        this.getByCacheOrRawSync(DEVICE_GAID,{this.gaID=it}) {
            this.getGaID(it)
        }
    }

    /**
     * Any failure, such as missing Play services, stores "unknow". Because that value is
     * non-empty, later calls to init reuse it and never query again. An all-zero UUID is also
     * turned into "unknow".
     */
    private suspend fun getGaID(setValue: (String) -> Unit) {
        try {
            val app = BaseApp.instance()
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(app)
            var gaID = adInfo.id ?: "unknow"
            val reg = "^0{8}-0{4}-0{4}-0{4}-0{12}$"
            if (gaID.matches(Regex(reg))) {
                gaID = "unknow"
            }
            MMKV.defaultMMKV().putString(DEVICE_GAID, gaID)
            setValue(gaID)
        } catch (e: Exception) {
            e.printStackTrace()
            MMKV.defaultMMKV().putString(DEVICE_GAID, "unknow")
            setValue("unknow")
        }
    }


    /**
     * Empty and "unknow" results are dropped: oaID keeps its old value and nothing is stored, so
     * the next init asks the providers again. On a cache hit the stored value passes through this
     * same callback, so AnalyticsHelper.onOAID runs on every init.
     */
    private suspend fun initOaID() {
        this.getByCacheOrRawSync(DEVICE_OAID,{
            if (it.isNotEmpty() && it != "unknow") {
                this.oaID = it
                MMKV.defaultMMKV().putString(DEVICE_OAID, it)
                AnalyticsHelper.onOAID(it)
                Log.e("oaid", it)
            }
        }) {
            this.getOaID(it)
        }
    }

    /**
     * Chooses the first provider by ROM: HarmonyOS or EMUI/Huawei first, then MagicUI/Honor, and
     * every other device goes to the generic library.
     */
    private suspend fun getOaID(cb: (String) -> Unit) {
        if (isHarmonyOS() || isHarmonyOS3() || OAIDRom.isEmui() || OAIDRom.isHuawei()) {
            getHuaweiOAID(cb)
        } else if (this.isMagicUI() || OAIDRom.isHonor()) {
            getHonorOAID(cb)
        } else {
            getOtherOAID(cb)
        }
    }

    /**
     * The id stays empty when the service is unavailable, returns null, limits ad tracking, or
     * throws. Calling setOAID in finally means exactly one hand-off happens in every case: either
     * cb with the id, or the Honor or generic fallback.
     */
    private fun getHuaweiOAID(cb: (String) -> Unit) {
        var setOAID:(String)->Unit={v->
            if (v.isNotEmpty()){
                cb(v)
            }else{
                if (this.isMagicUI() || OAIDRom.isHonor())
                    this.getHonorOAID(cb)
                else
                    this.getOtherOAID(cb)
            }
        }
        var oaid = ""
        try {
            if (com.huawei.hms.ads.identifier.AdvertisingIdClient.isAdvertisingIdAvailable(BaseApp.instance())) {
                val advertisingIdInfo = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(BaseApp.instance())
                if (advertisingIdInfo == null) {
                    println("Device : huawei oaid = 获取失败")
                } else if (advertisingIdInfo.isLimitAdTrackingEnabled) {
                    println("Device : huawei oaid = isLimitAdTracking")
                } else {
                    val id = advertisingIdInfo.id
                    if (!id.isNullOrEmpty()) {
                        oaid = id
                        println("Device : huawei oaid = $id")
                    }
                }
            }
        } catch (e: Exception) {
            // an empty id falls back to the next provider below
        } finally {
            setOAID(oaid)
        }
    }

    /**
     * Same pattern as the Huawei lookup, except an empty result falls straight through to the
     * generic library.
     */
    private fun getHonorOAID(cb: (String) -> Unit) {
        var setOAID:(String)->Unit={v->
            if (v.isNotEmpty()){
                cb(v)
            }else{
                this.getOtherOAID(cb)
            }
        }
        var oaid = ""
        try {
            if (com.hihonor.ads.identifier.AdvertisingIdClient.isAdvertisingIdAvailable(BaseApp.instance())) {
                val advertisingIdInfo = com.hihonor.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(BaseApp.instance())
                if (advertisingIdInfo == null) {
                    println("Device : honor oaid = 获取失败")
                } else if (advertisingIdInfo.isLimit) {
                    println("Device : honor oaid = isLimitAdTracking")
                } else {
                    val id = advertisingIdInfo.id
                    if (!id.isNullOrEmpty()) {
                        oaid = id
                        println("Device : honor oaid = $id")
                    }
                }
            }
        } catch (e: Exception) {
            // an empty id falls back to the next provider below
        } finally {
            setOAID(oaid)
        }
    }

    /**
     * The value reaches cb only through the IGetter methods. A null result, an error, or an
     * unsupported device all give "unknow", which initOaID discards.
     */
    private fun getOtherOAID(cb: (String) -> Unit) {
        if (DeviceID.supportedOAID(BaseApp.instance())) {
            DeviceID.getOAID(BaseApp.instance(), object : IGetter {
                override fun onOAIDGetComplete(result: String?) {
                    cb( result ?: "unknow")
                }

                override fun onOAIDGetError(error: Exception) {
                    cb("unknow")
                }
            })
        } else {
            cb("unknow")
        }
    }

    private fun isMagicUI(): Boolean {
        // True whenever the property is set to anything non-empty.
        return OAIDRom.sysProperty("ro.build.version.magic", "") != ""
    }

    private fun isHuawei(): Boolean {
        return Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) || Build.BRAND.equals("HUAWEI", ignoreCase = true)
    }

    /**
     * Reflection fails on ROMs without BuildEx, so the catch makes those devices report false.
     */
    private fun isHarmonyOS(): Boolean {
        return try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            "harmony".equals(osBrand?.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Reads the system property through Build's hidden getString. For example, "8" gives true and
     * "7" gives false; a non-numeric value throws inside parseInt and stays false.
     */
    private fun isHarmonyOS3(): Boolean {
        var result = false
        try {
            val cls = Class.forName("android.os.Build")
            val m = cls.getDeclaredMethod("getString", String::class.java)
            m.setAccessible(true)
            val version = m.invoke(null, "hw_sc.build.os.apiversion") as String
            if (Integer.parseInt(version) >= 8) {
                result = true
            }
        } catch (throwable:Throwable) {
        }

        return result
    }

    /**
     * An empty stored string counts as a miss. An empty computed result is stored as "unknow", so
     * after the first run the computation never repeats for that key.
     */
    private suspend fun getByCacheOrRaw(
        cacheKey: String,
        raw:  suspend () -> String
    ): String {
        val cache = MMKV.defaultMMKV().getString(cacheKey, "") ?: ""
        if (cache.isNotEmpty()) {
            return cache
        } else {
            val result = raw().ifEmpty { "unknow" }
            MMKV.defaultMMKV().putString(cacheKey, result)
            return result
        }
    }

    /**
     * The callback is handed to raw as its setter, so the provider alone decides when and whether
     * anything is stored.
     */
    private suspend fun getByCacheOrRawSync(
        cacheKey: String,
        callback: (String) -> Unit,
        raw: suspend (setString: (String) -> Unit) -> Unit
    ) {
        val cache = MMKV.defaultMMKV().getString(cacheKey, "") ?: ""
        if (cache.isNotEmpty()) {
            callback(cache)
        } else {
            raw(callback)
        }
    }

    /**
     * Overwrites the in-memory value only; it neither writes MMKV nor notifies AnalyticsHelper.
     */
    fun setOAID(v: String) {
        this.oaID = v
    }

}
