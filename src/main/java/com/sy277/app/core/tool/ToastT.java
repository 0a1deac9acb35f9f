/*
 * Static toast helper that shows short toasts and can be called from any thread. init stores the
 * application context, and every public overload funnels into show(CharSequence). On the main
 * thread the toast is shown at once; from any other thread it is posted to a main-looper handler.
 * The named variants (success, error, pay and so on) all look the same.
 */
package com.sy277.app.core.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from any thread, through the application context given to init.
 */
public class ToastT {
    /**
     * The application context is kept rather than the given context, so holding it statically does
     * not keep an Activity alive.
     */
    private static Context sContext;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void show(CharSequence msg) {
        // Until init has run, and for null or empty text, nothing is shown.
        if (sContext == null || TextUtils.isEmpty(msg)) return;
        // A toast must be created on a looper thread, so calls from background threads are posted
        // to the main looper instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            sHandler.post(() -> Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show());
        }
    }

    private static void show(Context context, int resId) {
        if (context != null) {
            // The resource-id overloads can act as a lazy init by storing the given context's
            // application context.
            if (sContext == null) init(context);
            show(context.getString(resId));
        }
    }

    public static void normal(CharSequence msg) {
        show(msg);
    }

    public static void success(CharSequence msg) {
        show(msg);
    }

    public static void error(CharSequence msg) {
        show(msg);
    }

    public static void warning(CharSequence msg) {
        show(msg);
    }

    public static void info(CharSequence msg) {
        show(msg);
    }

    public static void payError(CharSequence msg) {
        show(msg);
    }

    public static void payInfo(CharSequence msg) {
        show(msg);
    }

    public static void normal(Context context, int resId) {
        show(context, resId);
    }

    public static void success(Context context, int resId) {
        show(context, resId);
    }

    public static void error(Context context, int resId) {
        show(context, resId);
    }

    public static void warning(Context context, int resId) {
        show(context, resId);
    }

    /**
     * The context argument is not used here; the message goes through the context stored by init.
     */
    public static void normal(Context context, CharSequence msg) {
        show(msg);
    }

    public static void success(Context context, CharSequence msg) {
        show(msg);
    }

    public static void error(Context context, CharSequence msg) {
        show(msg);
    }

    public static void warning(Context context, CharSequence msg) {
        show(msg);
    }
}
