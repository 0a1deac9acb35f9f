// Stand-in for the missing parts of the QQ open SDK log package (com.tencent.open.log): only what a, f and i call.
package com.tencent.open.log;

import android.util.Log;

/** Logger that writes to logcat. */
public class e extends i {
    public static final e a = new e();

    @Override
    protected void a(int level, Thread thread, long time, String tag, String msg, Throwable thr) {
        int priority = level <= 1 ? Log.VERBOSE : level == 2 ? Log.DEBUG : level == 4 ? Log.INFO
                : level == 8 ? Log.WARN : Log.ERROR;
        Log.println(priority, tag, thr == null ? msg : msg + '\n' + Log.getStackTraceString(thr));
    }
}
