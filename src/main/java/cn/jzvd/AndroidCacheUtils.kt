/*
 * Returns the folder for the video cache proxy, on external cache storage when there is any, and
 * creates the folder if it is missing.
 */
package cn.jzvd

import android.content.Context
import java.io.File

/** Where the video cache proxy keeps its files. */
object AndroidCacheUtils {
    @JvmStatic
    fun getVideoCacheDir(c: Context): File {
        return File(c.externalCacheDir ?: c.cacheDir, "video-cache").apply { mkdirs() }
    }
}
