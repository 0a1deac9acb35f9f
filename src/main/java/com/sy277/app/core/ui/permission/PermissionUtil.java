/*
 * Checks whether a runtime permission is granted.
 */
package com.sy277.app.core.ui.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public class PermissionUtil {

    public static boolean hasPermission(Context context, String permission) {
        // Only PERMISSION_GRANTED counts; a denied permission, or one never requested, gives
        // false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
