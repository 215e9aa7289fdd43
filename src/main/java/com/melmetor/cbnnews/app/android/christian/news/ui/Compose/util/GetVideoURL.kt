/*
 * Resolves a news item's video into playback URLs and analytics metadata by asking the view model
 * for the video and passing the results to a callback. Results arrive only through onCompletion,
 * never as a return value. The callback receives a triple ordered HLS, DASH, then a plain source
 * URL, along with metadata whose missing fields read "Unknown".
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata

fun getVideoUrl(
    newsItem: NewsItem,
    brightCoveViewModel: BrightCoveViewModelKt,
    onCompletion: (Triple<String, String, String>, BrightCoveMetadata) -> Unit
) {
    // The video may be null, in which case every URL becomes an empty string and every metadata
    // field except those with fallbacks reads "Unknown".
    brightCoveViewModel.getBrightCoveVideo(newsItem) { brightCoveVideo ->

        val captionUrl = brightCoveVideo?.text_tracks?.find { track ->
            track.src?.isNotEmpty() == true &&
                    track.kind == "captions" &&
                    track.label == "EN"
        }?.src

        // A contains check, rather than equality, lets a type string with extra parameters still
        // match; the first matching source wins, and the fallback is an empty string.
        val dashPlaybackUrl = brightCoveVideo?.sources?.find { source ->
            source.type?.contains("application/dash+xml") == true
        }?.src ?: ""

        val hlsPlaybackUrl = brightCoveVideo?.sources?.find { source ->
            source.type?.contains("application/x-mpegURL") == true
        }?.src ?: ""

        // Takes the last source listed before the first DASH or HLS source
        var fullVideoUrl = ""
        if (brightCoveVideo != null) {
            // Example: sources [mp4 A, mp4 B, HLS, mp4 C] yield B; if the first source is DASH or
            // HLS, the value stays empty.
            for (source in brightCoveVideo.sources) {
                if (source.type?.contains("application/dash+xml") == true) break
                if (source.type?.contains("application/x-mpegURL") == true) break
                fullVideoUrl = source.src
            }
        }

        val metadata = BrightCoveMetadata(
            series = brightCoveVideo?.custom_fields?.show_series_name ?: "Unknown",
            season = brightCoveVideo?.custom_fields?.season ?: "Unknown",
            episode = brightCoveVideo?.custom_fields?.episode_number ?: "Unknown",
            channel = brightCoveVideo?.name ?: "Unknown",
            type = brightCoveVideo?.custom_fields?.video_type ?: "Unknown",
            category = brightCoveVideo?.custom_fields?.video_content_category ?: "Unknown",
            topic = brightCoveVideo?.custom_fields?.cbn_topic ?: "Unknown",
        )

        // Callers read the URLs by position, so this order (HLS, DASH, plain) must not change.
        val urls = Triple(hlsPlaybackUrl, dashPlaybackUrl, fullVideoUrl)

        onCompletion(urls, metadata)
    }
}
