/*
 * Keeps small values as files in one folder, with one shared ACache per folder. get hands out the
 * instance for a folder path, and file creates the folder on first use. put, getAsString,
 * getAsObject and remove name their file from the key's hashCode, while putWithKey uses the key
 * text itself. Failed writes are dropped without notice, and failed reads return null.
 */
package com.sy277.app.utils.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: one file per key in a folder (by default cacheDir/ACache), holding either a
 * string or a serialized object.
 */
public class ACache {
    /**
     * Keyed by absolute path, so two File objects for the same folder share one instance. The map
     * is touched only inside the synchronized get.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return get(new File(context.getCacheDir(), "ACache"));
    }

    public static synchronized ACache get(File dir) {
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File file(String name) {
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, name);
    }

    private File hashed(String key) {
        // The file name is the decimal hashCode: the key "a" (hashCode 97) is stored in a file
        // named 97.
        return file(String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        writeBytes(hashed(key), value.getBytes(StandardCharsets.UTF_8));
    }

    /** Stores the value in a file named by the key itself, so other readers can find it by name. */
    public void putWithKey(String key, String value) {
        // getAsString and remove don't reach this file, since they look only at the hashed name.
        writeBytes(file(key), value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(hashed(key)))) {
            out.writeObject(value);
        } catch (IOException ignored) {
        }
    }

    public String getAsString(String key) {
        File f = hashed(key);
        if (!f.isFile()) return null;
        try (FileInputStream in = new FileInputStream(f)) {
            // The whole file is read. The loop repeats because one read may return fewer bytes
            // than asked, and a short file ends at the count actually read.
            byte[] buf = new byte[(int) f.length()];
            int n = 0;
            while (n < buf.length) {
                int r = in.read(buf, n, buf.length - n);
                if (r < 0) break;
                n += r;
            }
            return new String(buf, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public Object getAsObject(String key) {
        File f = hashed(key);
        if (!f.isFile()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            // A stream that can't be read or a class that can't be found gives null.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public boolean remove(String key) {
        // False when no file exists for the key.
        return hashed(key).delete();
    }

    private void writeBytes(File f, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        } catch (IOException ignored) {
        }
    }
}
