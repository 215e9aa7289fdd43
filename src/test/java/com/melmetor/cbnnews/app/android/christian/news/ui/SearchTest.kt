/*
 * Exercises search through the Compose screen of MainComposeActivity and through the search
 * helpers called directly. The screen tests share search, which opens search from the news list
 * and submits a term, and submit can be called again on the same activity to replace the term.
 * Text is entered and sent through semantics actions, so no keyboard or touch coordinates are
 * needed. The result counts come from the data the StandIn server serves, for example 13 for
 * "the". The last test gathers counts through a SearchCallback and reads the results from
 * NewsApplication's item list, which the parser and SearchUtil fill.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.click
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.nodes
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.screenTexts
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.settle
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.SearchCallback
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch.SearchAPIConfig
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.SearchUtil
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.SearchBuilder
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.XmlParser
import com.melmetor.cbnnews.app.android.christian.news.MainComposeActivity
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import com.melmetor.cbnnews.app.android.christian.news.net.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search (the search route): a term sent from the keyboard, its results by page, a result's story. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun standIn() = StandIn.ensure()

    /** Opens search from the news list, types term into the field and presses the keyboard's search key. */
    private fun search(term: String): Activity {
        val activity = start(MainComposeActivity::class.java)
        await(activity, "Flood waters rise")
        click(activity, "Search Icon")
        submit(activity, term)
        return activity
    }

    /** Types term into the search field and presses the keyboard's search key. */
    private fun submit(activity: Activity, term: String) {
        // The search field is the first node that accepts SetText, and setting its text that way
        // stands in for typing.
        val field = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(term))
        // Lets the new text reach the screen's state before the search action reads it.
        settle(activity, null, 2_000, 200)
        // The first node with an IME action stands for the keyboard's search key.
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    @Test
    fun aTermShowsItsResultsAndAResultOpensItsStory() {
        val activity = search("the")
        // The count line names both the number of hits and the term, so it confirms that the right
        // term was sent.
        await(activity, "Showing 13 results for \"the\"")
        click(activity, "Aid convoy reaches")
        await(activity, "PRAY FOR THIS STORY")
    }

    @Test
    fun aNewTermShownFromTheSecondPageShowsItsOwnResults() {
        val activity = search("the")
        await(activity, "Showing 13 results for \"the\"")
        // Brings the page controls into view so that "2" can be found and clicked.
        scrollTo(activity, 11)
        click(activity, "2")
        submit(activity, "aid convoy")
        // The new term's own count is shown, not the count of the earlier term or of the page that
        // was open.
        await(activity, "Showing 2 results for \"aid convoy\"")
    }

    @Test
    fun aTermWithNoMatchShowsNoResults() {
        val activity = search("zzzq")
        // With no result line to wait for, the test settles for a fixed span and then checks that
        // none appeared.
        settle(activity, null, 5_000, 2_000)
        assertTrue(screenTexts(activity.window.decorView).none { it.startsWith("Showing") })
    }

    @Test
    fun theSearchCallsBesideTheScreenHandOnTheirResults() {
        val counts = mutableListOf<Int>()
        val callback = object : SearchCallback {
            override fun searchItemSelected(item: NewsItem) {}
            override fun setItemCount(count: Int) { counts += count }
            // Any reported error fails the test at once.
            override fun showSearchError(error: String) = throw AssertionError(error)
        }
        // Two result elements, the second without a link, give one count of 2.
        XmlParser.processSearchData("<GSP><RES><R><U>https://a.example/1</U><T>Aid convoy</T></R><R><T>Flood</T></R></RES></GSP>", callback)
        assertEquals(listOf(2), counts)
        // The parsed results fill the app's item list in document order.
        assertEquals(listOf("Aid convoy", "Flood"), NewsApplication.getItemList().map { it.title })

        NewsApplication.setSearchTerm("aid convoy")
        // Page 1 of the term stored just before; the count reaches the callback later on the main
        // thread, so awaitMain waits until a second count has arrived.
        SearchUtil.doSearch(1, callback)
        awaitMain("the search's count") { counts.size == 2 }
        assertEquals(2, counts[1])
        assertTrue(NewsApplication.getItemList().any { it.link.endsWith("/aid-convoy-reaches-villages") })

        val service = SearchAPIConfig.searchApiService()
        // The service's calls are suspend functions, so runBlocking runs them: one returns the
        // text directly, and the other returns a body read with string().
        runBlocking {
            assertTrue(service.getSearchResponse2(SearchBuilder.SEARCH_PATH, SearchBuilder.searchRequestBody("aid convoy")).contains("Aid convoy"))
            assertTrue(service.getSearchResponseNew(SearchBuilder.SEARCH_PATH, SearchBuilder.searchRequestBody("aid convoy")).string().contains("Aid convoy"))
        }
    }
}
