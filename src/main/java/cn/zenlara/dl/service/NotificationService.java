/*
 * Lazily creates the notification manager and one download channel, and builds two notifications
 * on that channel. One is a plain "running" notice for the foreground service; the other is a
 * download notice. On API 26 and later, both builders use the channel id, so
 * getNotificationChannel must have run before either is posted.
 */
package cn.zenlara.dl.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;
import android.widget.RemoteViews;

import cn.zenlara.dl.OkDownload;
import cn.zenlara.dl.R;

abstract class NotificationService extends Service {
    /**
     * Shared by the channel and every builder, so all notifications land on the one channel
     * created here.
     */
    private static final String channelId = "DownloadService";
    private static final String channelName = "下载服务";
    private static final String channelDescription = "下载服务开启后,可以再后台下载游戏安装包,关闭后,应用切换到后台,会有概率使安装包下载不完整,导致安装失败.";
    private NotificationChannel nc;
    private NotificationManager nm;
    
    @Override
    public void onCreate() {
        super.onCreate();
    }
    
    /**
     * Fetched from the system once, then cached for later calls.
     */
    public NotificationManager getNotificationManager() {
        if (nm == null) {
            nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            return nm;
        }
        return nm;
    }
    
    /**
     * Built and registered with the manager once per service instance. NotificationChannel exists
     * only from API 26, so callers check the version first, as ForegroundService does.
     */
    public NotificationChannel getNotificationChannel() {
        if (nc == null) {
            nc = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            nc.enableLights(false); // 关闭通知闪光
            nc.enableVibration(false); // 关闭振动
            nc.setShowBadge(false); // 不显示角标
            nc.setDescription(channelDescription);
            getNotificationManager().createNotificationChannel(nc);
            return nc;
        }
        return nc;
    }
    
    public Notification getForegroundNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, channelId);
        } else {
            builder = new Notification.Builder(this);
        }
        // The icon and app name come from the OkDownload singleton, which must be set up before
        // the service posts anything.
        builder.setSmallIcon(OkDownload.getInstance().getAppIcon());
        builder.setContentTitle(OkDownload.getInstance().getAppName() + "正在运行");
        return builder.build();
    }
    
    public Notification getDownloadNotification(String apkName, String apkLogo, float progress) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, channelId);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(OkDownload.getInstance().getAppIcon());
        RemoteViews customView = new RemoteViews(getPackageName(), R.layout.remote_game_download);
        // From API 24 the custom layout is used as the content view; the title and progress bar
        // below are set only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setCustomContentView(customView);
        } else {
            builder.setContentTitle(apkName + "正在下载中");
            // progress is scaled to a percentage, so 0.42 becomes 42 out of 100, but the bar is
            // marked indeterminate by the last argument.
            builder.setProgress(100, (int) (progress * 100), true);
        }
        return builder.build();
    }
}
