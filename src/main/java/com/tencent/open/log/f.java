/*
 * Process-wide log entry point. The static methods map to levels 1, 2, 4, 8 and 16 and route
 * through one lazily created instance. Each entry goes to e.a and, if d.a.a(c.b, level) passes, to
 * the file logger b_3. The first call after an instance is created also writes an environment line
 * at level 32. b() tears down the file logger and drops the instance, and c() chooses where the
 * log file lives.
 */
package com.tencent.open.log;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class f {

    // implement as a single instance
    public static f a_4 = null;

    /**
     * Built once in the static block and shared by every instance, so the file location is fixed
     * at class load.
     */
    protected static final b c_3;

    protected a b_3;

    static {
        int maxlogs = c.m;
        long maxsize = c.n;
        File logfile = c();
        c_3 = new b(logfile, maxlogs, c.g,
                c.h, c.c, c.i, 10, c.e, maxsize);
    }

    private static boolean d_3 = false;


    /**
     * Checks a_4 a second time inside the class lock so that two racing callers create only one
     * instance.
     */
    public static f a() {
        if (a_4 == null)
            synchronized (f.class) {
                if (a_4 == null) {
                    a_4 = new f();
                    //d_3这个标记可以帮助我们确保第一次初始化的时候能够最快的输出SDK_INFO
                    d_3 = true;
                }
            }
        return a_4;
    }

    private f() {
        super();
        b_3 = new a(c_3);
    }

    protected void a(int loglevel, String msgtag, String msgbody,
                       Throwable throwable) {
        //首次执行该log函数的时候输出环境与SDK版本等信息
        if (d_3) {
            // d_3 is cleared only when this string is non-empty, so an empty result is queried
            // again on the next call.
            String messages = com.tencent.open.utils.e.b();
            if (!TextUtils.isEmpty(messages)) {
                messages += " SDK_VERSION:3.3.0.lite";
                // When d() has already nulled b_3, this returns before logging the entry to either
                // sink.
                if (b_3 == null)
                    return;
                e.a.b(32, Thread.currentThread(), System
                        .currentTimeMillis(), "openSDK_LOG", messages, null);
                b_3.b(32, Thread.currentThread(), System
                        .currentTimeMillis(), "openSDK_LOG", messages, null);
                //将标记改为false，避免重复查询和打印系统信息
                d_3 = false;
            }
        }

        e.a.b(loglevel, Thread.currentThread(), System
                .currentTimeMillis(), msgtag, msgbody, throwable);

        // File output must pass this check and also the file logger's own level check in i.b.
        if (d.a.a(c.b, loglevel)) {
            if (b_3 == null)
                return;
            b_3.b(loglevel, Thread.currentThread(), System
                    .currentTimeMillis(), msgtag, msgbody, throwable);
        }
    }

    /**
     * Single-argument-pair forms: a is level 1, b is 2, c is 4, d is 8 and e is 16. The forms
     * taking a Throwable use levels 2 and 16.
     */
    public final static void a(String tag, String msg) {
        a().a(1, tag, msg, null);
    }

    public final static void b(String tag, String msg) {
        a().a(2, tag, msg, null);
    }

    public final static void a(String tag, String msg, Throwable t) {
        a().a(2, tag, msg, t);
    }

    public final static void c(String tag, String msg) {
        a().a(4, tag, msg, null);
    }

    public final static void d(String tag, String msg) {
        a().a(8, tag, msg, null);
    }

    public final static void e(String tag, String msg) {
        a().a(16, tag, msg, null);
    }

    public final static void b(String tag, String msg, Throwable t) {
        a().a(16, tag, msg, t);
    }

    public static void b() {
        synchronized (f.class) {
            // a() creates an instance first if none exists; clearing a_4 afterwards makes the next
            // a() build a fresh instance and file logger.
            a().d();
            if (a_4 != null)
                a_4 = null;
        }
    }

    protected static File c() {
        String filename = c.d;

        boolean useInternal = false;
        try {
            // Internal storage is used when the status is null, when its c() is at or below c.f,
            // or when the query throws.
            d.c status = d.b.b();

            if (status == null)
                useInternal = true;
            else if (status.c() <= c.f)
                useInternal = true;
        } catch (Throwable t) {
            useInternal = true;
            t.printStackTrace();
        }

        if (useInternal)
            return new File(com.tencent.open.utils.e.c(), filename);

        return new File(Environment.getExternalStorageDirectory(),
                filename);
    }

    protected void d() {
        if (b_3 != null) {
            // a() posts a flush request, then b() closes the writer and quits the thread. Nulling
            // b_3 makes later log calls return early.
            b_3.a();
            b_3.b();
            b_3 = null;
        }
    }
}
