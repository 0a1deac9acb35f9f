/*
 * Writes an event with one alert into the system calendar provider, and deletes events by title.
 * addCalendarEvent looks up a calendar id through firstCalendarId, inserts the event, then inserts
 * a reminder row tied to the new event's id, so the two inserts must run in that order. A refused
 * calendar permission becomes a false result instead of a crash.
 */
package com.sy277.app.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Adds and removes reminders in the device calendar (the first calendar account found).
 */
public class CalendarReminderUtils {

    /**
     * Takes the _ID of the first row the provider returns. It gives -1 when there is no calendar,
     * when the cursor is null or empty, or when a SecurityException shows the permission is
     * missing.
     */
    private static long firstCalendarId(Context context) {
        try (Cursor c = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (c != null && c.moveToFirst()) return c.getLong(0);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /** An hour-long event at reminderTime (ms) with an alert previousMinute minutes before. */
    public static boolean addCalendarEvent(Context context, String title, String description, long reminderTime, int previousMinute) {
        long calId = firstCalendarId(context);
        if (calId < 0) return false;
        try {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, reminderTime);
            // Ends one hour later: 60 * 60 * 1000 = 3,600,000 ms, computed as a long.
            event.put(CalendarContract.Events.DTEND, reminderTime + 60 * 60 * 1000L);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider refuses a one-off event that has no time zone, so the device zone is
            // stored.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) return false;
            ContentValues reminder = new ContentValues();
            // parseId reads the new event's row id from the end of the returned URI. If this
            // second insert fails, the event stays in the calendar and the method still returns
            // false.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri));
            reminder.put(CalendarContract.Reminders.MINUTES, previousMinute);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes the events with this title; true when at least one was deleted. */
    public static boolean deleteCalendarEvent(Context context, String title) {
        try {
            // The title must match exactly, and events are matched in every calendar, not only the
            // one addCalendarEvent used.
            int rows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=?", new String[]{title});
            return rows > 0;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }
}
