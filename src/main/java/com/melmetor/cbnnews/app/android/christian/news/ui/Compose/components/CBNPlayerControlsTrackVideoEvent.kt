/*
 * Function object run for one analytics video event. It resets or records shared counters for that
 * event, then always calls onCompletion last. Callers chain follow-up work through that callback.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerControlsConfiguration

internal class CBNPlayerControlsTrackVideoEvent(
    private val event: VideoEventType,
    private val configuration: CBNPlayerControlsConfiguration,
    private val onCompletion: () -> Unit,
    private val videoSecondsViewed: MutableState<Int>,
    private val previousShow: MutableState<String>,
    private val uniquePlay: MutableState<Int>,
) : Function0<Unit> {

    override fun invoke() {
        // Each progress event resets the viewed-seconds counter to 0.
        if (event == VideoEventType.VIDEO_PROGRESS) 0.also { videoSecondsViewed.value = it }
        when {
            // For a live start event, the series name from the metadata is stored as previousShow,
            // or "Unknown" when it is missing.
            configuration.isLive && event == VideoEventType.VIDEO_STARTED -> {
                when {
                    else -> {
                        (configuration.metadata?.series ?: "Unknown").also {
                            previousShow.value = it
                        }
                    }
                }
            }

            event == VideoEventType.VIDEO_STARTED -> {
                // onPlayerStarted receives the duration only when uniquePlay is 1. The counter is
                // then set to 0, so later start events skip it.
                if (uniquePlay.value == 1)
                    configuration.onPlayerStarted(configuration.player.duration)
                0.also { uniquePlay.value = it }
            }
        }
        // Runs in every branch, including events that match no case, so callers waiting on it
        // always continue.
        onCompletion()
    }
}
