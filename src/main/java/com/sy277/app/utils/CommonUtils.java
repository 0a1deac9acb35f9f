/*
 * Static helpers with no shared state: they format counts, decimals and timestamps, mask personal
 * fields for display, copy text, launch other apps and check download addresses. Most of them
 * answer empty or unparsable input with a fallback value rather than an exception.
 */
package com.sy277.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: number and time formatting, clipboard, masking of the
 * real-name data, password checks.
 */
public class CommonUtils {

    /**
     * Covers the CJK ideograph range from U+4E00 to U+9FA5, so Chinese punctuation alone does not
     * count.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /** Counts of 10000 and more are shown in units of 万, e.g. 12345 gives "1.2万". */
    public static String formatNumber(int number) {
        if (number < 10000) return String.valueOf(number);
        // "0.#" keeps at most one decimal and drops a trailing zero: 10000 gives "1万", and 99999
        // is 9.9999, which rounds to "10万". Negative numbers stay below the threshold and print
        // plainly.
        return new DecimalFormat("0.#").format(number / 10000.0) + "万";
    }

    /** Copies text to the clipboard; false when there is nothing to copy or no clipboard. */
    public static boolean copyString(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) return false;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /** True when the text holds at least one Chinese character. */
    public static boolean isChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    /** Keeps the first character of the name, the rest becomes '*'. */
    public static String getHideRealName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        // One star replaces each remaining character, so the length still shows: "abc" gives
        // "a**".
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) sb.append('*');
        return sb.toString();
    }

    /** Keeps the first 3 and last 4 characters of the id number, the middle becomes '*'. */
    public static String getHideIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) return "";
        // With seven characters or fewer, keeping 3 plus 4 would leave no middle, so the text is
        // returned unmasked. "ABCDEFGHIJ" gives "ABC***GHIJ".
        if (idCard.length() <= 7) return idCard;
        StringBuilder sb = new StringBuilder(idCard.substring(0, 3));
        for (int i = 3; i < idCard.length() - 4; i++) sb.append('*');
        sb.append(idCard.substring(idCard.length() - 4));
        return sb.toString();
    }

    /** Starts the launcher activity of an installed package; false when it is not installed. */
    public static boolean openApp(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) return false;
            // This flag is needed when the context is not an Activity. Any failure, including a
            // null context, ends as false through the catch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String formatTimeStamp(long millis, String pattern) {
        // A new formatter is made for each call because SimpleDateFormat holds mutable state. An
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Two decimals, e.g. 12 gives "12.00". */
    public static String saveTwoSizePoint(double value) {
        // DecimalFormat rounds half-even here.
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * "3.1" gives "3.10". Text that isn't a number comes back unchanged, and null gives "".
     */
    public static String saveTwoSizePoint(String value) {
        try {
            return saveTwoSizePoint(Double.parseDouble(value));
        } catch (Exception e) {
            return value == null ? "" : value;
        }
    }

    /** Rounds to scale decimals with a BigDecimal rounding mode (e.g. 1 = ROUND_DOWN). */
    public static float saveFloatPoint(float value, int scale, int roundingMode) {
        // Going through Float.toString uses the float's short decimal form, so 1.239f with scale 2
        // and mode 1 gives 1.23.
        return new BigDecimal(Float.toString(value)).setScale(scale, roundingMode).floatValue();
    }

    /** Sets the message and button text sizes (sp) of a shown dialog. */
    public static void setAlertDialogTextSize(AlertDialog dialog, int buttonSize, int messageSize) {
        if (dialog == null) return;
        // Buttons the dialog lacks come back null and are skipped. The neutral button keeps its
        // size.
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positive != null) positive.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonSize);
        Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negative != null) negative.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonSize);
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) message.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
    }

    /** A download address must be an http(s) URL. */
    public static boolean downloadUrlVerification(String url) {
        if (TextUtils.isEmpty(url)) return false;
        String u = url.trim().toLowerCase(Locale.ROOT);
        return u.startsWith("http://") || u.startsWith("https://");
    }
}
