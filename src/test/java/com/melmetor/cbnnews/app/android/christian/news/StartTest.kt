/*
 * Starts MainComposeActivity under Robolectric against the StandIn server and checks what a user
 * sees: the intro before the news list, a story, a section with a pull refresh, the bottom bar,
 * the offline overlay, the notification rationale, the reload work and the Iterable user set on
 * start. Each test starts a fresh activity and waits for text on screen. Where a request must be
 * repeated, the server's served count is read before the action and compared afterwards, because
 * nothing resets those counts between tests.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.iterable.iterableapi.IterableApi
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.click
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.nodes
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.pullDown
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.texts
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.until
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.views
import com.melmetor.cbnnews.app.android.christian.news.net.FeedNetTest.Companion.FEED
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: MainComposeActivity with the stand-in serving the feed. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun standIn() = StandIn.ensure()

    @Test
    fun opensOnTheIntroThenShowsTheNewsList() {
        val activity = start(MainComposeActivity::class.java)
        // The intro comes first: its player spinner must be visible, and this is checked before
        // any headline is awaited.
        until(activity, "intro") { activity.findViewById<ProgressBar>(R.id.player_spinner)?.isShown == true }
        assertTrue(texts().none { it.contains("Flood waters") })
        await(activity, "Flood waters rise along the river")
    }

    @Test
    fun aHeadlineOpensItsStory() {
        val activity = start(MainComposeActivity::class.java)
        await(activity, "Aid convoy reaches villages")
        click(activity, "Aid convoy reaches villages")
        await(activity, "PRAY FOR THIS STORY")
        // The story's body is the only WebView in the window, and Robolectric's shadow records the
        // last address it was asked to load. The expected address carries the headline's node id.
        val article = views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://www1.news.example/app_feeds/rss/news/article.php?nid=510201", shadowOf(article).lastLoadedUrl)
    }

    @Test
    fun aSectionShowsItsHeadlinesUntilAPullRefreshesTheFeed() {
        val activity = start(MainComposeActivity::class.java)
        await(activity, "Flood waters rise")
        // the header's arrow (a button with an unlabelled icon) opens the picker
        nodes(activity.window.decorView).first {
            // The opener is matched through the semantics tree because it offers no text for
            // click(). The match is a Button-role node whose only child is the unlabelled icon,
            // and its OnClick action is then invoked directly.
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                it.children.singleOrNull()?.config?.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        click(activity, "World")
        await(activity, "Harvest festival returns to the valley")
        assertTrue(texts().none { it.contains("Flood waters") })
        val before = StandIn.served(FEED)
        // A 600-pixel drag down the list triggers the pull-to-refresh.
        pullDown(activity, 600f)
        until(activity, "a second feed request") { StandIn.served(FEED) > before }
        // once the refresh has ended, the list holds all the feed's stories again
        await(activity, "Flood waters rise")
    }

    @Test
    fun theBottomBarNavigatesAndOpensTheMenu() {
        val activity = start(MainComposeActivity::class.java)
        await(activity, "Flood waters rise")
        click(activity, "WATCH")
        await(activity, "News Tonight: river towns prepare")
        click(activity, "NEWS FEED")
        await(activity, "Flood waters rise")
        assertFalse(texts().contains("Contact"))
        click(activity, "OPTIONS")
        await(activity, "Contact")
    }

    @Test
    fun withoutANetworkTheOverlayShowsUntilItComesBack() {
        val activity = start(MainComposeActivity::class.java)
        // AppLauncher.networkUp is the tests' connectivity switch. Turning it off after start must
        // bring up the overlay and hide the news.
        AppLauncher.networkUp = false
        await(activity, "No Internet Access")
        assertTrue(texts().none { it.contains("Flood waters") })
        AppLauncher.networkUp = true
        await(activity, "Flood waters rise")
    }

    @Test
    fun aDeniedNotificationPermissionQueuesItsExplanation() {
        val activity = start(MainComposeActivity::class.java)
        await(activity, "Flood waters rise")
        // On start the activity asks for POST_NOTIFICATIONS alone, and Robolectric's shadow keeps
        // that request so the test can answer it.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // after a first denial the system offers the rationale
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        // Answering with a denial while the rationale flag is set must put the explanation text on
        // screen.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        await(activity, "This app needs permission in order to show News related notifications.")
    }

    @Test
    fun theReloadWorkReloadsTheFeedAndTheSchedule() {
        val context = RuntimeEnvironment.getApplication()
        // WorkManager is put into test mode before the activity starts, so the work that the start
        // enqueues goes to the test driver rather than a real scheduler.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val activity = start(MainComposeActivity::class.java)
        await(activity, "Flood waters rise")
        // The start enqueues exactly one unique work under the reload string's name, and it is
        // still waiting on its initial delay.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(context.getString(R.string.reload)).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        val feeds = StandIn.served(FEED)
        val schedules = StandIn.served(SCHEDULE)
        // Marking the initial delay as met makes the test driver run the work at once, after which
        // both the feed and the schedule must be fetched again.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(work.id)
        until(activity, "the reload's requests") { StandIn.served(FEED) > feeds && StandIn.served(SCHEDULE) > schedules }
    }

    @Test
    fun theStartSetsTheDevicesIterableUserOnceAndPostsItsUpdate() {
        // Clearing the flag makes the start set up the Iterable user and post the user update.
        NewsApplication.setIsIterableUserSet(false)
        val updates = StandIn.served(USER_UPDATE)
        var activity = start(MainComposeActivity::class.java)
        until(activity, "the user update") { StandIn.served(USER_UPDATE) > updates }
        val id = IterableApi.getInstance().userId
        assertTrue(id, id.startsWith("device--"))
        assertTrue(NewsApplication.isIsIterableUserSet())
        // the next start of the app reuses the stored id
        NewsApplication.setIsIterableUserSet(false)
        // A second start with the flag cleared again must post one more update (updates + 1) and
        // keep the first id.
        activity = start(MainComposeActivity::class.java)
        until(activity, "the second update") { StandIn.served(USER_UPDATE) > updates + 1 }
        assertEquals(id, IterableApi.getInstance().userId)
    }

    companion object {
        const val USER_UPDATE = "/custom/api/app_user_update.php"
        const val SCHEDULE = "/app_feeds/rss/news/liveschedule.php"
    }
}
