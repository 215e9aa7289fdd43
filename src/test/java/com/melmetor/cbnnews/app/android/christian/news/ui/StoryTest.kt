package com.melmetor.cbnnews.app.android.christian.news.ui

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.click
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.nodes
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.screenTexts
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.until
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.views
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.MainComposeActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Reading a story from the news list, and its tools: text size and share. */
@RunWith(RobolectricTestRunner::class)
class StoryTest {
    @Before
    fun standIn() = StandIn.ensure()

    private val flood = "Flood waters rise along the river as towns open shelters"

    @Test
    fun aStoryShowsItsPictureAndArticleAndBackReturnsToTheList() {
        val activity = start(MainComposeActivity::class.java)
        await(activity, flood)
        click(activity, flood)
        await(activity, "PRAY FOR THIS STORY")
        val article = views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://www1.news.example/app_feeds/rss/news/article.php?nid=510101", shadowOf(article).lastLoadedUrl)
        assertTrue(nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("story header image") == true })
        assertTrue(streams(activity).isEmpty())

        click(activity, "Back")
        await(activity, "Aid convoy reaches villages")
        assertTrue(screenTexts(activity.window.decorView).none { it.contains("PRAY FOR THIS STORY") })
    }

    @Test
    fun theTextSizeSheetStepsTheZoomAndShareSendsTitleAndLink() {
        val activity = start(MainComposeActivity::class.java)
        await(activity, flood)
        click(activity, flood)
        await(activity, "PRAY FOR THIS STORY")
        val settings = views(activity.window.decorView).filterIsInstance<WebView>().single().settings
        click(activity, "FontSize")
        await(activity, "TEXT SIZE")
        click(activity, "A+")
        assertEquals(110, settings.textZoom)
        click(activity, "A-")
        click(activity, "A-")
        assertEquals(90, settings.textZoom)
        click(activity, "DONE")
        until(activity, "the sheet closed") { screenTexts(activity.window.decorView).none { it == "TEXT SIZE" } }

        click(activity, "Share")
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(flood, send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://www1.broadcaster.example/news/us/2025/june/flood-waters-rise-along-the-river", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aVideoWithoutALinkIsSharedWithItsVideoPage() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val video = NewsItem().apply { title = "The road to the villages"; brightcoveVideoId = "6360000000103" }
        GeneralUtil.share(video, context, "Article - Share")
        val send = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("The road to the villages", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://www.newsnetwork.example/tv/6360000000103", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
