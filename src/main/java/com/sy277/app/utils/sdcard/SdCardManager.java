/*
 * Hands out named app folders under one root, creating each on demand. The shared instance is made
 * lazily under a lock.
 */
package com.sy277.app.utils.sdcard;

import android.content.Context;

import com.sy277.app.BaseApp;

import java.io.File;

/**
 * The app's folders on external storage (internal storage when there is none): json data cache,
 * downloaded apks, images. Each getter creates its folder.
 */
public class SdCardManager {
    private static SdCardManager instance;

    public static synchronized SdCardManager getInstance() {
        if (instance == null) instance = new SdCardManager();
        return instance;
    }

    private File dir(String name) {
        Context context = BaseApp.instance();
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when external storage isn't available, so the internal
        // files folder is used; "apk" then resolves to files/apk.
        if (root == null) root = context.getFilesDir();
        File dir = new File(root, name);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public File getJsonDataDir() {
        return dir("json");
    }

    public File getDownloadApkDir() {
        return dir("apk");
    }

    public File getImageDir() {
        return dir("image");
    }
}
