/*
 * Glide transformation that first centre-crops to the requested output size and then rounds the
 * corners, both through Glide's TransformationUtils using the given pool. radius is the only
 * setting, so it alone forms the cache key, equals and hashCode.
 */
package com.sy277.app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops an image and rounds its corners with a radius of radius px (used as given, no density scaling).
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.sy277.app.glide.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 400x200 source asked for at 100x100 is scaled to 200x100, and its middle 100x100 is
        // kept.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Different radii get different disk cache entries, while the same radius reuses them.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (ID + radius).hashCode();
    }
}
