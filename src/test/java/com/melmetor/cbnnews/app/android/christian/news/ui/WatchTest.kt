package com.melmetor.cbnnews.app.android.christian.news.ui

import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.click
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.screenTexts
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The WATCH tab's video cards and the shows of the section picker. */
@RunWith(RobolectricTestRunner::class)
class WatchTest {
    @Before
    fun standIn() = StandIn.ensure()

    @Test
    fun theWatchTabPlaysTheLiveChannelThenTheVideoClickedAndMoreStories() {
        val activity = openWatch()
        awaitStream(activity, "6360000000900")
        click(activity, "World Report: the road")
        awaitStream(activity, "6360000000103")
        // After the top section's cards, the feed's other videos
        scrollTo(activity, 3)
        await(activity, "More News Stories")
        click(activity, "Health Minute: walking")
        awaitStream(activity, "6360000000104")
    }

    @Test
    fun aShowFromThePickerListsItsVideos() {
        val activity = openWatch()
        tap(activity, "Top News")
        click(activity, "SHOWS")
        // The first show, "News Tonight": its banner's play button
        click(activity, "play button")
        await(activity, "News Tonight: river towns")
        assertTrue(screenTexts(activity.window.decorView).none { it.startsWith("World Report") || it.startsWith("Faith in Focus:") })
    }
}
