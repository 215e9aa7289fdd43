package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.APIInterface
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.BrightCoveAPIResponse
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.VideoRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The outcome of a playback request: the video's record, or why there is none.
 */
sealed class VideoResponse {
    data class Success(val data: BrightCoveAPIResponse) : VideoResponse()
    data class Failure(val error: String?) : VideoResponse()
}

/**
 * The playback API as the Compose player uses it: the same request as the Java VideoRepository,
 * answered through a callback, and the engagement event sent after watching.
 */
class VideoRepositoryKt {

    fun getBrightCoveVideo(newsItem: NewsItem, callback: (VideoResponse) -> Unit) {
        val key = newsItem.bcKey?.takeUnless { it.isEmpty() } ?: VideoRepository.DEFAULT_POLICY_KEY
        VideoRepository.getClient(key).create(APIInterface::class.java)
            .getBrightCoveAPIResponse(VideoRepository.videoURL(newsItem.brightcoveVideoId))
            .enqueue(object : Callback<BrightCoveAPIResponse> {
                override fun onResponse(call: Call<BrightCoveAPIResponse>, response: Response<BrightCoveAPIResponse>) {
                    val body = response.body()
                    callback(if (body != null) VideoResponse.Success(body) else VideoResponse.Failure("HTTP " + response.code()))
                }

                override fun onFailure(call: Call<BrightCoveAPIResponse>, t: Throwable) {
                    callback(VideoResponse.Failure(t.message))
                }
            })
    }

    /**
     * Reports that the first duration seconds of the video were watched.
     */
    fun sendBrightCoveEngagementEvent(brightCoveID: String, duration: Long) {
        val url = ENGAGEMENT_URL + "?event=video_engagement&account=" + VideoRepository.ACCOUNT_ID +
                "&video=" + brightCoveID + "&range=0.." + duration
        client.newCall(Request.Builder().url(url).build()).execute().close()
    }

    companion object {
        const val ENGAGEMENT_URL = "https://metrics.brightcove.com/tracker"
        private val client = OkHttpClient()
    }
}
