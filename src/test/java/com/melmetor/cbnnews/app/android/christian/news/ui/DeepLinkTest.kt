/*
 * Starts MainComposeActivity with deep-link intents, either at launch or delivered to the running
 * activity. It checks whether a story page, the live-event page or only a logged error results.
 * link() builds each intent from the build's scheme and the feed's route and resolves it through
 * the package manager, so the manifest's intent filters choose the target. articleUrl() waits for
 * the story screen and reads the URL its single WebView last loaded; the story is identified by
 * the nid in that URL.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.screenTexts
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.settle
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.until
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.views
import com.melmetor.cbnnews.app.android.christian.news.BuildConfig
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.FeedViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveEventDetailsActivity
import com.melmetor.cbnnews.app.android.christian.news.MainComposeActivity
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Deep links into the app (the intro route's links): a story's, the live event's, an unknown story's. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Before
    fun standIn() = StandIn.ensure()

    /** A VIEW intent for a link of the app's scheme, resolved by the package manager as the system would. */
    private fun link(path: String): Intent {
        // The BROWSABLE category limits the match to activities that accept it for links; the !!
        // fails the test at once if no activity does.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.DEEPLINKSCHEMA + FeedViewModelKt.AllNewsDeepLinkRoute + path))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val found = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
        // Setting the resolved package and class makes the intent explicit, so start() launches
        // exactly the activity the filters chose.
        return intent.setClassName(found.packageName, found.name)
    }

    private fun articleUrl(activity: Activity): String? {
        await(activity, "PRAY FOR THIS STORY")
        // single() fails if the story screen holds no WebView or more than one.
        return shadowOf(views(activity.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl
    }

    @Test
    fun aStoryLinkAtTheStartOpensThatStory() {
        val activity = start(MainComposeActivity::class.java, link("flood-waters-rise-along-the-river"))
        // The link's path names the story; the page identifies it by node id as the nid query
        // parameter.
        assertEquals("$ARTICLE?nid=510101", articleUrl(activity))
    }

    @Test
    fun aStoryLinkToTheRunningAppOpensThatStory() {
        val activity = start(MainComposeActivity::class.java)
        await(activity, "Flood waters rise")
        // onNewIntent is called directly to deliver the link to the activity already showing the
        // feed.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link("aid-convoy-reaches-villages"))
        assertEquals("$ARTICLE?nid=510201", articleUrl(activity))
    }

    @Test
    fun theLiveEventLinkOpensTheFeedsLiveEvent() {
        val activity = start(MainComposeActivity::class.java)
        await(activity, "Flood waters rise")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link("liveevent"))
        var started: Intent? = null
        until(activity, "the live event page") {
            // Each poll consumes the next started intent. When the queue is empty the last intent
            // seen is kept, so a match found in one poll is not lost in the next.
            started = shadowOf(activity).nextStartedActivity ?: started
            started?.component?.className == LiveEventDetailsActivity::class.java.name
        }
        // The live event reaches its page as a Serializable extra under LIVE_EVENT_EXTRA.
        assertEquals("Evening of Prayer for the River Towns", (started!!.getSerializableExtra("LIVE_EVENT_EXTRA") as Live_Event).title)
    }

    @Test
    fun aLinkToAnUnknownStoryLogsItAndOpensNoStory() {
        val activity = start(MainComposeActivity::class.java, link("no-such-story"))
        // The missing story is observed through log entries under this tag.
        until(activity, "the story's error") { ShadowLog.getLogsForTag("Story Not Found").isNotEmpty() }
        // Settling afterwards gives any late navigation time to happen before the absence of the
        // story's prayer button is checked.
        settle(activity, null, 3_000, 1_000)
        assertTrue(screenTexts(activity.window.decorView).none { it.contains("PRAY FOR THIS STORY") })
    }

    companion object {
        const val ARTICLE = "https://www1.news.example/app_feeds/rss/news/article.php"
    }
}
