/*
 * Holds one picker image: its id, thumbnail and full paths, modification time and selection flag,
 * plus a bitmap loaded lazily from imagePath. Items order by modified in ascending order through
 * compareTo, which lets a list of them be sorted oldest first.
 */
package com.qk.plugin.photopicker.utils;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.Serializable;

/**
 * 描述：图片信息类
 */

public class ImageItem implements Serializable,Comparable<ImageItem> {
    private static final long serialVersionUID = 1L;
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    private Bitmap bitmap;
    public long modified;
    public boolean isSelected = false;

    /**
     * The first call loads the bitmap from imagePath and caches it, so later calls reuse it. On
     * IOException the stack trace is printed and null is returned, and the next call tries again.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            try {
                bitmap = Bimp.revitionImageSize(imagePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    public int compareTo(ImageItem otherImageItem) {
        // Compares the longs directly instead of subtracting them. For example, 100 against 200
        // gives -1 and equal times give 0.
        return this.modified > otherImageItem.modified ? 1 : (this.modified == otherImageItem.modified ? 0 : -1);
    }

    public String getImageId() {
        return imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public long getModified() {
        return modified;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}
