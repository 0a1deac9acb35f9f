package com.sy277.sdk.db;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.v33.utils.DeviceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * The store shared with the game SDKs on external storage (needs the storage permission): the
 * accounts used on this device, the last login token and the device ids, each a base64-encoded
 * file under sy277sdk/. Accounts and token go under a folder per platform name (e.g. "quanquan").
 */
public class SdkManager {
    private static final String ROOT = "sy277sdk";
    private static final int MAX_USERS = 20;
    private static SdkManager instance;
    private final Gson gson = new Gson();

    public static synchronized SdkManager getInstance() {
        if (instance == null) instance = new SdkManager();
        return instance;
    }

    private SdkManager() {
    }

    /**
     * Saves the account first in the platform's account list, replacing an older entry of it. No
     * password is kept in the shared file.
     */
    public synchronized void cacheUsers(UserBean user, String platform) {
        if (user == null || TextUtils.isEmpty(user.getUsername())) return;
        File f = file(platform, "users");
        List<UserBean> users = null;
        String old = read(f);
        if (!TextUtils.isEmpty(old)) {
            try {
                users = gson.fromJson(old, new TypeToken<List<UserBean>>() {
                }.getType());
            } catch (Exception ignored) {
            }
        }
        if (users == null) users = new ArrayList<>();
        ListIterator<UserBean> it = users.listIterator();
        while (it.hasNext()) {
            UserBean u = it.next();
            if (u == null || user.getUsername().equals(u.getUsername())) it.remove();
            else it.set(new UserBean(u.getUsername(), null, u.getTime()));
        }
        users.add(0, new UserBean(user.getUsername(), null, user.getTime()));
        while (users.size() > MAX_USERS) users.remove(users.size() - 1);
        write(f, gson.toJson(users));
    }

    public void cacheUserToken(UserToken token, String platform) {
        if (token == null) return;
        write(file(platform, "token"), gson.toJson(token));
    }

    public void cacheAndroidID() {
        if (!TextUtils.isEmpty(DeviceUtils.INSTANCE.getAndroidID())) {
            write(file(null, "android_id"), DeviceUtils.INSTANCE.getAndroidID());
        }
    }

    public void cacheOAID() {
        if (!TextUtils.isEmpty(DeviceUtils.INSTANCE.getOaID())) {
            write(file(null, "oaid"), DeviceUtils.INSTANCE.getOaID());
        }
    }

    /** Saves the app's channel id (tgid) for the game SDKs. */
    public void cacheAppTgid(String tgid) {
        if (TextUtils.isEmpty(tgid)) return;
        write(file(null, "tgid"), tgid);
    }

    /** The device id a game SDK left in the shared store, or "" when there is none. */
    public String readIMEI() {
        return read(file(null, "imei"));
    }

    private File file(String platform, String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), ROOT);
        if (!TextUtils.isEmpty(platform)) dir = new File(dir, platform);
        return new File(dir, name);
    }

    private void write(File f, String value) {
        try {
            File dir = f.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) return;
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(Base64.encode(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private String read(File f) {
        if (!f.isFile()) return "";
        try (FileInputStream in = new FileInputStream(f)) {
            byte[] buf = new byte[(int) f.length()];
            int n = 0;
            while (n < buf.length) {
                int r = in.read(buf, n, buf.length - n);
                if (r < 0) break;
                n += r;
            }
            return new String(Base64.decode(buf, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
