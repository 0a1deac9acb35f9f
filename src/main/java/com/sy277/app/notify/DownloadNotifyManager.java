/*
 * Builds a low-importance progress notification from an OkDownload Progress and posts it with the
 * download id as the notification id. cancelNotify removes a notification by that id, using the
 * app context from Utils. The channel is created on every call on Android O and later, which
 * changes nothing once the channel exists.
 */
package com.sy277.app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.zenlara.dl.OkDownload;
import cn.zenlara.dl.model.Progress;

/**
 * The progress notification of each game download, keyed by the download id.
 */
public class DownloadNotifyManager {

    private static final String CHANNEL_ID = "game_download";
    private static DownloadNotifyManager instance;

    public static synchronized DownloadNotifyManager getInstance() {
        if (instance == null) instance = new DownloadNotifyManager();
        return instance;
    }

    /** Shows or updates the progress notification of this download. */
    public void doNotify(Context context, Progress progress) {
        NotificationManagerCompat nm = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        // fraction is truncated, not rounded, so 0.999 shows as 99%.
        int percent = (int) (progress.fraction * 100);
        // Only the first post alerts. While below 100% the notification stays ongoing, so it can't
        // be swiped away mid-download.
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(OkDownload.getInstance().getAppIcon())
                .setContentTitle(progress.apk != null ? progress.apk.name : "")
                .setContentText(percent + "%")
                .setProgress(100, percent, false)
                .setOnlyAlertOnce(true)
                .setOngoing(percent < 100);
        try {
            // The long id is cast to int, and cancelNotify must be given that same int.
            nm.notify((int) progress.id, b.build());
        } catch (SecurityException e) {
            // no notification permission: the download runs on without it
        }
    }

    public void cancelNotify(int id) {
        NotificationManagerCompat.from(com.blankj.utilcode.util.Utils.getApp()).cancel(id);
    }
}
