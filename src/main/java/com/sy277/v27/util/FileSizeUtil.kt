/*
 * Adds up file lengths recursively and formats the total with two decimals: in MB below 1 GiB, in
 * GB from 1 GiB up.
 */
package com.sy277.v27.util

import java.io.File
import java.text.DecimalFormat

/**
 * Size of a file or folder as text for the settings page.
 */
object FileSizeUtil {

    /** The size of the file, or of all files under the folder, e.g. "1.25 MB"; "0.00 MB" when absent. */
    @JvmStatic
    fun getAutoFileOrFilesSize(filePath: String): String {
        val file = File(filePath)
        val size = if (file.exists()) sizeOf(file) else 0L
        return formatSize(size)
    }

    private fun sizeOf(file: File): Long {
        if (file.isFile) return file.length()
        // A folder that cannot be listed counts as 0 bytes, and an empty folder also counts as 0.
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
    }

    private fun formatSize(size: Long): String {
        val df = DecimalFormat("0.00")
        return when {
            // 1,310,720 bytes gives 1310720 / 1024 / 1024 = 1.25, shown as "1.25 MB". Exactly
            // 1,073,741,824 bytes switches to "1.00 GB".
            size < 1024L * 1024 * 1024 -> df.format(size / 1024.0 / 1024.0) + " MB"
            else -> df.format(size / 1024.0 / 1024.0 / 1024.0) + " GB"
        }
    }
}
