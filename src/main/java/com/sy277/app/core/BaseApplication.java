package com.sy277.app.core;

import android.app.Application;
import android.content.Context;

/**
 * Application base: keeps the application context for code that has no other context.
 */
public class BaseApplication extends Application {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    /** True when the app runs in several processes and only the main one may initialise. */
    public boolean isNeedMultiProcess() {
        return false;
    }
}
