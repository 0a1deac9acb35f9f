/*
 * Converts dp to pixels.
 */
package com.sy277.app.core.tool.utilcode;

import android.content.Context;

/**
 * Size conversions.
 */
public class SizeUtils {
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel; for example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
