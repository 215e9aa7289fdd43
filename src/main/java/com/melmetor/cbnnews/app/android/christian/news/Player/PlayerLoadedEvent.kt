/*
 * Sends the video-loaded analytics event, tagged as a live event, once the player has reported
 * ready. The tracking call's completion then sets the flag that lets PlayerEventListener send the
 * started event.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoType

fun playerLoadedEvent(
    context: Context,
    composer: PlayerComposer,
    sessionId: MutableState<String>,
    canSendInitialPlayEvent: MutableState<Boolean>,
    playerLoadedCount: MutableState<Int>
) {
    // Runs only at count 1, which PlayerEventListener sets on the first ready state.
    if (playerLoadedCount.value == 1) {
        // Length is the ExoPlayer duration in whole seconds, so 125400 ms gives 125, and it is 0
        // when there is no player.
        FirebaseAnalyticUtil.onTrackVideoEvent(
            context = context,
            event = VideoEventType.VIDEO_LOADED,
            metadata = VideoMetadata(
                sessionId = sessionId.value,
                videoType = VideoType.LIVE_EVENT,
                newsItem = composer.currentNewsItem,
                brightCoveMetadata = composer.currentMetadata,
                length = composer.exoPlayer?.duration?.div(1000)?.toInt() ?: 0
            ),
            onCompletion = { canSendInitialPlayEvent.value = true }
        )
    }
}
