/*
 * Keeps the application as a static context and holds a shared, thread-safe map of host names to
 * their resolved addresses.
 */
package com.sy277.app.core;

import android.app.Application;
import android.content.Context;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Application base: keeps the application context for code that has no other context.
 */
public class BaseApplication extends Application {
    private static Context sContext;

    /** Host name to resolved addresses, shared by the HTTP clients' resolver (HttpDns). */
    public static final Map<String, ArrayList<InetAddress>> dns = new ConcurrentHashMap<>();

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here as well as in onCreate, so getContext already works for code that runs before
        // onCreate.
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
