// Stand-in for the unserved library com.github.gzuliyujiang.oaid: only the members this app calls.
package com.github.gzuliyujiang.oaid;

import android.os.Build;

/** Which phone maker's system this is, from Build and system properties. */
public final class OAIDRom {
    private OAIDRom() {
    }

    /** A system property, or defValue when unset or unreadable. */
    public static String sysProperty(String key, String defValue) {
        try {
            Object v = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, defValue);
            return v == null ? defValue : (String) v;
        } catch (Exception e) {
            return defValue;
        }
    }

    public static boolean isHuawei() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HUAWEI".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHonor() {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isEmui() {
        return !sysProperty("ro.build.version.emui", "").isEmpty();
    }
}
