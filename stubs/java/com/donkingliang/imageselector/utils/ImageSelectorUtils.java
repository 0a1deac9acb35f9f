// Stand-in for the unserved library com.donkingliang.imageselector: only the members this app calls.
package com.donkingliang.imageselector.utils;

import android.app.Activity;

/** Opens the picture picker for a result. */
public class ImageSelectorUtils {
    public static void openPhoto(Activity activity, int requestCode, boolean isSingle, int maxSelectCount) {
        ImageSelector.builder().setSingle(isSingle).setMaxSelectCount(maxSelectCount).start(activity, requestCode);
    }
}
