package com.melmetor.cbnnews.app.android.christian.news

import android.webkit.WebView
import android.widget.ProgressBar
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.click
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.screenTexts
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.until
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: MainComposeActivity with the stand-in serving the feed. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun standIn() = StandIn.ensure()

    @Test
    fun opensOnTheIntroThenShowsTheNewsList() {
        val activity = start(MainComposeActivity::class.java)
        until(activity, "intro") { activity.findViewById<ProgressBar>(R.id.player_spinner)?.isShown == true }
        assertTrue(screenTexts(activity.window.decorView).none { it.contains("Flood waters") })
        await(activity, "Flood waters rise along the river")
    }

    @Test
    fun aHeadlineOpensItsStory() {
        val activity = start(MainComposeActivity::class.java)
        await(activity, "Aid convoy reaches villages")
        click(activity, "Aid convoy reaches villages")
        await(activity, "PRAY FOR THIS STORY")
        val article = views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://www1.news.example/app_feeds/rss/news/article.php?nid=510201", shadowOf(article).lastLoadedUrl)
    }
}
