/*
 * Fetches single stories by their page link and runs searches through the app's view models
 * against the StandIn server. retrieve() wraps IndividualItemModel's callback so that a test can
 * wait for it. A separate answered flag lets a null answer, meaning no story, be told apart from
 * no answer yet.
 */
package com.melmetor.cbnnews.app.android.christian.news.net

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.StoryRetrieveCallback
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch.NewSearchViewModel
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.IndividualItemModel
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.StoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One story by its link, and search, from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoryNetTest {
    @Before
    fun server() = StandIn.ensure()

    private fun retrieve(url: String): NewsItem? {
        var answer: NewsItem? = null
        var answered = false
        IndividualItemModel().retrieveItem(url, StoryRetrieveCallback { answer = it; answered = true })
        awaitMain("story by its link") { answered }
        return answer
    }

    @Test
    fun storyByLinkIsTheStoredOneAndAnUnknownLinkGivesNone() {
        val model = StoryViewModel()
        model.getStoryNewsItem(CHAPEL)
        awaitMain("story") { model.storyNewsItem.value != null }
        // The story view model finds the chapel story's node id from its link.
        assertEquals("510301", model.storyNewsItem.value!!.nodeId)

        assertEquals("Congregations join to rebuild a burned chapel", retrieve(CHAPEL)!!.title)
        // A link the server does not know must still call back, with null.
        assertNull(retrieve("https://www1.broadcaster.example/news/faith/2025/june/no-such-story"))
    }

    @Test
    fun searchGivesTheMatchingStoriesNewestFirst() {
        val model = NewSearchViewModel()
        val found = model.getSearchData("flood")
        val none = model.getSearchData("zebra crossing")
        // Both searches are started before the wait, which ends only when both have delivered a
        // list.
        awaitMain("search results") { found.value != null && none.value != null }

        // Results are expected newest first, as links built from the site's address and each
        // node's path in LINKS, with the video item last.
        assertEquals(listOf("510101", "510402", "520101").map { "https://www1.broadcaster.example/" + LINKS[it] },
            found.value!!.map { it.link })
        assertEquals("Flood waters rise along the river as towns open shelters", found.value!![0].title)
        assertTrue(none.value!!.isEmpty())
    }

    companion object {
        const val CHAPEL = "https://www1.broadcaster.example/news/faith/2025/june/congregations-rebuild-chapel"
        val LINKS = mapOf(
            "510101" to "news/us/2025/june/flood-waters-rise-along-the-river",
            "510402" to "news/health/2025/june/mobile-clinic-flood-shelters",
            "520101" to "video/news-tonight-river-towns")
    }
}
