/*
 * Builds cache subdirectory paths for updates, plugins and APKs. Each one sits under the external
 * cache directory, or under the internal cache when that is null.
 */
package com.sy277.app.download

import com.blankj.utilcode.util.Utils

/**
 * 提供各类存储位置的路径
 */
object PathUtil {
    fun getUpdateDirectorPath(): String {
        // The returned path ends with a slash, and the directory is not created here.
        return (Utils.getApp().externalCacheDir?.absolutePath
            ?: Utils.getApp().cacheDir.absolutePath) + "/update/"
    }

    fun getPluginDirectorPath(): String {
        return (Utils.getApp().externalCacheDir?.absolutePath
            ?: Utils.getApp().cacheDir.absolutePath) + "/plugin/"
    }

    fun getApkDirectorPath(): String {
        return (Utils.getApp().externalCacheDir?.absolutePath
            ?: Utils.getApp().cacheDir.absolutePath) + "/apks/"
    }
}
