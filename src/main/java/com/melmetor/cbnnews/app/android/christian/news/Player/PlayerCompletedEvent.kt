package com.melmetor.cbnnews.app.android.christian.news.Player

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoType

class PlayerCompletedEvent(
    private val context: Context,
    private val composer: PlayerComposer,
    private val progressQuartile: () -> Int,
    private val sessionId: MutableState<String>,
    private val videoSecondsViewed: MutableState<Int>
) : () -> Unit {

    /**
     * Snapshots playback at send time. The quartile lambda and seconds viewed are read now, not at
     * construction.
     */
    override fun invoke() {
        FirebaseAnalyticUtil.onTrackVideoEvent(
            context,
            VideoEventType.VIDEO_COMPLETED,
            VideoMetadata(
                sessionId = sessionId.value,
                videoType = VideoType.LIVE_EVENT,
                newsItem = composer.currentNewsItem,
                brightCoveMetadata = composer.currentMetadata,
                length = composer.exoPlayer?.duration?.div(1000)?.toInt() ?: 0,
                position = composer.exoPlayer?.currentPosition?.div(1000)?.toInt() ?: 0,
                percentViewed = progressQuartile.invoke(),
                videoSecondsViewed = videoSecondsViewed.value
            )
        )
    }
}
