// Stand-in for the unserved library com.hjq.toast: only the members this app calls.
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** Shows a system Toast from any thread, with the application context. */
public final class Toaster {
    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    @SuppressLint("PrivateApi")
    private static Application app() {
        // If init() was never called, the application is taken from ActivityThread by reflection,
        // where the library throws when show is used before init.
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
        }
        return application;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int id) {
        Application a = app();
        if (a != null) show(a.getText(id), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int id) {
        Application a = app();
        if (a != null) show(a.getText(id), Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        final Application a = app();
        if (a == null || TextUtils.isEmpty(text)) return;
        Runnable r = () -> Toast.makeText(a, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }
}
