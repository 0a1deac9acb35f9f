/*
 * Gathers device identifiers: the system android id, the IMEI when it can be read, an install id
 * kept in MMKV, and an MD5 sign of the android id with the maker and model. The first three
 * getters never return null; they fall back to "" or to the android id.
 */
package com.sy277.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.sy277.app.core.tool.MD5Utils;
import com.tencent.mmkv.MMKV;

/**
 * Device identifiers sent with every request.
 */
public class YQ277DeviceHelper {

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        if (context == null) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI when the system gives it (needs the phone permission), else "". */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing phone permission or a system refusal throws, and the catch turns any
            // Throwable into "".
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Throwable e) {
            return "";
        }
    }

    /** The install's id made once at first start (BaseApp stores it), else the android id. */
    public static String getUniqueId(Context context) {
        String id = null;
        try {
            // A failing MMKV read is ignored, and an empty stored id counts as missing.
            id = MMKV.defaultMMKV().decodeString("277sy_uuid_id", null);
        } catch (Throwable ignored) {
        }
        if (TextUtils.isEmpty(id)) id = getAndroidId(context);
        return id;
    }

    /** MD5 of the android id with the device maker and model. */
    public static String getDeviceSign(Context context) {
        // The three parts are joined with no separator before hashing.
        return MD5Utils.encode(getAndroidId(context) + Build.MANUFACTURER + Build.MODEL);
    }
}
