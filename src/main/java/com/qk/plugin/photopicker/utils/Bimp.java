/*
 * Decodes a picture file at reduced size in two passes. A bounds-only pass reads the dimensions, a
 * power-of-two sample is chosen, and a second pass decodes the pixels.
 */
package com.qk.plugin.photopicker.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Decodes pictures scaled down for the picker.
 */
public class Bimp {
    private static final int MAX_SIDE = 1000;

    /** The picture at path, halved until both sides are at most 1000 px. */
    public static Bitmap revitionImageSize(String path) throws IOException {
        if (path == null || !new File(path).exists()) throw new FileNotFoundException(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: 3000 x 2000 still exceeds the limit at sample 1 and at 2 (1500 > 1000), and
        // stops at 4 (750 x 500). Unreadable bounds leave -1, so the sample stays 1.
        while ((options.outWidth / sample) > MAX_SIDE || (options.outHeight / sample) > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
