/*
 * Answers "is there a network" for the rest of the app. The privacy flag gates any query to the
 * connectivity service. When a check cannot be made (no consent, null context, or an exception),
 * the answer is true, so requests still go ahead. Only a missing ConnectivityManager or a
 * disconnected active network gives false.
 */
package com.sy277.app.core.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sy277.app.BaseApp;

/**
 * Network state: whether a connection is available. isAgreePrivacy is set once the user accepted
 * the privacy policy; before that the connectivity service is not asked and the network counts
 * as available.
 */
public class NetStateReceiver extends BroadcastReceiver {
    /**
     * A static flag shared by the whole process; it stays false until code outside this class sets
     * it.
     */
    public static boolean isAgreePrivacy = false;

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static boolean isNetworkAvailable() {
        // Before consent, this always returns true without touching the system service.
        if (!isAgreePrivacy) return true;
        return isNetworkAvailable(BaseApp.instance());
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context counts as connected.
        if (context == null) return true;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service is the only failure here that yields false.
            if (cm == null) return false;
            NetworkInfo info = cm.getActiveNetworkInfo();
            // A null active network (for example, in airplane mode) gives false.
            return info != null && info.isConnected();
        } catch (Exception e) {
            // An exception while querying counts as connected.
            return true;
        }
    }
}
