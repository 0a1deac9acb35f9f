/*
 * Reads every picture row from the media store and groups the rows into albums keyed by bucket
 * display name, in the order each album is first met. One shared instance holds the content
 * resolver and the album map, and init must run before the first build. getImagesBucketList builds
 * on first use or when asked to refresh. It hands back a fresh list, but the album objects in it
 * are the same ones the helper keeps.
 */
package com.qk.plugin.photopicker.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures from the media store, grouped by album.
 */
public class AlbumHelper {
    private static AlbumHelper instance;
    private ContentResolver cr;
    private final Map<String, ImageBucket> buckets = new LinkedHashMap<>();
    private boolean built;

    public static synchronized AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void init(Context context) {
        // Only the application context's resolver is kept, so the singleton never holds an
        // activity. Later calls with other contexts change nothing.
        if (cr == null) cr = context.getApplicationContext().getContentResolver();
    }

    /** The albums; refresh re-reads the media store. */
    public List<ImageBucket> getImagesBucketList(boolean refresh) {
        if (refresh || !built) build();
        return new ArrayList<>(buckets.values());
    }

    private void build() {
        buckets.clear();
        // The map is marked built before the resolver check, so a build without init yields no
        // albums until a refresh is requested.
        built = true;
        if (cr == null) return;
        // The columns are read by index below: 0 is the id, 1 the path, 2 the album name and 3 the
        // modification time.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED};
        try (Cursor c = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            if (c == null) return;
            while (c.moveToNext()) {
                String bucketName = c.getString(2);
                // The map allows a null key, so pictures without an album name share one bucket.
                ImageBucket bucket = buckets.get(bucketName);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketName = bucketName;
                    buckets.put(bucketName, bucket);
                }
                ImageItem item = new ImageItem();
                item.setImageId(c.getString(0));
                item.setImagePath(c.getString(1));
                item.setModified(c.getLong(3));
                bucket.imageList.add(item);
                bucket.count++;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
