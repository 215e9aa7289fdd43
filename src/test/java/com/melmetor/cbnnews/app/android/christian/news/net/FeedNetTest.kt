/*
 * Loads the news feed and the live schedule through their view models from the StandIn server and
 * checks how the parsed data comes out. The feed test also checks caching: a second load without
 * refreshing completes from memory with no new request, while a refreshing load fetches again.
 * Completions are counted so that each wait ends on its own call.
 */
package com.melmetor.cbnnews.app.android.christian.news.net

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.FeedViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.ScheduleViewModel
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news feed and the live schedule, from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedNetTest {
    @Before
    fun server() = StandIn.ensure()

    @Test
    fun feedIsFetchedOnceInTenMinutesAndAgainOnRefresh() {
        val model = FeedViewModelKt()
        val before = StandIn.served(FEED)
        var completions = 0
        model.getEntireFeed { completions++ }
        awaitMain("feed") { completions == 1 }

        val feed = model.entireFeedState.value.feed
        // Sections keep the feed's order, so index 3 is the faith section and index 0 is the top
        // stories.
        assertEquals(listOf("Top Stories", "US", "World", "Faith", "Health"), feed.feeddata.map { it.sectionName })
        assertEquals("Congregations join to rebuild a burned chapel", feed.feeddata[3].newsFeed[0].title)
        assertEquals("Psalm 133:1 KJV", feed.feeddata[3].newsFeed[0].prayerPoints.scripture[0].verse)
        assertEquals("6360000000900", feed.feeddata[0].videoFeed[0].brightcoveVideoId)
        assertEquals(listOf("News Tonight", "Faith in Focus", "World Report"), feed.shows.map { it.title })
        assertEquals("6360000000900", feed.live_event.liveVideoId)
        assertEquals("BREAKING", feed.breakingNews.newsHeading)
        // The loaded feed is also stored on NewsApplication as the very same object.
        assertSame(feed, NewsApplication.getEntireFeed())

        model.getEntireFeed { completions++ }
        awaitMain("cached feed") { completions == 2 }
        // There is still only one request since before, because the second completion was served
        // from memory.
        assertEquals(1, StandIn.served(FEED) - before)

        model.getEntireFeed(isRefreshing = true) { completions++ }
        awaitMain("refreshed feed") { completions == 3 }
        // A refresh bypasses the cache and adds a second request.
        assertEquals(2, StandIn.served(FEED) - before)
    }

    @Test
    fun scheduleDeliversTheDaysProgrammesFromTheOneOnAir() {
        val model = ScheduleViewModel()
        model.loadFeed()
        awaitMain("schedule") { model.scheduleLiveData.value != null }

        val items = model.scheduleLiveData.value!!
        val now = System.currentTimeMillis() / 1000
        // The first item is the programme on air now: now lies between its start and its start
        // plus its length, in seconds.
        assertTrue(items[0].timestamp <= now && now < items[0].timestamp + items[0].showlength)
        // The list reaches at least a day (86400 s) ahead of now.
        assertTrue(items.last().timestamp + items.last().showlength >= now + 86400)
        assertTrue(items.any { it.showname == "News Tonight" })
    }

    companion object {
        const val FEED = "/app_feeds/rss/news/json.php"
    }
}
