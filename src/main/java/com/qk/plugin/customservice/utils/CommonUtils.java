/*
 * Stateless static helpers for the plugin: a network check, asset counting, converting a picture
 * file to a JPEG data URL and base64 back to a bitmap, full-screen display of a view in a dialog,
 * and short toasts.
 */
package com.qk.plugin.customservice.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Small helpers of the chat plugin.
 */
public class CommonUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline, as does having no active network.
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Number of files in an assets folder; 0 when it is missing. */
    public static int getSizeOfAssetsCertainFolder(Context context, String folder) {
        try {
            String[] files = context.getAssets().list(folder);
            // Counts the entries directly inside the folder; a read failure also gives 0.
            return files == null ? 0 : files.length;
        } catch (IOException e) {
            return 0;
        }
    }

    /** A picture file as a data URL ("data:image/jpeg;base64,..."), scaled down to at most 1280 px. */
    public static String imgToBase64(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions, without allocating pixels, to choose the
        // sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable file ends with an empty string rather than a data URL.
        if (bitmap == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Always JPEG at quality 80, whatever the source format. NO_WRAP keeps the base64 on one
        // line so the data URL has no line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Decodes a picture from base64, with or without a "data:...;base64," head. */
    public static Bitmap Base64ToBitmap(String data) {
        // Everything after the first comma is taken as the payload; a string without a comma is
        // decoded whole.
        String b64 = data.contains(",") ? data.substring(data.indexOf(',') + 1) : data;
        byte[] bytes = Base64.decode(b64, Base64.DEFAULT);
        // decodeByteArray gives null when the bytes are not a picture.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Shows the view full screen; a tap closes it. */
    public static void showFullScreenPic(Activity activity, View view) {
        // The dialog style is found by name in the host's resources.
        Dialog dialog = new Dialog(activity, QKResourceUtil.get(activity, "qk_cs_fullScreenDialog", "style"));
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The tap listener is on the shown view itself, so tapping anywhere on the picture closes
        // the dialog.
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
