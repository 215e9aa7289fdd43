package com.melmetor.cbnnews.app.android.christian.news.ui

import android.app.Activity
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.click
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.nodes
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.settle
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.until
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.views
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.MainComposeActivity
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import com.melmetor.cbnnews.app.android.christian.news.net.awaitMain
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.getVideoUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The stand-in's HLS stream of a video. */
internal fun stream(videoId: String) = "https://media.example/video/$videoId/master.m3u8"

/** The players on screen. */
internal fun players(a: Activity) = views(a.window.decorView).filterIsInstance<StyledPlayerView>().mapNotNull { it.player as ExoPlayer? }

/** The streams the players on screen were handed. */
internal fun streams(a: Activity) = players(a).map { it.currentMediaItem?.localConfiguration?.uri.toString() }

/** Runs the app until a player on screen has the stream of videoId and returns that player. */
internal fun awaitStream(a: Activity, videoId: String): ExoPlayer {
    until(a, "player with ${stream(videoId)}") { stream(videoId) in streams(a) }
    return players(a).first { it.currentMediaItem?.localConfiguration?.uri.toString() == stream(videoId) }
}

/** A finger's tap at the middle of v. */
internal fun tap(a: Activity, v: View) {
    val xy = IntArray(2).also { v.getLocationInWindow(it) }
    tap(a, xy[0] + v.width / 2f, xy[1] + v.height / 2f)
}

/** A finger's tap on the text (for texts that take taps but no click action, as the section header). */
internal fun tap(a: Activity, text: String) {
    val node = nodes(a.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.contains(text) } == true }
    tap(a, node.boundsInWindow.center.x, node.boundsInWindow.center.y)
}

private fun tap(a: Activity, x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    settle(a, null, 5_000, 300)
}

/** Scrolls the screen's list to its item at index, as a swipe would. */
internal fun scrollTo(a: Activity, index: Int) {
    nodes(a.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        .config[SemanticsActions.ScrollToIndex].action!!(index)
    settle(a, null, 5_000, 300)
}

/** The app from its start with the WATCH tab open. */
internal fun openWatch(): Activity {
    val activity = start(MainComposeActivity::class.java)
    await(activity, "WATCH")
    click(activity, "WATCH")
    await(activity, "World Report: the road")
    return activity
}

/** Playing a video: Brightcove (the stand-in) gives the URLs, CBNPlayer hands them to ExoPlayer. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @Before
    fun standIn() = StandIn.ensure()

    @Test
    fun aVideoStoryPlaysItsStreamUnderTheAppsControls() {
        val activity = start(MainComposeActivity::class.java)
        await(activity, "Aid convoy reaches villages")
        click(activity, "Aid convoy reaches villages")
        val player = awaitStream(activity, "6360000000103")
        assertTrue(nodes(activity.window.decorView).none { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("story header image") == true })
        assertTrue(views(activity.window.decorView).filterIsInstance<MediaRouteButton>().single().isShown)
        until(activity, "playback") { player.isPlaying }

        tap(activity, views(activity.window.decorView).filterIsInstance<StyledPlayerView>().single())
        click(activity, "Play")
        assertFalse(player.playWhenReady)
        click(activity, "Play")
        assertTrue(player.playWhenReady)

        val textRenderer = { (player.trackSelector as DefaultTrackSelector).parameters.getRendererDisabled(2) }
        assertTrue(textRenderer())
        click(activity, "Captions")
        assertFalse(textRenderer())
        click(activity, "Captions")
        assertTrue(textRenderer())
    }

    @Test
    fun aVideoTheServiceDoesNotKnowIsOnlyLogged() {
        val item = NewsItem().apply { brightcoveVideoId = "6369999999999" }
        var answered = false
        getVideoUrl(item, BrightCoveViewModelKt()) { _, _ -> answered = true }
        awaitMain("the failure") { ShadowLog.getLogsForTag("BrightCoveReq[FAIL]").isNotEmpty() }
        assertEquals("HTTP 404", ShadowLog.getLogsForTag("BrightCoveReq[FAIL]").single().msg)
        assertFalse(answered)
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("BrightCoveReq[FAIL]").single().type)
    }
}
