/*
 * Starts a new viewing session. It first sends a COMPLETED unload event, then resets the
 * unique-play marker and both counters. It stores a fresh random UUID in upper case as the session
 * id, and finally tracks VIDEO_STARTED.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoUnLoadEventType

import java.util.Locale
import java.util.UUID

class SessionStartAction(
    private val sendUnloadVideoEvent: (VideoUnLoadEventType) -> Unit,
    private val sendTrackVideoEvent: (VideoEventType, () -> Unit) -> Unit,
    private val uniquePlay: MutableState<Int>,
    private val playTime: MutableState<Int>,
    private val videoSecondsViewed: MutableState<Int>,
    private val sessionId: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        sendUnloadVideoEvent(VideoUnLoadEventType.COMPLETED)
        // Only a value of 1 is reset to 0, and any other value is left unchanged.
        if (uniquePlay.value == 1) {
            uniquePlay.value = 0
        }
        playTime.value = 0
        videoSecondsViewed.value = 0
        // The id is set before VIDEO_STARTED is sent, so any read of sessionId during that send
        // already sees the new value.
        val uuid = UUID.randomUUID().toString().uppercase(Locale.ROOT)
        sessionId.value = uuid
        sendTrackVideoEvent(VideoEventType.VIDEO_STARTED, NoOpAction1)
    }
}
