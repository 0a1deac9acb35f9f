/*
 * Sets up app-wide services for the application process. attachBaseContext prepares MMKV storage
 * first, and onCreate then runs doInit. When isNeedMultiProcess returns true, doInit runs only in
 * the process whose name equals the package name. doInit builds the database and a shared
 * GlobalAppViewModel on the calling thread, then hands slower setup (downloads, AES session key,
 * UUID, logging, fragment navigation, toasts) to a background thread. doThirdPrivacyInit is a
 * separate entry point that starts push and analytics on its own thread. The static fields
 * mInstance, mainActivity and vm expose the application, an activity and the view model to other
 * code, and the memory callbacks pass trim signals to Glide.
 */
package com.sy277.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import cn.zenlara.dl.OkDownload;
import cn.zenlara.dl.db.DlDbManager;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;
import com.lorvinix.stateview.EmptyDataState;
import com.lorvinix.stateview.ErrorState;
import com.lorvinix.stateview.LoadingState;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.sy277.app.config.AppConfig;
import com.sy277.app.core.BaseApplication;
import com.sy277.app.core.GlobalAppViewModel;
import com.sy277.app.core.tool.MD5Utils;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.db.DBUtils;
import com.sy277.app.network.encrypt.AESEncrypt;
import com.sy277.app.network.encrypt.Base64;
import com.sy277.app.network.encrypt.RSAEncrypt;
import com.sy277.app.network.encrypt.RSAUtil;
import com.sy277.app.network.encrypt.RandomUtil;
import com.sy277.app.network.utils.ChannelUtils;
import com.sy277.app.push.DemoPushService;
import com.sy277.app.push.PushIntentService;
import com.sy277.app.utils.AppManager;
import com.sy277.jp.api.JPApiHelper;
import com.sy277.sdk.db.SdkManager;
import com.sy277.thirdsdk.AnalyticsHelper;
import com.sy277.v24.OneKeyDownloadHelper;
import com.sy277.v33.utils.DeviceUtils;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.tqzhang.stateview.core.LoadState;

import java.util.List;
import java.util.UUID;

import me.yokeyword.fragmentation.Fragmentation;

public class BaseApp extends BaseApplication implements ComponentCallbacks2 {
    public static BaseApp mInstance;
    public static Activity mainActivity;
    /**
     * Resolves the string through mainActivity's resources when an activity is set; otherwise it
     * falls back to the application context, which needs mInstance to have been assigned by doInit
     * first.
     */
    public static String getS(int strId) {
        if (mainActivity != null) {
            return mainActivity.getResources().getString(strId);
        }
        return mInstance.getApplicationContext().getResources().getString(strId);
    }

    private String aesKey;//AES密钥
    private String aesToken;//AES密钥使用RSA公钥加密,并使用Base64处理过的字符串

    /**
     * Guards the multi-process branch of onCreate, so the process-name check and doInit run at
     * most once while this class stays loaded.
     */
    public static Boolean isProcessInit = false;
    /**
     * Assigned in doInit; stays null in any process where doInit is skipped.
     */
    public static GlobalAppViewModel vm = null;

    @Override
    protected void attachBaseContext(final Context base) {
        // MMKV is initialized before super.attachBaseContext, so key-value storage is ready before
        // onCreate and anything it triggers; the returned root directory is only printed.
        Context context = base;
        if (base != null) {
            String root = MMKV.initialize(context);
            System.out.println("mmkv root: " + root);
        }
        super.attachBaseContext(context);
    }

    public void doThirdPrivacyInit(){
        // Runs on its own thread, so the caller returns at once while channel caching, push
        // registration and analytics setup finish later.
        new Thread(() -> {
            SdkManager.getInstance().cacheAppTgid(ChannelUtils.getTgid());

            // Push registration is skipped for builds flagged as store packages; analytics is
            // initialized in both cases with the same channel tgid.
            if(!AppBuildConfig.INSTANCE.getIS_PACKAGE_STORE()){
                PushManager.getInstance().initialize(this, DemoPushService.class);
                PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
                PushManager.getInstance().setPrivacyPolicyStrategy(this,false);
            }
            AnalyticsHelper.INSTANCE.doInit(ChannelUtils.getTgid());
        }).start();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if(isNeedMultiProcess()) {
            if (!isProcessInit) {
                isProcessInit = true;
                // Finds this process's name by pid; a null result means the process was not
                // listed, and initialization is skipped entirely.
                String processName = getProcessName(this, android.os.Process.myPid());
                System.out.println(processName);
                if (processName != null) {
                    //判断进程名，保证只有主进程运行
                    if (processName.equalsIgnoreCase(getPackageName())) {
                        doInit();
                    }
                }
            }
        }else{
            doInit();
        }
    }

