/*
 * Process-wide singleton that binds the app to FdlService and forwards download task calls to it
 * through the FdlBinder once the service is connected; before that, each forwarding call returns
 * null, false or an empty list, or does nothing. init must run first, because it stores the
 * Application used for binding, file provider lookups and package queries. The class also caches a
 * channel JSON string and saves it to a file, writes it into a downloaded APK before launching the
 * installer, and checks and opens installed packages. A callback set through setCb hears each
 * service connect and disconnect.
 */
package cn.zenlara.dl;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.zenlara.dl.apk.ChannelCallback;
import cn.zenlara.dl.apk.ChannelUtils;
import cn.zenlara.dl.download.DownloadTask;
import cn.zenlara.dl.download.DownloadThreadPool;
import cn.zenlara.dl.model.Progress;
import cn.zenlara.dl.service.FdlBinder;
import cn.zenlara.dl.service.FdlService;
import cn.zenlara.dl.service.FdlServiceStateCallback;
import cn.zenlara.dl.utils.FdlFolderUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class OkDownload {

    /**
     * Created lazily by getInstance and never reset.
     */
    private static OkDownload instance;
    private Application app;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; every forwarding method
     * checks it for null first.
     */
    private FdlBinder binder;

    /**
     * Becomes true once app.bindService reports success, after which bindService returns at once.
     */
    private boolean bindResult = false;
    private FdlServiceStateCallback cb;
    /**
     * Cached channel JSON, filled from the channel file on the first read or by setChannelJson.
     */
    private String channelJson;

    private int SPEED = 888;

    public boolean isBindService() {
        // Needs a binder that is also alive, while the forwarding methods only check that the
        // binder is not null.
        return binder != null && binder.isBinderAlive();
    }

    private int appIcon;
    private String appName;

    private OkDownload() {
    }

    /**
     * Synchronized, so concurrent first calls still create one instance.
     */
    public synchronized static OkDownload getInstance() {
        if (instance == null) {
            instance = new OkDownload();
        }
        return instance;
    }

    public void init(final Application app) {
        this.app = app;

        // With a live binder already present, binding is skipped and only the stored Application
        // is replaced.
        if (binder == null || !binder.isBinderAlive()) {
            bindService(app);
        }
    }

    private synchronized void bindService(final Application app) {
        if (bindResult) {
            return;
        }

        ServiceConnection sc = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Only an FdlBinder is kept; any other IBinder is ignored, and cb hears nothing.
                if (service instanceof FdlBinder) {
                    System.out.println("OkDownload&onServiceConnected");
                    binder = (FdlBinder) service;
                    if (cb != null) {
                        cb.onChange(true);
                    }
                }
            }

            public void onServiceDisconnected(ComponentName name) {
                // With binder cleared, the forwarding methods fall back to their null or no-op
                // results until the service connects again.
                binder = null;
                bindService(app);
                System.out.println("OkDownload&onServiceDisconnected");
                if (cb != null) {
                    cb.onChange(false);
                }
            }
        };
        // BIND_AUTO_CREATE creates the service if needed; a false result leaves bindResult false,
        // so the next call tries again.
        bindResult = app.bindService(new Intent(app, FdlService.class), sc, Context.BIND_AUTO_CREATE);
    }


    public DownloadThreadPool getThreadPool() {
        if (binder != null) {
            return binder.getService().getThreadPool();
        }
        return null;
    }

    public void onTaskStart() {
        if (binder != null) {
            binder.getService().startForeground();
        }
    }

    public DownloadTask request(long id, String url) {
        if (binder != null) {
            return binder.getService().request(id, url);
        }
        return null;
    }

    // Kotlin callers pass Int game ids.
    public DownloadTask request(int id, String url) {
        return request((long) id, url);
    }

    public DownloadTask restore(Progress progress) {
        if (binder != null) {
            return binder.getService().restore(progress);
        }
        return null;
    }

    public List<DownloadTask> restore(final List<Progress> progress) {
        if (binder != null) {
            binder.getService().restore(progress);
        }
        // The service's result is dropped, so this returns a new empty list even when connected.
        return new ArrayList<>();
    }

    public void startAll() {
        if (binder != null) {
            binder.getService().startAll();
        }
    }

    public void pauseAll() {
        if (binder != null) {
            binder.getService().pauseAll();
        }
    }

    public void removeAll() {
        // Downloaded files are kept by default.
        removeAll(false);
    }

    public void removeAll(final boolean isDeleteFile) {
        if (binder != null) {
            binder.getService().removeAll(isDeleteFile);
        }
    }

    public DownloadTask getTask(long id) {
        if (binder != null) {
            return binder.getService().getTask(id);
        }
        System.out.println("OkDownload&getTask");

        return null;
    }

    public DownloadTask getTask(int id) {
        return getTask((long) id);
    }

    public boolean hasTask(int id) {
        return hasTask((long) id);
    }

    public boolean hasTask(final long id) {
        if (binder != null) {
            return binder.getService().hasTask(id);
        }
        return false;
    }

    public DownloadTask removeTask(final long id) {
        if (binder != null) {
            return binder.getService().removeTask(id);
        }
        return null;
    }

    public void setCb(FdlServiceStateCallback cb) {
        this.cb = cb;
        // A live binder reports true to the new callback at once; otherwise a bind is attempted
        // using the Application stored by init.
        if (binder != null && binder.isBinderAlive()) {
            cb.onChange(true);
        } else {
            bindService(app);
        }
    }


    public String getChannelJson() {
        // The file is read only while the cache is null or empty; once filled, the cache is
        // returned as is.
        if (TextUtils.isEmpty(channelJson)) {
            try {
                File file = FdlFolderUtils.getChannelFile();
                if (!file.exists()) {
                    // For a missing file the cache becomes "{}", then Okio.source throws
                    // FileNotFoundException, the catch prints it, and "{}" is returned.
                    channelJson = "{}";
                }
                Source source = Okio.source(file);
                BufferedSource bufferedSource = Okio.buffer(source);
                String s = bufferedSource.readUtf8();
                // An empty file leaves the cache unchanged, so the same empty value is returned.
                if (!TextUtils.isEmpty(s)) {
                    channelJson = s;
                }
                bufferedSource.close();
                source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return channelJson;
    }

    public void setChannelJson(final String json) {
        // Null or empty json is ignored, so neither the cache nor the file changes.
        if (!TextUtils.isEmpty(json)) {
            channelJson = json;
            Handler delivery = OkHttpHelper.getInstance().getDelivery();
            if (delivery == null) {
                // With no delivery Handler, the write is posted to the calling thread's Looper.
                delivery = new Handler(Looper.myLooper());
            }
            // The cache updates at once but the file write waits 5000 ms, so getChannelJson
            // returns the new value before it is saved; each call posts its own write of its own
            // json.
            delivery.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        File file = FdlFolderUtils.getChannelFile();
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        Sink sink = Okio.sink(file);
                        BufferedSink bufferedSink = Okio.buffer(sink);
                        bufferedSink.writeString(json, Charsets.UTF_8);
                        bufferedSink.flush();
                        bufferedSink.close();
                        sink.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }, 5000);
        }
    }

    private boolean hasInstallPermission() {
        // Below API 26 there is no per-app unknown-sources setting, so this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return app.getPackageManager().canRequestPackageInstalls();
        }

        return true;
    }

    private void requestInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The package: URI opens the unknown-sources settings page for this app alone.
            Uri packageURI = Uri.parse("package:" + app.getPackageName());
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
    }

    public void install(final String pkgName) {
        // The channel JSON is read before the APK check, so the channel file may be read even when
        // no APK exists.
        final String channel = getChannelJson();
        final File src = new File(FdlFolderUtils.apkFolder, pkgName);
        // Nothing happens when the APK is absent from apkFolder.
        if (src.exists()) {
            try {
                // The result string is ignored; installation starts when ChannelUtils calls
                // onResult.
                ChannelUtils.write(src, channel, new ChannelCallback() {
                    @Override
                    public void onResult(String result) {
                        doInstall(src);
                    }
                });
            } catch (Exception e) {
                // If writing the channel throws, the unchanged APK is still installed.
                doInstall(src);
            }

        }
    }

    private void doInstall(final File src) {
        System.out.println("安装" + src.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from the Application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // From API 24 file URIs can't be shared with other apps, so a content URI from the
            // FileProvider under the package name plus ".fileProvider" is used, and the flags
            // above let the installer read it.
            Uri content_uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", src);
            intent.setDataAndType(content_uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(src), "application/vnd.android.package-archive");
        }
        try {
            app.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isInstalled(String pkgName) {
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(pkgName, 0);
            // A disabled package counts as not installed, and a missing package or any other
            // failure returns false.
            return info.enabled;
        } catch (Exception e) {
            return false;
        }
    }

    public void open(String pkgName) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mainIntent.setPackage(pkgName);
        List<ResolveInfo> apps = app.getPackageManager().queryIntentActivities(mainIntent, 0);
        // Only the first launcher activity found is started; a package without one is skipped with
        // no error.
        if (!apps.isEmpty()) {
            String className = apps.get(0).activityInfo.name;
            if (!TextUtils.isEmpty(className)) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClassName(pkgName, className);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
            }
        }
    }

    public int getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public int getSPEED() {
        return SPEED;
    }

    /**
     * These values are only stored here and read back through getAppIcon and getAppName.
     */
    public void setAppInfo(final int appIcon, final String appName) {
        this.appIcon = appIcon;
        this.appName = appName;
    }

    public void setSPEED(final int SPEED) {
        this.SPEED = SPEED;
    }
}
