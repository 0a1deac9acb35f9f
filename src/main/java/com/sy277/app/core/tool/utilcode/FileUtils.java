/*
 * Reports a file's length converted into a chosen unit.
 */
package com.sy277.app.core.tool.utilcode;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /** Size of the file in the given unit; 0 for a missing file. */
    public static double getFileSize(File file, ConstUtils.MemoryUnit unit) {
        if (file == null || !file.exists()) return 0;
        long bytes = file.length();
        switch (unit) {
            case KB:
                // Worked example: 1536 bytes divided by 1024 gives 1.5 KB; the cast to double
                // keeps the fraction.
                return (double) bytes / ConstUtils.KB;
            case MB:
                return (double) bytes / ConstUtils.MB;
            case GB:
                return (double) bytes / ConstUtils.GB;
            default:
                // BYTE falls through to the default and returns the raw length.
                return bytes;
        }
    }
}
