/*
 * Adds starting and stopping a foreground notification on top of NotificationService; both do
 * nothing below API 26.
 */
package cn.zenlara.dl.service;

import android.os.Build;

abstract class ForegroundService extends NotificationService {
    private static final int ForegroundServiceNotificationId = 153;
    
    public void startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created before posting, and the fixed id 153 ties start and stop to
            // one notification.
            getNotificationChannel();
            startForeground(ForegroundServiceNotificationId, getForegroundNotification());
        }
    }
    
    public void stopForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
    }
}
