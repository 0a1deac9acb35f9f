/*
 * Formats timestamps and sorts a time into today, tomorrow or neither, using local calendar days.
 */
package com.sy277.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for list rows; times are milliseconds since the epoch, in the device time zone.
 */
public class TimeUtils {

    public static String formatTimeStamp(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** 0 when the time falls today, 1 tomorrow, -1 otherwise. */
    public static int isTodayOrTomorrow(long millis) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis();
        // Adding calendar days rather than 86,400,000 ms keeps both bounds at local midnight on
        // daylight-saving days. After the second add, day holds the start of the day after
        // tomorrow, which is the exclusive upper bound for 1.
        day.add(Calendar.DAY_OF_MONTH, 1);
        long tomorrow = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        if (millis >= start && millis < tomorrow) return 0;
        if (millis >= tomorrow && millis < day.getTimeInMillis()) return 1;
        return -1;
    }
}
