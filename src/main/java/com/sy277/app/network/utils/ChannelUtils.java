/*
 * Keeps the channel id (tgid) in a static field and also hands it to ApkZipTools. initTgid sets it
 * at start from MMKV, the APK comment or AppBuildConfig, in that order of preference. setTgid
 * overrides it and saves it to MMKV, so the override wins on every later start. MapToString and
 * getSignKey build the sorted parameter string and its MD5 signature.
 */
package com.sy277.app.network.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sy277.app.AppBuildConfig;
import com.sy277.app.core.tool.MD5Utils;
import com.sy277.app.core.tool.zip.ApkZipTools;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Channel id (tgid) of this install and the request signature.
 * The APK comment written at packaging ({"tgid":..,"pf":..}) gives the original channel id;
 * a tgid set later (from the user's account) replaces it for requests and is kept in MMKV.
 */
public class ChannelUtils {
    private static final String KEY_TGID = "CHANNEL_TGID";

    private static String commentChannelId = "";
    private static String tgid;

    /**
     * Reads the channel from this app's APK comment; falls back to AppBuildConfig.CHANNEL_ID.
     */
    public static void initTgid(Context context) {
        String comment = null;
        try {
            comment = ApkZipTools.readComments(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or unreadable comment just leaves commentChannelId as "". A pf value in the
        // comment also replaces the platform in ApkZipTools.
        if (!TextUtils.isEmpty(comment)) {
            try {
                JSONObject obj = new JSONObject(comment);
                commentChannelId = obj.optString("tgid", "");
                String pf = obj.optString("pf", "");
                if (!TextUtils.isEmpty(pf)) ApkZipTools.setPLATFORM(pf);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String saved = null;
        try {
            saved = MMKV.defaultMMKV().decodeString(KEY_TGID, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // For example, an empty saved value with comment tgid "123" gives "123". When neither is
        // present, the result is CHANNEL_ID.
        if (!TextUtils.isEmpty(saved)) {
            tgid = saved;
        } else if (!TextUtils.isEmpty(commentChannelId)) {
            tgid = commentChannelId;
        } else {
            tgid = AppBuildConfig.INSTANCE.getCHANNEL_ID();
        }
        ApkZipTools.setTGID(tgid);
    }

    public static String getTgid() {
        if (TextUtils.isEmpty(tgid)) {
            // Before initTgid runs, or when it set nothing, the build channel is returned.
            return AppBuildConfig.INSTANCE.getCHANNEL_ID();
        }
        return tgid;
    }

    public static void setTgid(String newTgid) {
        // Empty values are ignored, so both the current tgid and the saved one stay as they were.
        if (TextUtils.isEmpty(newTgid)) return;
        tgid = newTgid;
        ApkZipTools.setTGID(newTgid);
        MMKV.defaultMMKV().encode(KEY_TGID, newTgid);
    }

    /**
     * The channel id read from the APK comment ("" when the APK has none).
     */
    public static String getCommentChannelId() {
        return commentChannelId == null ? "" : commentChannelId;
    }

    /**
     * "k=v" pairs in key order joined by "&"; a null value is written as "".
     */
    public static String MapToString(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        if (map == null) return "";
        // Copying into a TreeMap sorts the keys in case-sensitive String order, with uppercase
        // first. Values are not URL-encoded.
        for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return sb.toString();
    }

    /**
     * Request signature: lowercase hex MD5 of MapToString of every parameter except "sign".
     */
    public static String getSignKey(Map<String, String> map) {
        // Working on a copy leaves the caller's map untouched. For example, {sign=x, b=2, a=1} is
        // signed as "a=1&b=2".
        TreeMap<String, String> copy = new TreeMap<>();
        if (map != null) copy.putAll(map);
        copy.remove("sign");
        return MD5Utils.encode(MapToString(copy));
    }
}
