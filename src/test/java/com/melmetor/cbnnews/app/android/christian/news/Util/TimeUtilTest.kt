/*
 * Checks TimeUtil's conversions under Robolectric. Where a result depends on the JVM's default
 * time zone, the test sets that zone, and the saved zone is put back after each test.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util

import android.widget.TextView
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The conversions the schedule's now-playing line and the prayer calendar and reminder use. */
@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun aShowsStartIsShownInTheDevicesZone() {
        // New York is five hours behind UTC in winter, so 21:30 UTC reads 4:30 PM there. Fixing
        // the zone keeps the result independent of the machine running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val label = TextView(RuntimeEnvironment.getApplication())
        val date = TextView(RuntimeEnvironment.getApplication())
        // 2026-12-16T21:30:00Z
        TimeUtil.getLocalTimeWithShowTitle("Evening Prayer", 1797456600L, label, date)
        // ICU puts a narrow no-break space before the AM/PM marker
        assertEquals("4:30 PM", label.text.toString().replace('\u202F', ' '))
        // The date view gets the show title after a leading space, then a dash, then the date as
        // month/day/two-digit year.
        assertEquals(" Evening Prayer - 12/16/26", date.text.toString())
    }

    @Test
    fun calendarDaysAndReminderTimes() {
        // The month argument counts from 1 while Calendar's months count from 0, so 3 comes back
        // as MARCH, and the date starts at midnight.
        val day = Calendar.getInstance().apply { time = TimeUtil.getDateFromYearMonthDay(2026, 3, 5) }
        assertEquals(listOf(2026, Calendar.MARCH, 5, 0), listOf(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH], day[Calendar.HOUR_OF_DAY]))
        val today = Calendar.getInstance().apply { time = TimeUtil.getYearMonthDay() }
        assertEquals(listOf(0, 0), listOf(today[Calendar.HOUR_OF_DAY], today[Calendar.MINUTE]))
        assertEquals("7:05", TimeUtil.convert24HourTo12("19:05"))
        // Input that is not a time gives an empty string rather than an error.
        assertEquals("", TimeUtil.convert24HourTo12("seven"))
    }
}
