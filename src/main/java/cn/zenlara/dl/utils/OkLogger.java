/*
 * Writes warnings and errors under the FDL tag; e logs the throwable's text followed by its stack
 * trace.
 */
package cn.zenlara.dl.utils;

import android.util.Log;

/**
 * Log helper of the download engine.
 */
public class OkLogger {
    private static final String TAG = "FDL";

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