    private void doInit(){
        // The database and view model are created on the calling thread, so vm is non-null when
        // onCreate returns; the rest of setup runs on a background thread and may still be running
        // when the first activity starts.
        DBUtils.INSTANCE.init(this);

        vm = ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(GlobalAppViewModel.class);
        vm.getCurrentDomain();

        // Any OAID later delivered to this callback is stored in DeviceUtils for device
        // identification.
        AnalyticsHelper.INSTANCE.setOaidCallback(oaid->{
            DeviceUtils.INSTANCE.setOAID(oaid);
        });

        mInstance = this;
        // initApp reads mInstance for the download database and downloader, so mInstance is
        // assigned before this thread starts.
        new Thread(() -> {
            initApp();
            Utils.init(this);
            OneKeyDownloadHelper.INSTANCE.init();
            AppConfig.TIME_STAMP = System.currentTimeMillis();
            Logger.addLogAdapter(new AndroidLogAdapter());
            initFragmentation();
            ToastT.init(this);
        }).start();
    }

    private void initGrayActivity(){
        // A color matrix with saturation 0 removes all color. Each activity created after
        // registration gets its decor view drawn through a hardware layer with this paint, so the
        // whole window shows in grayscale.
        Paint mPaint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);//设置饱和度  为0则该View变为黑白图片
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, mPaint);

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    private void initAESKey() {
        // Requests a random key of length 16 and installs it in AESEncrypt. aesToken is that key
        // encrypted with the RSA public key, then Base64-encoded.
        aesKey = RandomUtil.getRandom(16);
        AESEncrypt.getInstance().setRandomKey(aesKey);
        String temp = RSAUtil.encryptByPublic(aesKey, RSAEncrypt.pub);//公钥加密
        aesToken = new String(Base64.encodeBase64(temp.getBytes()));//base64转码
    }

    public String getAesKey() {
        // Regenerates the key and token when the key is null or shorter than 16 characters, for
        // example when called before the background thread has reached initAESKey.
        if (aesKey == null || aesKey.length() < 16) {
            aesKey = RandomUtil.getRandom(16);
            String temp = RSAUtil.encryptByPublic(aesKey, RSAEncrypt.pub);//公钥加密
            aesToken = new String(Base64.encodeBase64(temp.getBytes()));//base64转码
        }
        return aesKey;
    }

    private void initUUID() {
        // Runs only when no uuid is stored yet. A random UUID gets the current millisecond time
        // appended, and both that raw string and its MD5 hash are saved, so later launches reuse
        // the same values.
        if(!MMKV.defaultMMKV().contains("277sy_uuid")){
            String uuid = UUID.randomUUID().toString();
            uuid += System.currentTimeMillis();
            String UUID_id = MD5Utils.encode(uuid);
            MMKV.defaultMMKV().putString("277sy_uuid", uuid);
            MMKV.defaultMMKV().putString("277sy_uuid_id", UUID_id);
        }
    }

    private void initMMKV() {
        String rootDir = MMKV.initialize(this);
        MMKV.setLogLevel(MMKVLogLevel.LevelNone);

        System.out.println("mmkv root: " + rootDir);
    }

    private void initFragmentation() {
        // Debug builds turn on Fragmentation debugging and use mode 2; other builds use
        // Fragmentation.NONE.
        Fragmentation.getDefault()
                .setDebug((AppBuildConfig.INSTANCE.getDEBUG()));
        if (AppBuildConfig.INSTANCE.getDEBUG()) {
            Fragmentation.getDefault().setMode(2);
        } else {
            Fragmentation.getDefault().setMode(Fragmentation.NONE);
        }
    }

    public String getProcessName(Context cxt, int pid) {
        // Walks the running processes looking for the given pid; returns null when the list is
        // unavailable or no entry matches.
        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }


    private void initApp() {
        String appName = getString(R.string.app_277_name);
        // A fixed fallback name is used when the resource is empty, so the downloader always gets
        // a non-empty app name alongside the launcher icon.
        if(TextUtils.isEmpty(appName)){
            appName = "277游戏";
        }
        DlDbManager.getInstance().init(mInstance);
        OkDownload.getInstance().init(mInstance);
        OkDownload.getInstance().setAppInfo(R.mipmap.ic_launcher, appName);
        initAESKey();
        // Registers the error, loading and empty states with the state-view library and makes the
        // loading state the default.
        new LoadState.Builder()
                .register(new ErrorState())
                .register(new LoadingState())
                .register(new EmptyDataState())
                .setDefaultCallback(LoadingState.class)
                .build();
        initUUID();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        JPApiHelper.INSTANCE.initApi();
    }


    @Override
    public void onTrimMemory(int level) {
        // For every level, including the UI-hidden case that first clears the cache, Glide still
        // trims its caches according to the level.
        super.onTrimMemory(level);
        //界面隐藏时，清掉Memory缓存
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        //按级别交给Glide裁剪缓存
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // A low-memory signal drops Glide's whole memory cache instead of trimming it by level.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTerminate() {
        // The platform calls onTerminate only in emulated environments, so this cleanup does not
        // run when a real device kills the process.
        AnalyticsHelper.INSTANCE.appKill();
        AppManager.getInstance().AppExit();
        super.onTerminate();
    }

    public boolean isNeedMultiProcess(){
        // Returning false makes onCreate call doInit in every process; a subclass can override
        // this to limit setup to the main process.
        return false;
    }

    public static BaseApp instance() {
        return mInstance;
    }

    /**
     * Null until initAESKey or getAesKey has run.
     */
    public String getAesToken() {
        return aesToken;
    }
}
