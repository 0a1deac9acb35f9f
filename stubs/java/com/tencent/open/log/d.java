// Stand-in for the missing parts of the QQ open SDK log package (com.tencent.open.log): only what a, f and i call.
package com.tencent.open.log;

import android.os.Environment;
import android.os.StatFs;

/** Level checks and the state of external storage. */
public class d {
    public static class a {
        /** Whether the level is one of the levels in the mask. */
        public static boolean a(int mask, int level) {
            return (mask & level) == level;
        }
    }

    public static class b {
        /** The external storage, or null when it is not mounted. */
        public static d.c b() {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return null;
            return new d.c(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
    }

    public static class c {
        private final String path;

        c(String path) {
            this.path = path;
        }

        /** Free bytes. */
        public long c() {
            return new StatFs(path).getAvailableBytes();
        }
    }
}
