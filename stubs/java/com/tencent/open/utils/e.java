// Stand-in for the missing parts of the QQ open SDK utils (com.tencent.open.utils.e): only what the log package calls.
package com.tencent.open.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;

/** Environment facts for the SDK's log. */
public class e {
    /** A line describing the device and system. */
    public static String b() {
        return "MODEL:" + Build.MODEL + " BRAND:" + Build.BRAND + " SDK_INT:" + Build.VERSION.SDK_INT;
    }

    /** The app's private files folder (the system temp folder when no app is running). */
    public static File c() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) return app.getFilesDir();
        } catch (Exception ignored) {
        }
        return new File(System.getProperty("java.io.tmpdir"));
    }
}
