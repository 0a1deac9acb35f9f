/*
 * Stores string lists as JSON text in the default MMKV instance and reads them back with Gson.
 */
package com.sy277.app.utils.sp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Saves a list of strings under a key (JSON in MMKV).
 */
public class ListDataSave {
    private final Gson gson = new Gson();

    public void setDataList(String key, List<String> list) {
        MMKV.defaultMMKV().encode(key, gson.toJson(list));
    }

    /** The saved list, or null when none is saved. */
    public List<String> getDataList(String key) {
        String json = MMKV.defaultMMKV().decodeString(key, null);
        if (json == null) return null;
        try {
            // The anonymous TypeToken keeps the element type at runtime. Saving a null list stores
            // "null", which reads back as null, and text that isn't valid JSON also gives null.
            return gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }
}
