/*
 * Static, non-instantiable helpers over TelephonyManager and the dial intent.
 */
package com.sy277.app.core.tool.utilcode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

/**
 * Telephony checks and opening the dialer.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    private static TelephonyManager tm(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** True when the SIM is ready. */
    public static boolean isTelephonyEnabled(Context context) {
        TelephonyManager tm = tm(context);
        // A missing telephony service, or any SIM state other than READY (for example absent or
        // locked), gives false.
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** True when the device has a phone radio. */
    public static boolean isPhone(Context context) {
        TelephonyManager tm = tm(context);
        // For example, a Wi-Fi-only tablet reports PHONE_TYPE_NONE.
        return tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /** Opens the dialer with the number filled in. */
    public static void dial(Context context, String phoneNumber) {
        // ACTION_DIAL only fills in the dialer and needs no call permission;
        // FLAG_ACTIVITY_NEW_TASK allows a non-Activity context.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
