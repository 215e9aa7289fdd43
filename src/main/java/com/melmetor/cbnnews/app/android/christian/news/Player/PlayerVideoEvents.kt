package com.melmetor.cbnnews.app.android.christian.news.Player

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoUnLoadEventType

/**
 * The video events of the live event player (PlayerComposer), beside playerLoadedEvent and
 * PlayerCompletedEvent.
 */

/**
 * Sends videoEventType. A progress event goes out only once playback has passed trackedQuartile.
 * Returns the quartile tracked after this call.
 */
fun trackVideoEvent(
    context: Context,
    playerComposer: PlayerComposer,
    videoEventType: VideoEventType,
    sessionId: MutableState<String>,
    progressQuartile: Int,
    trackedQuartile: Int,
    videoSecondsViewed: MutableState<Int>
): Int {
    if (videoEventType == VideoEventType.VIDEO_PROGRESS && progressQuartile <= trackedQuartile) {
        return trackedQuartile
    }
    FirebaseAnalyticUtil.onTrackVideoEvent(
        context,
        videoEventType,
        liveEventVideoMetadata(playerComposer, sessionId, progressQuartile, videoSecondsViewed)
    )
    return progressQuartile
}

/** The live event player's item, metadata and playback position (in seconds) at this moment. */
internal fun liveEventVideoMetadata(
    playerComposer: PlayerComposer,
    sessionId: MutableState<String>,
    progressQuartile: Int,
    videoSecondsViewed: MutableState<Int>
) = VideoMetadata(
    sessionId = sessionId.value,
    videoType = VideoType.LIVE_EVENT,
    newsItem = playerComposer.currentNewsItem,
    brightCoveMetadata = playerComposer.currentMetadata,
    length = playerComposer.exoPlayer?.duration?.div(1000)?.toInt() ?: 0,
    position = playerComposer.exoPlayer?.currentPosition?.div(1000)?.toInt() ?: 0,
    percentViewed = progressQuartile,
    videoSecondsViewed = videoSecondsViewed.value
)

/**
 * Sends VIDEO_UNLOADED with the play time and the reason the video was left.
 */
fun trackUnloadVideoEvent(
    context: Context,
    playerComposer: PlayerComposer,
    unloadEventType: VideoUnLoadEventType,
    videoSecondsViewed: MutableState<Int>,
    playtime: Int,
    sessionId: MutableState<String>,
    progressQuartile: Int
) {
    FirebaseAnalyticUtil.onTrackVideoEvent(
        context,
        VideoEventType.VIDEO_UNLOADED,
        liveEventVideoMetadata(playerComposer, sessionId, progressQuartile, videoSecondsViewed)
            .copy(playTime = playtime, unLoadEventType = unloadEventType)
    )
}
