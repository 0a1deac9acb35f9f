/*
 * Holds one process-wide OkHttpClient and one main-looper Handler for the download engine, both
 * reached through a lazily created singleton. The client is built on first use under the instance
 * lock, so every caller shares its connection pool and name resolution.
 */
package cn.zenlara.dl;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import cn.zenlara.dl.https.HttpDns;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Shared OkHttp client of the download engine and the main-thread handler listeners are notified on.
 */
public class OkHttpHelper {
    /** Minimum time in ms between two progress reports of one task. */
    public static final long REFRESH_TIME = 300;

    private static OkHttpHelper instance;
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private OkHttpClient client;

    private OkHttpHelper() {
    }

    public static synchronized OkHttpHelper getInstance() {
        if (instance == null) {
            instance = new OkHttpHelper();
        }
        return instance;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            // Built once with a 30 s connect timeout, a 60 s limit between reads, and hostnames
            // resolved by HttpDns using the application context.
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .dns(HttpDns.getInstance(Utils.getApp()))
                    .build();
        }
        return client;
    }
}
