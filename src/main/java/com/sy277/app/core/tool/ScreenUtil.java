/*
 * Reads display metrics from the resources of the given context.
 */
package com.sy277.app.core.tool;

import android.content.Context;

/**
 * Screen metrics of a context.
 */
public class ScreenUtil {
    public static float getScreenDensity(Context context) {
        // This is the scale from dp to px; for example, 2.0 means 1dp equals 2px.
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        // Both sizes are in pixels and follow the context's current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
