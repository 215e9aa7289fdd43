package com.melmetor.cbnnews.app.android.christian.news.ui

import android.app.Activity
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.click
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.screenTexts
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.settle
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.until
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The section picker's LIVE row: the channel's schedule under the live player. */
@RunWith(RobolectricTestRunner::class)
class LiveTest {
    private val zone = TimeZone.getDefault()

    @Before
    fun standIn() = StandIn.ensure()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun openLive(): Activity {
        val activity = openWatch()
        // The live channel's URLs come with the WATCH tab
        awaitStream(activity, "6360000000900")
        tap(activity, "Top News")
        click(activity, "LIVE")
        await(activity, "NOW PLAYING")
        return activity
    }

    /** A zone in which it is now hour h of the day. */
    private fun zoneAt(hour: Int): TimeZone {
        val offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).hour + 12, 24) - 12
        return TimeZone.getTimeZone(ZoneOffset.ofHours(offset))
    }

    /** The schedule loads this app asks for (the stand-in may serve other test JVMs too). */
    private fun loads() = ShadowLog.getLogsForTag("ScheduleViewModel").size

    /** The schedule loads made while the live screen runs for 21 s more. */
    private fun reloadsIn21s(activity: Activity): Int {
        val before = loads()
        val t0 = System.currentTimeMillis()
        settle(activity, "never shown", 21_000)
        until(activity, "the reload", 5_000) { loads() > before || System.currentTimeMillis() - t0 > 24_000 }
        return loads() - before
    }

    @Test
    fun theLiveRowShowsTheScheduleUnderTheLiveStreamAndReloadsItOnlyWhenFewerThanFiveRemain() {
        // Early in the day (01:xx) the whole day is ahead
        TimeZone.setDefault(zoneAt(1))
        val activity = openLive()
        awaitStream(activity, "6360000000900")
        val texts = screenTexts(activity.window.decorView)
        // The programme on now, then the upcoming ones with their day, in the device's time
        assertTrue(texts.toString(), texts.any { it.matches(Regex("\\d\\d:\\d\\d [AP]M \\D.*")) && !it.contains(" - ") })
        assertTrue(texts.toString(), texts.any { it.matches(Regex("\\d\\d:\\d\\d [AP]M .+ - \\d\\d/\\d\\d/\\d\\d")) })
        assertTrue(texts.contains("UPCOMING SCHEDULE"))
        assertEquals(0, reloadsIn21s(activity))
        // Late in the day (23:xx) the programmes before midnight are few
        TimeZone.setDefault(zoneAt(23))
        assertEquals(1, reloadsIn21s(activity))
    }
}
