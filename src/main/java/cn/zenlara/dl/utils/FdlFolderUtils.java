/*
 * Resolves the download folders once from a Context and builds file paths from them. Both getters
 * use fields set in init, so init must run first.
 */
package cn.zenlara.dl.utils;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded APKs and the saved channel json are kept; set by {@link #init(Context)}.
 */
public class FdlFolderUtils {
    public static String apkFolder;
    private static File filesDir;

    public static void init(Context context) {
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            // Falls back to internal storage when external storage is unavailable and
            // getExternalFilesDir gives null.
            dir = new File(context.getFilesDir(), "apk");
        }
        dir.mkdirs();
        apkFolder = dir.getAbsolutePath();
        filesDir = context.getFilesDir();
    }

    public static File getApkFile(long id) {
        return new File(apkFolder, id + ".apk");
    }

    public static File getChannelFile() {
        return new File(filesDir, "fdl_channel.json");
    }
}
