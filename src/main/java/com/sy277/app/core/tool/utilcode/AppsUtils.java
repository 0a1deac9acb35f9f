/*
 * Reads this app's own version code from the package manager.
 */
package com.sy277.app.core.tool.utilcode;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Facts about this app's package.
 */
public class AppsUtils {
    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            // -1 signals a failed lookup, since real version codes are positive.
            return -1;
        }
    }
}
