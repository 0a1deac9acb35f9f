/*
 * Measures Glide's disk cache by summing the lengths of all files under the folder
 * GlideModuleConfig reports, then formats the total in 1024-based units.
 */
package com.sy277.app.glide;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size of Glide's disk cache, shown on the settings page.
 */
public class GlideCacheUtils {
    private static final GlideCacheUtils instance = new GlideCacheUtils();

    public static GlideCacheUtils getInstance() {
        return instance;
    }

    /** The cache size formatted, e.g. "12.3M". */
    public String getCacheSize(Context context) {
        File dir = new File(GlideModuleConfig.getGlideDiskCachePath(context));
        return format(sizeOf(dir));
    }

    private long sizeOf(File file) {
        // listFiles gives null for a missing or unreadable folder, which then counts as 0, so an
        // absent cache shows as "0B".
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) size += sizeOf(f);
        }
        return size;
    }

    private String format(long bytes) {
        if (bytes < 1024) return bytes + "B";
        // Locale.US keeps a dot as the decimal point. For example, 1536 bytes give "1.5K".
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.1fK", bytes / 1024f);
        if (bytes < 1024L * 1024 * 1024) return String.format(Locale.US, "%.1fM", bytes / 1024f / 1024f);
        return String.format(Locale.US, "%.1fG", bytes / 1024f / 1024f / 1024f);
    }
}
