/*
 * Reports a video-completed analytics event when invoked as a no-argument function, building its
 * metadata from the composer plus the current session id, quartile and seconds viewed.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType

class PlayerCompletedEvent(
    private val context: Context,
    private val composer: PlayerComposer,
    private val progressQuartile: () -> Int,
    private val sessionId: MutableState<String>,
    private val videoSecondsViewed: MutableState<Int>
) : () -> Unit {

    /**
     * The quartile lambda is read at call time, so the event carries progress as it stands when
     * playback ends rather than when this object was built.
     */
    override fun invoke() {
        FirebaseAnalyticUtil.onTrackVideoEvent(
            context,
            VideoEventType.VIDEO_COMPLETED,
            liveEventVideoMetadata(composer, sessionId, progressQuartile.invoke(), videoSecondsViewed)
        )
    }
}
