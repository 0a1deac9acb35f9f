/*
 * Deletes a file or a whole folder tree, depth first.
 */
package com.sy277.app.utils.cache;

import java.io.File;

/**
 * Folder helpers of the cache settings.
 */
public class FolderUtils {

    /** Deletes the folder at path with all it holds; true when nothing is left of it. */
    public static boolean deleteDir(String path) {
        if (path == null) return false;
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        // A path that doesn't exist counts as already deleted.
        if (!file.exists()) return true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because a folder must be empty before delete succeeds. The
                // first failure stops the walk and leaves the rest in place.
                if (!deleteFile(child)) return false;
            }
        }
        return file.delete();
    }
}
