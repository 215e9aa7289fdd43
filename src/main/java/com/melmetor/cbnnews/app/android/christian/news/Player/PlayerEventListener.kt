/*
 * Mirrors ExoPlayer position, duration and buffering into Compose state and drives the start and
 * completion analytics. When the player first becomes ready, the loaded count rises from zero to
 * one. Later event batches then send the started event once, guarded by a flag that the loaded
 * event's completion sets, and they open progress reporting. Reaching the end sends the completed
 * event.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType
import com.google.android.exoplayer2.Player

class PlayerEventListener(
    private val composer: PlayerComposer,
    private val sendTrackVideoEvent: (VideoEventType) -> Unit,
    private val currentTime: MutableState<Long>,
    private val totalDuration: MutableState<Long>,
    private val bufferedPercentage: MutableState<Int>,
    private val playerLoadedCount: MutableState<Int>,
    private val canSendInitialPlayEvent: MutableState<Boolean>,
    private val canStartSendingProgressEvents: MutableState<Boolean>,
    private val sendCompletedEvent: () -> Unit
) : Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        // Negative positions or durations are clamped to 0, so the UI state never shows them.
        currentTime.value = player.currentPosition.coerceAtLeast(0L)
        totalDuration.value = player.duration.coerceAtLeast(0L)
        bufferedPercentage.value = player.bufferedPercentage

        if (playerLoadedCount.value == 1
            && composer.isPlaying
            && (!composer.showLivePreview)
            && (canSendInitialPlayEvent.value)
        ) {
            // The flag is cleared before sending, so later event batches cannot report a second
            // start.
            canSendInitialPlayEvent.value = false
            sendTrackVideoEvent(VideoEventType.VIDEO_STARTED)
            canStartSendingProgressEvents.value = true
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_READY -> {
                // The count only moves from 0 to 1, so a later ready state, such as after a seek
                // or rebuffer, leaves it at 1.
                if (playerLoadedCount.value == 0) {
                    playerLoadedCount.value = playerLoadedCount.value + 1
                }
            }

            Player.STATE_ENDED -> {
                composer.isPlaying = false
                sendCompletedEvent.invoke()
            }

            Player.STATE_IDLE -> {
                composer.isPlaying = false
                composer.showLivePreview
            }
        }
    }
}
