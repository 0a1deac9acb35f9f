// Stand-in for the missing parts of the QQ open SDK log package (com.tencent.open.log): only what a, f and i call.
package com.tencent.open.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats one log line: time, level, thread, tag, message and stack trace. */
public class h {
    public static final h a = new h();

    public String a(int level, Thread thread, long time, String tag, String msg, Throwable thr) {
        StringBuilder sb = new StringBuilder()
                .append(new SimpleDateFormat("yy.MM.dd.HH:mm:ss.SSS", Locale.US).format(new Date(time)))
                .append(' ').append(level)
                .append(" [").append(thread == null ? "" : thread.getName()).append("] ")
                .append(tag).append(": ").append(msg).append('\n');
        if (thr != null) sb.append(Log.getStackTraceString(thr)).append('\n');
        return sb.toString();
    }
}
