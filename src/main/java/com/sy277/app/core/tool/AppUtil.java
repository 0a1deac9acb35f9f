/*
 * Static helpers around the package manager: they read the app's own version, read the package
 * name inside an APK, check whether a package is installed, launch an installed app, and hand an
 * APK to the system installer. Lookup failures become "", null or false instead of exceptions.
 */
package com.sy277.app.core.tool;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Installed-package helpers: version, install an APK, launch an app.
 */
public class AppUtil {

    public static String getVersionName(Context context) {
        try {
            // Any lookup failure, including NameNotFoundException, gives "" rather than a null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Package name inside an APK file, or null when it cannot be read. */
    public static String getPackageName(Context context, String apkPath) {
        try {
            // getPackageArchiveInfo parses the archive file without installing it; a file that
            // cannot be parsed gives null.
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            return info == null ? null : info.packageName;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean checkInstall(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // the catch turns that into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens the installed app's launcher screen. */
    public static void playGame(Context context, String packageName) {
        open(context, packageName);
    }

    public static void open(Context context, String packageName) {
        // An empty name does nothing, and so does a package with no launcher activity
        // (getLaunchIntentForPackage returns null).
        if (TextUtils.isEmpty(packageName)) return;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK is required because context may be an application context
            // rather than an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Hands the APK to the system installer (content URI through the app's file provider). */
    public static void installUpdate(Context context, File apk) {
        // A null or missing file returns without any notice to the caller.
        if (apk == null || !apk.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
            // This grant lets the installer read the content URI it receives.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static void installWechatPlugin(Context context, File apk) {
        // Installs the plugin APK through the same path as an app update.
        installUpdate(context, apk);
    }
}
