/*
 * Adds a live event to the device calendar with a 10-minute alert reminder. createReminder first
 * asks getCalendarId for a target calendar. It then inserts the event row and reads the new event
 * id from the returned URI. It attaches the reminder to that id and finally passes the event's
 * start time to LiveUtil. Nothing is written when no calendar is found.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil

import java.util.Calendar

class CalendarUtil {

    /**
     * The steps must run in this order because the reminder row needs the event id, which only the
     * event insert yields.
     */
    fun createReminder(context: Context, liveEvent: Live_Event) {
        val calendar = Calendar.getInstance()
        val calId = getCalendarId(context)

        // A null id means no visible calendar was found. In that case nothing is inserted and
        // LiveUtil is not called.
        if (calId != null && calId > -1) {
            val cr = context.contentResolver
            val values = ContentValues()
            val startDtLstr = liveEvent.startTime.toString() + "600"
            val endDtLstr = liveEvent.endTime.toString() + "600"

                values.put(CalendarContract.Events.DTSTART, startDtLstr)
                values.put(CalendarContract.Events.DTEND, endDtLstr)
                values.put(CalendarContract.Events.TITLE, liveEvent.preEventTitleText)
                // The description holds the title followed by an HTML link to the app's cbn-news
                // live-event address.
                values.put(CalendarContract.Events.DESCRIPTION,
                    liveEvent.preEventTitleText + "<div><a href=\"cbn-news://cbnnews/liveevent\">CBN News Live Event</a></div>")
                values.put(CalendarContract.Events.CALENDAR_ID, calId)


                // The event time zone is the one TimeUtil reports, stored by its ID string.
                val timeZone = TimeUtil.getTimeZone()
                values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)

            val uri = cr.insert(CalendarContract.Events.CONTENT_URI, values)

            // The provider returns the new row's URI, whose last path segment is its numeric id.
            // For example, a URI ending in /events/42 gives 42.
            val eventId = uri!!.lastPathSegment!!.toInt()

            val remindervalues = ContentValues()
            remindervalues.put(CalendarContract.Reminders.EVENT_ID, eventId)
            remindervalues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            remindervalues.put(CalendarContract.Reminders.MINUTES, 10) // 10 minutes before the event
            cr.insert(CalendarContract.Reminders.CONTENT_URI, remindervalues)

            LiveUtil.save_last_live_event_start_time(context, liveEvent.startTime)
        }
    }

    /**
     * Prefers the lowest-id calendar that is both visible and primary, and otherwise takes the
     * lowest-id visible one. It returns null when the query gives no cursor or no rows. Example:
     * with no primary calendar and visible ids 3 and 7, it returns 3.
     */
    fun getCalendarId(context: Context): Long? {
        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
        var calCursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
            projection,
            CalendarContract.Calendars.VISIBLE + " = 1 AND " + CalendarContract.Calendars.IS_PRIMARY + "=1",
            null,
            CalendarContract.Calendars._ID + " ASC")
        // The fallback query runs only when the primary query returned a cursor with zero rows,
        // and that empty cursor is closed first.
        if (calCursor != null && calCursor.count <= 0) {
            calCursor.close()
            calCursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
                projection,
                CalendarContract.Calendars.VISIBLE + " = 1",
                null,
                CalendarContract.Calendars._ID + " ASC")
        }
        if (calCursor != null) {
            if (calCursor.moveToFirst()) {
                val calName: String
                val calID: String
                val nameCol: Int = calCursor.getColumnIndex(projection[1])
                val idCol: Int = calCursor.getColumnIndex(projection[0])
                calName = calCursor.getString(nameCol)
                // The id is read as text and converted with toLong, and the cursor is closed
                // before returning.
                calID = calCursor.getString(idCol)
                calCursor.close()
                return calID.toLong()
            }
            calCursor.close()
        }
        return null

    }
}
