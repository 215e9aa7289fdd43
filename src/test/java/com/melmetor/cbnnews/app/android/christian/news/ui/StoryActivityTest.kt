package com.melmetor.cbnnews.app.android.christian.news.ui

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.until
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerFragment
import com.melmetor.cbnnews.app.android.christian.news.PrayerPointsActivity
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.StoryActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.PlayerUtil
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older story screen, as the breaking-news banner opens it. */
@RunWith(RobolectricTestRunner::class)
class StoryActivityTest {
    @Before
    fun standIn() = StandIn.ensure()

    /**
     * Builds the intent by hand, putting the item under PASSED_STORY_KEY.
     */
    private fun story(item: NewsItem): StoryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StoryActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra(StoryActivity.PASSED_STORY_KEY, item)
        return start(StoryActivity::class.java, intent)
    }

    @Test
    fun aStoryShowsItsArticleAndTakesTextSizeShareAndPrayer() {
        // The nodeId drives the article URL and the prayer record.
        val story = story(NewsItem().apply {
            // a story no other test prays for: the prayer database outlives a test
            nodeId = "510102"; title = "Rural clinic reopens after a year of rebuilding"
            link = "https://www1.broadcaster.example/news/us/2025/june/rural-clinic-reopens"
            thumbnail16x9 = "https://media.example/images/story-510102_640x360.png"
        })
        val article = story.findViewById<WebView>(R.id.webview)
        // The WebView loads the app feed's article page keyed by nodeId, not the item's link:
        // nodeId 510102 gives nid=510102.
        assertEquals("https://www1.newsapp.example/app_feeds/rss/news/article.php?nid=510102", shadowOf(article).lastLoadedUrl)
        assertEquals(View.VISIBLE, story.findViewById<View>(R.id.drawee_heading_pic).visibility)

        story.findViewById<View>(R.id.ib_text_size).performClick()
        assertEquals(View.VISIBLE, story.findViewById<View>(R.id.ll_text_size).visibility)
        // Picking x-large must set the zoom on the live WebView and also store it, so both are
        // checked at 175.
        story.findViewById<View>(R.id.tv_x_large).performClick()
        assertEquals(175, article.settings.textZoom)
        assertEquals(175, DataUtil.getTextSize(story))

        story.findViewById<View>(R.id.ib_send).performClick()
        // The share goes through a chooser, so the text intent sits in its EXTRA_INTENT, and its
        // text must end with the link's last segment.
        val share = shadowOf(story).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("rural-clinic-reopens"))

        story.findViewById<View>(R.id.cl_pray).performClick()
        val pray = shadowOf(story).nextStartedActivity
        assertEquals(PrayerPointsActivity::class.java.name, pray.component?.className)
        // The prayer screen gets the same item as a Serializable under NEWS_ITEM_KEY.
        assertEquals("510102", (pray.getSerializableExtra(StoryActivity.NEWS_ITEM_KEY) as NewsItem).nodeId)
    }

    @Test
    fun aVideoStoryPlaysInThePlayer() {
        val story = story(NewsItem().apply {
            nodeId = "520101"; title = "News Tonight"; link = "https://www1.broadcaster.example/video/news-tonight-river-towns"
            // A brightcoveVideoId makes the screen play the video rather than just show the
            // article.
            brightcoveVideoId = "6360000000101"
        })
        // The player fragment appears in ll_video_container, so the test waits for it there.
        until(story, "the player") { story.supportFragmentManager.findFragmentById(R.id.ll_video_container) is PlayerFragment }
        awaitStream(story, "6360000000101")
        // with no story to play, nothing replaces the player
        assertNull(PlayerUtil.playVideo(story, null, R.id.ll_video_container, false, false))
    }
}
