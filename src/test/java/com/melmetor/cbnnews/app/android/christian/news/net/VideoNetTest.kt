package com.melmetor.cbnnews.app.android.christian.news.net

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.BrightCoveAPIResponse
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.VideoRepository
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.VideoRepositoryKt
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.VideoResponse
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12 a video's streams and captions from the playback API, and its engagement event. */
@RunWith(RobolectricTestRunner::class)
class VideoNetTest {
    @Before
    fun server() = StandIn.ensure()

    /**
     * Retrofit hands Call callbacks to the main thread only on Dalvik; under Robolectric they come on
     * OkHttp's threads. LiveData is told to take them there, as it takes them on the main thread on
     * a device.
     */
    @Before
    fun callbacksCountAsMainThread() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) = runnable.run()
        override fun isMainThread() = true
    })

    @After
    fun mainThreadAsUsual() = ArchTaskExecutor.getInstance().setDelegate(null)

    private fun video(id: String) = NewsItem().apply { brightcoveVideoId = id }

    private fun assertStreams(video: BrightCoveAPIResponse) {
        val base = "https://media.example/video/6360000000101/"
        assertEquals(base + "master.m3u8", video.sources.first { it.type.contains("application/x-mpegURL") }.src)
        assertEquals(base + "manifest.mpd", video.sources.first { it.type.contains("application/dash+xml") }.src)
        assertEquals(base + "captions-en.vtt", video.text_tracks.first { it.kind == "captions" && it.label == "EN" }.src)
        assertEquals("News Tonight", video.custom_fields.show_series_name)
    }

    @Test
    fun playbackGivesTheStoredVideosStreamsAndAnUnknownIdFails() {
        val viaKotlin = CompletableFuture<BrightCoveAPIResponse>()
        BrightCoveViewModelKt().getBrightCoveVideo(video("6360000000101")) { viaKotlin.complete(it) }
        assertStreams(viaKotlin.get(20, SECONDS))

        val viaJava = VideoRepository().getBrightCoveVideo(video("6360000000101"))
        awaitMain("video record") { viaJava.value != null }
        assertStreams(viaJava.value!!)

        val unknown = CompletableFuture<VideoResponse>()
        VideoRepositoryKt().getBrightCoveVideo(video("6360000009999")) { unknown.complete(it) }
        assertEquals(VideoResponse.Failure("HTTP 404"), unknown.get(20, SECONDS))
    }

    @Test
    fun engagementReachesTheTracker() {
        val before = StandIn.served("/tracker")
        BrightCoveViewModelKt().sendBrightCoveEngagement("6360000000101", 30)
        awaitMain("engagement event") { StandIn.served("/tracker") == before + 1 }
    }
}
