/*
 * Writes visit-plan reminders into the device calendar through the CalendarContract provider.
 * addCalendarEventRemind first finds a calendar id, creating a local calendar when none exists,
 * then inserts the event and then its reminder; each insert needs the id returned by the step
 * before it. Each failing step stops the chain and reports its own Status. The helpers turn
 * provider exceptions into null or -1, so they never reach the caller, and the listener may be
 * null throughout.
 */
package com.zalrobex.petrochina.sale.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.fragment.app.FragmentActivity;

import java.util.TimeZone;

/**
 * Reminders of visit plans in the phone's calendar: an event from the plan's start to its end, with
 * an alarm the given minutes before it.
 */
public class CalendarUtils {

    /**
     * One name serves as the created calendar's name, display name, account name and owner.
     */
    private static final String ACCOUNT_NAME = "拜访计划";

    public interface onCalendarRemindListener {

        /**
         * Each status names the step that failed: finding or creating the calendar, inserting or
         * deleting the event, or inserting the reminder.
         */
        enum Status {
            _CALENDAR_ERROR,
            _EVENT_ERROR,
            _REMIND_ERROR
        }

        void onFailed(Status status);

        void onSuccess();
    }

    public static void addCalendarEventRemind(FragmentActivity activity, String title, String description,
                                              long beginTime, long endTime, int remindMinutes,
                                              onCalendarRemindListener listener) {
        // A negative id means no calendar could be found or created, so nothing is inserted.
        long calendarId = obtainCalendarAccountId(activity.getContentResolver());
        if (calendarId < 0) {
            failed(listener, onCalendarRemindListener.Status._CALENDAR_ERROR);
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        // DTSTART and DTEND are milliseconds since the epoch, as CalendarContract expects.
        event.put(CalendarContract.Events.DTSTART, beginTime);
        event.put(CalendarContract.Events.DTEND, endTime);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires a time zone for events that are not all-day, so the insert would
        // be rejected without one.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = insert(activity.getContentResolver(), CalendarContract.Events.CONTENT_URI, event);
        // parseId maps a null or unparsable uri to -1, which covers both a failed insert and a
        // result without an id.
        long eventId = parseId(eventUri);
        if (eventId < 0) {
            failed(listener, onCalendarRemindListener.Status._EVENT_ERROR);
            return;
        }
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
        // Counted in minutes before DTSTART; with 30, the alert fires half an hour before the
        // visit starts.
        reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // Only a null uri counts as failure here, since the reminder's own id is not needed.
        if (insert(activity.getContentResolver(), CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
            failed(listener, onCalendarRemindListener.Status._REMIND_ERROR);
            return;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Deletes the events of this title that start at beginTime.
     */
    public static void deleteCalendarEventRemind(FragmentActivity activity, String title, long beginTime,
                                                 onCalendarRemindListener listener) {
        try {
            // Both the title and the exact start time must match, so an event whose start was
            // moved in the calendar app is not removed. The count of deleted rows is not checked,
            // so a call that matches nothing still reports success.
            activity.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DTSTART + "=?",
                    new String[]{title, String.valueOf(beginTime)});
        } catch (RuntimeException e) {
            // Provider errors such as a missing calendar permission arrive as a SecurityException,
            // which is a RuntimeException and is caught here.
            failed(listener, onCalendarRemindListener.Status._EVENT_ERROR);
            return;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    private static long obtainCalendarAccountId(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // Takes the first calendar row of any account, not one named ACCOUNT_NAME. A new
            // calendar is created only when the query gives a null cursor or no row.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            // A failed query returns -1 at once, without trying to create a calendar.
            return -1;
        }
        ContentValues account = new ContentValues();
        account.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        account.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        account.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        account.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        account.put(CalendarContract.Calendars.VISIBLE, 1);
        account.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        account.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        account.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Inserting a calendar needs the sync-adapter flag plus the account name and type in the
        // uri; without them the provider rejects the insert.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = insert(resolver, uri, account);
        return parseId(created);
    }

    private static Uri insert(ContentResolver resolver, Uri uri, ContentValues values) {
        try {
            // Any runtime failure, including a missing permission, becomes null, so callers test a
            // single value.
            return resolver.insert(uri, values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static long parseId(Uri uri) {
        try {
            // ContentUris.parseId reads the last path segment as a number. A uri without one
            // throws, and that case is mapped to -1 just like a null uri.
            return uri == null ? -1 : ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static void failed(onCalendarRemindListener listener, onCalendarRemindListener.Status status) {
        if (listener != null) {
            listener.onFailed(status);
        }
    }
}
