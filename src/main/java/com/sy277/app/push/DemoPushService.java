/*
 * A bare Service for the push SDK to run in; onBind returns null, so binding to it yields no
 * interface.
 */
package com.sy277.app.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the push SDK runs in; it does no work of its own.
 */
public class DemoPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
