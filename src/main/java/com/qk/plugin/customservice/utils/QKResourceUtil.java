/*
 * Finds the plugin's resources by name and type through getIdentifier in the host app's package,
 * so the plugin code needs no generated resource class. Each public method only fixes the type for
 * get. A name that does not exist yields 0, which callers pass on unchecked.
 */
package com.qk.plugin.customservice.utils;

import android.content.Context;

/**
 * Looks the plugin's resources up by name in the host app's package.
 */
public class QKResourceUtil {

    static int get(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return get(context, name, "layout");
    }

    public static int getID(Context context, String name) {
        return get(context, name, "id");
    }

    public static int getDrawableId(Context context, String name) {
        return get(context, name, "drawable");
    }

    public static int getStringId(Context context, String name) {
        return get(context, name, "string");
    }

    public static int getColorId(Context context, String name) {
        return get(context, name, "color");
    }

    public static int getAnimId(Context context, String name) {
        return get(context, name, "anim");
    }
}
