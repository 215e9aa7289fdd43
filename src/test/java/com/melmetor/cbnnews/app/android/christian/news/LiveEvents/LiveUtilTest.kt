/*
 * Checks that LiveUtil.getEventStatus places an event before, during or after its window. The
 * window comes from start and end times given as strings of epoch seconds.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil.EventStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveUtilTest {
    /**
     * Epoch seconds, the unit in which the events' times are written here. For example, a start at
     * now + 600 is ten minutes ahead, so the event is PRE.
     */
    private val now = System.currentTimeMillis() / 1000

    private fun event(start: Long?, end: Long?) =
        Live_Event(startTime = start?.toString(), endTime = end?.toString())

    @Test
    fun statusFollowsTheEventsStartAndEnd() {
        assertEquals(EventStatus.PRE, LiveUtil.getEventStatus(event(now + 600, now + 4200)))
        assertEquals(EventStatus.LIVE, LiveUtil.getEventStatus(event(now - 60, now + 3600)))
        assertEquals(EventStatus.POST, LiveUtil.getEventStatus(event(now - 7200, now - 60)))
    }
}
