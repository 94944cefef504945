/*
 * Writes and deletes reminder events in the device calendar through the Calendar content provider.
 * addEvent looks up this app's calendar by account name, creates it on first use, then inserts a
 * one-hour event and a single alert reminder tied to the new event's id. removeEvent deletes by
 * calendar id and title. Both catch SecurityException, so a missing calendar permission ends the
 * call quietly instead of crashing.
 */
package com.velvovan.app.app.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Reminders in the system calendar, kept in a local calendar account of this app. Needs the
 * READ_CALENDAR and WRITE_CALENDAR permissions; without them nothing is written.
 */
public class CalendarHelper {
    /**
     * findCalendar looks calendars up by this name and createCalendar creates the account with it.
     * Changing it leaves earlier events out of reach of removeEvent and creates a second calendar.
     */
    private static final String ACCOUNT_NAME = "velvovan@timer";
    private static final String CALENDAR_NAME = "计时器";

    /**
     * Adds an event at startMillis (one hour long) with an alert remindMinutes before it.
     */
    public static void addEvent(Context context, String title, String description, long startMillis, int remindMinutes) {
        try {
            // The calendar is looked up on every call rather than cached, so a calendar deleted
            // outside the app is created again on the next add.
            long calendarId = findCalendar(context);
            if (calendarId < 0) {
                calendarId = createCalendar(context);
            }
            // Creation can also fail with a null insert result; then no event is written.
            if (calendarId < 0) {
                return;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            // The end is the start plus 3,600,000 ms, so a 09:00 start gives a 10:00 end.
            event.put(CalendarContract.Events.DTEND, startMillis + 60 * 60 * 1000);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider rejects events that are not all-day unless they carry a time zone, so
            // the device's default zone is stored.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            // A null URI means the insert failed, and without an event id no reminder can be
            // attached.
            if (eventUri == null) {
                return;
            }
            ContentValues reminder = new ContentValues();
            // parseId reads the trailing numeric path segment of the returned event URI, which is
            // the new row's id.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // remindMinutes counts back from DTSTART: 15 with a 09:00 start alerts at 08:45.
            reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes this app's calendar events with the given title.
     */
    public static void removeEvent(Context context, String title) {
        try {
            long calendarId = findCalendar(context);
            // removeEvent never creates the calendar. When there is none, there are no events of
            // this app to delete.
            if (calendarId < 0) {
                return;
            }
            // Every event in this calendar whose title is exactly equal is deleted, so two
            // reminders that share a title are removed together.
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.CALENDAR_ID + "=? AND " + CalendarContract.Events.TITLE + "=?",
                    new String[]{String.valueOf(calendarId), title});
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Id of this app's calendar, or -1 when there is none yet.
     */
    private static long findCalendar(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=?", new String[]{ACCOUNT_NAME}, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // If several calendars carry the account name, the first row returned is used.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    /**
     * Creates a local calendar account (no sync) and returns its id, or -1.
     */
    private static long createCalendar(Context context) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // The provider only accepts a new calendar from a sync adapter, so the URI marks the
        // caller as one and names the local account it belongs to.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // -1 is the same "not found" value that findCalendar returns, so addEvent tests both cases
        // with one check.
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
