package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import android.content.Context
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.Util.TimeUtil
import java.util.Locale

/**
 * The live event's status rules and texts. Its start and end times are Unix seconds as text.
 */
object LiveUtil {
    private const val LIVE_EVENT_PREFS = "LIVE_EVENT_PREFS"
    private const val LAST_LIVE_EVENT_START_TIME = "LAST_LIVE_EVENT_START_TIME"

    enum class EventStatus(val status: String) {
        PRE("pre"), LIVE("live"), POST("post")
    }

    /**
     * PRE before the start, LIVE from the start until the end, POST from the end on. An event
     * without a readable start time is POST: there is nothing to wait for.
     */
    @JvmStatic
    fun getEventStatus(event: Live_Event): EventStatus {
        val start = event.startTime?.toLongOrNull() ?: return EventStatus.POST
        val end = event.endTime?.toLongOrNull()
        val now = TimeUtil.getEpoch()
        return when {
            now < start -> EventStatus.PRE
            end == null || now < end -> EventStatus.LIVE
            else -> EventStatus.POST
        }
    }

    /**
     * When the event airs, for example "MONDAY, MARCH 05 AT 7:30 PM".
     */
    @JvmStatic
    fun getAirDateTitle(event: Live_Event): String =
        (TimeUtil.getDayName(event) + ", " + TimeUtil.getMonthDay(event) + " AT " + TimeUtil.getTimeAM_PM(event))
            .uppercase(Locale.getDefault())

    /**
     * A live event for trying the alert in dev builds: it starts in two minutes and lasts an hour.
     */
    @JvmStatic
    fun getTestLiveEvent(title: String?): Live_Event {
        val now = TimeUtil.getEpoch()
        return Live_Event(
            eventId = "test-live-event",
            title = title,
            preEventTitleText = title,
            liveEventTitleText = title,
            postEventTitleText = title,
            startTime = (now + 120).toString(),
            endTime = (now + 3720).toString()
        )
    }

    /**
     * Remembers the start of the last event a reminder was set for.
     */
    @JvmStatic
    fun save_last_live_event_start_time(context: Context, startTime: String?) {
        context.getSharedPreferences(LIVE_EVENT_PREFS, Context.MODE_PRIVATE).edit()
            .putString(LAST_LIVE_EVENT_START_TIME, startTime).apply()
    }
}
