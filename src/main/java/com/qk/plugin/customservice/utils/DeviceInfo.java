/*
 * Collects a one-time snapshot of device facts into a lazily created singleton: model, SDK level,
 * language, SIM country, Wi-Fi MAC, CPU name, memory, and screen size and density. getInstance
 * stores the context in a static field before the private constructor runs, because the
 * constructor and its helpers read that field. The constructor loads a device ID saved in shared
 * preferences. If none is saved, it MD5-hashes build fields plus an Android ID and a serial
 * number, then saves the result. Values are captured once: later getInstance calls replace the
 * static context but do not refresh them, and the setters change fields only in memory.
 */
package com.qk.plugin.customservice.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class DeviceInfo {
    public static final String TAG = "qk.ad.sdk.di";

    private String DeviceID = "";
    private String DeviceName = "";// 设备名
    private String OSName = "";// 操作系统
    private String OSVersion = "";// 系统版本号
    private boolean IsMobile;// 是否为手机设备
    private int ScreenWidth;// 屏幕宽
    private int ScreenHeight;// 屏幕高
    private float DPI;// 像素密度
    private String OSLanguage = "";// 系统语言
    private String CountryCode = "";// 当前国家代码
    private String WifiMac = "";// wifi MAC 地址
    private String mAndroidId = "";// Android id
    private String mCpuType = "";// cpu型号
    private String mTotalMem = "";// 总内存
    private String mAvailMem = "";// 可用内存
    /**
     * Read by getAndroidId. It must be assigned before the first getInstance call for its value to
     * enter a newly derived device ID.
     */
    public static String androidID = "";

    private static Context ctx;
    private static DeviceInfo deviceInfo;

    /**
     * Each call replaces the stored context, but only the first call builds the instance.
     */
    public static DeviceInfo getInstance(Context context) {
        ctx = context;
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
        }
        return deviceInfo;
    }

    private DeviceInfo() {
        // Mode 0 is private mode. A saved ID takes priority, so the ID stays fixed across launches
        // while the preference file exists, even if build data changes.
        SharedPreferences sharedPref = ctx.getSharedPreferences("qk_cs_sdk", 0);
        DeviceID = sharedPref.getString("qk_cs_sdk_device_id", "");

        if (TextUtils.isEmpty(DeviceID)) {
            DeviceID = getDeviceUniqueId(ctx);
            this.setDeviceID(DeviceID);

            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("qk_cs_sdk_device_id", DeviceID);
            // commit writes synchronously, so the ID is stored before the constructor goes on to
            // collect the other values.
            editor.commit();
        }


        this.DeviceName = Build.MODEL;
        this.OSName = "Android";
        // Holds the numeric API level, such as "30", not a release name.
        this.OSVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.OSLanguage = Locale.getDefault().getLanguage();

        // telephony info
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // The country comes from the SIM's ISO code, not from the locale.
        this.CountryCode = tm.getSimCountryIso();

        this.WifiMac = getWifiAddress();
        this.mCpuType = readCpuType();
        this.mTotalMem = getTotalMemory(ctx);
        this.mAvailMem = getAvailMemory(ctx);
        // The device counts as a phone only when the SIM reports ready, so no SIM or a locked SIM
        // gives false.
        this.IsMobile = (tm.getSimState() == TelephonyManager.SIM_STATE_READY);

        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        this.ScreenWidth = dm.widthPixels;
        this.ScreenHeight = dm.heightPixels;
        // density is a scale factor where 1.0 means 160 dpi, not a dots-per-inch value.
        this.DPI = dm.density;
    }

    /**
     * Returns 32 uppercase hex characters from the MD5 of build strings, IMEI, Android ID and
     * serial, or null if MD5 is unavailable. Empty inputs are replaced by the literal "null" so
     * that each slot still contributes text.
     */
    private String getDeviceUniqueId(Context context) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException nsae) {
            nsae.printStackTrace();
            return null;
        }
        String BOARD = Build.BOARD;
        String BRAND = Build.BRAND;
        String CPU_ABI = Build.CPU_ABI;
        String DEVICE = Build.DEVICE;
        String DISPLAY = Build.DISPLAY;
        String ID = Build.ID;
        String MANUFACTURER = Build.MANUFACTURER;

        String imei = getDeviceIMEI(context);
        if (TextUtils.isEmpty(imei)) {
            imei = "null";
        }
        String androidId = getAndroidId(context);
        if (TextUtils.isEmpty(androidId)) {
            androidId = "null";
        }
        String serialNumber;
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. Any
            // failure falls back to "null".
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            serialNumber = (String) (get.invoke(c, "ro.serialno", "unknown"));
            if (TextUtils.isEmpty(serialNumber)) {
                serialNumber = "null";
            }
        } catch (Exception e) {
            serialNumber = "null";
        }

        // The parts are joined without separators in this fixed order. Reordering them would
        // change every newly derived ID.
        String allData = BOARD + BRAND + CPU_ABI + DEVICE + DISPLAY + ID + MANUFACTURER + imei + androidId
                + serialNumber;

        messageDigest.update(allData.getBytes(), 0, allData.length());
        byte[] bs = messageDigest.digest();

        String id = new String();
        // Each byte becomes two hex digits. For byte 0x0A, v = 10 is at most 0xF, so "0" is
        // prefixed to make "0a", which becomes "0A" after upper-casing.
        for (int i = 0; i < bs.length; i++) {
            int v = bs[i] & 0xFF;
            if (v <= 0xF)
                id = id + "0";
            id = id + Integer.toHexString(v);
        }

        return id.toUpperCase(Locale.ENGLISH);
    }

    public String getDeviceIMEI(Context context) {
        String IEMI;
        Log.e("qks", "get imei");
        IEMI = "";

        return IEMI;
    }

    public String getAndroidId(Context context) {
        String androidID = "";
        Log.e("qks", "get android id");

        // Returns whatever the static field holds, which stays empty until something assigns it.
        androidID = DeviceInfo.androidID;

        return androidID;
    }

    /**
     * Returns an empty string when there is no WifiManager, the MAC is empty, or any exception is
     * thrown.
     */
    private String getWifiAddress() {
        String macStr = "";
        try {
            WifiManager wifiMgr = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);

            if (wifiMgr == null)
                return macStr;

            WifiInfo wifiinfo = wifiMgr.getConnectionInfo();
            if (TextUtils.isEmpty(wifiinfo.getMacAddress()))
                return "";

            macStr = wifiinfo.getMacAddress();
        } catch (Exception e) {
        }

        return macStr;
    }

    /**
     * Keeps the first line of /proc/cpuinfo minus its first two whitespace-separated tokens,
     * joined by single spaces. "Processor : ARMv7 rev 1" splits into five tokens and yields "ARMv7
     * rev 1". An IOException gives an empty string.
     */
    public String readCpuType() {
        String str1 = "/proc/cpuinfo";
        String str2 = "";
        String[] cpuInfo = {"", ""};
        String[] arrayOfString;
        try {
            FileReader fr = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(
                    fr, 8192);
            str2 = localBufferedReader.readLine();
            arrayOfString = str2.split("\\s+");
            for (int i = 2; i < arrayOfString.length; i++) {
                cpuInfo[0] = cpuInfo[0] + arrayOfString[i];
                if (i < arrayOfString.length - 1) {
                    cpuInfo[0] = cpuInfo[0] + " ";
                }
            }
            localBufferedReader.close();
        } catch (IOException e) {
        }
        return cpuInfo[0];
    }

    /**
     * Returns total RAM in whole megabytes as text, or "0" when reading or parsing fails.
     */
    private String getTotalMemory(Context context) {
        String str1 = "/proc/meminfo";// 系统内存信息文件
        String str2;
        long initial_memory = 0;


        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(str1), 8);
            str2 = reader.readLine();
            // str1 now holds the first line. If reading failed, it still holds the path, which the
            // parse below rejects, so the result becomes "0".
            if (str2 != null) {
                str1 = str2;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // Takes the text between the colon and the first 'k'. "MemTotal: 3882940 kB" gives
            // "3882940", and 3882940 / 1024 = 3791 by integer division.
            str1 = str1.substring(str1.indexOf(':') + 1, str1.indexOf('k')).trim();
            initial_memory = Integer.parseInt(str1) / 1024;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.valueOf(initial_memory);
    }


    public static String getAvailMemory(Context context) {
        long mem = 0;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            // availMem is in bytes, so dividing by 1048576 truncates to whole megabytes. Any
            // exception leaves the result at "0".
            mem = mi.availMem / (1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.valueOf(mem);
    }


    public String getAvailMem() {
        return mAvailMem;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getCpuType() {
        return mCpuType;
    }

    public float getDPI() {
        return DPI;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getOSLanguage() {
        return OSLanguage;
    }

    public String getOSName() {
        return OSName;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public int getScreenHeight() {
        return ScreenHeight;
    }

    public int getScreenWidth() {
        return ScreenWidth;
    }

    public String getTotalMem() {
        return mTotalMem;
    }

    public String getWifiMac() {
        return WifiMac;
    }

    /**
     * Encodes the flag as the text "1" or "0" instead of a boolean.
     */
    public String isIsMobile() {
        return IsMobile ? "1" : "0";
    }

    public void setAvailMem(String availMem) {
        mAvailMem = availMem;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public void setCpuType(String cpuType) {
        mCpuType = cpuType;
    }

    public void setDPI(float dPI) {
        DPI = dPI;
    }

    /**
     * Changes only the in-memory ID. The value in shared preferences stays as the constructor
     * wrote it, so a new instance would reload the saved one.
     */
    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setIsMobile(boolean isMobile) {
        IsMobile = isMobile;
    }

    public void setOSLanguage(String oSLanguage) {
        OSLanguage = oSLanguage;
    }

    public void setOSName(String oSName) {
        OSName = oSName;
    }

    public void setOSVersion(String oSVersion) {
        OSVersion = oSVersion;
    }

    public void setScreenHeight(int screenHeight) {
        ScreenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        ScreenWidth = screenWidth;
    }

    public void setTotalmem(String totalMem) {
        mTotalMem = totalMem;
    }

    public void setWifiMac(String wifiMac) {
        WifiMac = wifiMac;
    }
}
