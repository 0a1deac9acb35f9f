/*
 * Holds one album's name and pictures; AlbumHelper's build raises count with each added picture.
 */
package com.qk.plugin.photopicker.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One album (media bucket) and its pictures.
 */
public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList = new ArrayList<>();
}
