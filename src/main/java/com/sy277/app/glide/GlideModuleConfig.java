/*
 * Configures Glide through this annotated AppGlideModule, giving it a disk cache placed by
 * ExternalPreferredCacheDiskCacheFactory. The static path helper repeats the same
 * external-else-internal choice, so GlideCacheUtils measures the folder Glide actually writes to.
 */
package com.sy277.app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

/**
 * Glide settings of the app: the image disk cache lives in externalCacheDir/Glide_cache (cacheDir
 * when there is no external storage), the folder the settings page measures and clears.
 */
@GlideModule
public class GlideModuleConfig extends AppGlideModule {
    public static final String DISK_CACHE_NAME = "Glide_cache";
    /**
     * 250 × 1024 × 1024 = 262,144,000 bytes, the upper bound Glide keeps the cache under.
     */
    private static final long DISK_CACHE_SIZE = 250L * 1024 * 1024;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, DISK_CACHE_NAME, DISK_CACHE_SIZE));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // false makes Glide skip looking for modules declared in the manifest, so only this
        // annotated module applies.
        return false;
    }

    public static String getGlideDiskCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        return new File(dir, DISK_CACHE_NAME).getAbsolutePath();
    }
}
