/*
 * Checks that the video playback lookup gives the expected stream, caption and series fields for
 * one stored id, and a 404 failure for an unknown id. The lookup is reached through three entry
 * points. It also checks that an engagement call produces exactly one more tracker request.
 * StandIn.ensure runs before each test. Every call answers asynchronously, so awaitMain polls each
 * condition on the main thread until it holds before anything is asserted.
 */
package com.melmetor.cbnnews.app.android.christian.news.net

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.BrightCoveAPIResponse
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.VideoRepository
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.VideoRepositoryKt
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.VideoResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A video's streams and captions from the playback API, and its engagement event. */
@RunWith(RobolectricTestRunner::class)
class VideoNetTest {
    @Before
    fun server() = StandIn.ensure()

    private fun video(id: String) = NewsItem().apply { brightcoveVideoId = id }

    /**
     * Picks each source by MIME type and each track by kind and label rather than by position, so
     * the order in which the response lists them does not matter; all three URLs share the video
     * id's folder.
     */
    private fun assertStreams(video: BrightCoveAPIResponse) {
        val base = "https://media.example/video/6360000000101/"
        assertEquals(base + "master.m3u8", video.sources.first { it.type.contains("application/x-mpegURL") }.src)
        assertEquals(base + "manifest.mpd", video.sources.first { it.type.contains("application/dash+xml") }.src)
        assertEquals(base + "captions-en.vtt", video.text_tracks.first { it.kind == "captions" && it.label == "EN" }.src)
        assertEquals("News Tonight", video.custom_fields.show_series_name)
    }

    @Test
    fun playbackGivesTheStoredVideosStreamsAndAnUnknownIdFails() {
        var viaKotlin: BrightCoveAPIResponse? = null
        BrightCoveViewModelKt().getBrightCoveVideo(video("6360000000101")) { viaKotlin = it }
        awaitMain("video record via Kotlin") { viaKotlin != null }
        assertStreams(viaKotlin!!)

        // The repository returns a holder whose value stays null until the answer is set, which is
        // why the wait is on value rather than on a callback.
        val viaJava = VideoRepository().getBrightCoveVideo(video("6360000000101"))
        awaitMain("video record") { viaJava.value != null }
        assertStreams(viaJava.value!!)

        var unknown: VideoResponse? = null
        VideoRepositoryKt().getBrightCoveVideo(video("6360000009999")) { unknown = it }
        awaitMain("unknown video's answer") { unknown != null }
        // An unknown id must end as a Failure equal to one built from the HTTP status text, not as
        // a null or an empty record.
        assertEquals(VideoResponse.Failure("HTTP 404"), unknown)
    }

    @Test
    fun engagementReachesTheTracker() {
        // The tracker count is read first so the wait can require exactly one more request,
        // whatever earlier tests already sent.
        val before = StandIn.served("/tracker")
        BrightCoveViewModelKt().sendBrightCoveEngagement("6360000000101", 30)
        awaitMain("engagement event") { StandIn.served("/tracker") == before + 1 }
    }
}
