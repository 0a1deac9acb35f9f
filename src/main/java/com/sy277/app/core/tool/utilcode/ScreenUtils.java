/*
 * Screen metrics, taken either from a context or from the system resources.
 */
package com.sy277.app.core.tool.utilcode;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen metrics.
 */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenDensity() {
        // Uses the system resources, so no context is needed; the value is the device's display
        // density.
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
