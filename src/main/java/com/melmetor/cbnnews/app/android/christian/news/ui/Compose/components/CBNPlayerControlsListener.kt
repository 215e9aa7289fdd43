/*
 * Player listener that copies ExoPlayer state into the configuration callbacks and into shared
 * Compose state. onEvents runs on every batch of player events: it pushes position, duration and
 * buffered percentage, and sends the first VIDEO_STARTED analytics event. onPlaybackStateChanged
 * maps each playback state to readiness, control visibility and the load counter. At the end of
 * playback it runs the end-of-video chain. The progress flag is only switched on from the start
 * event's completion callback, and the load counter only moves from 0 to 1 on STATE_READY.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.util.Log

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerControlsConfiguration
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.CueGroup

internal class CBNPlayerControlsListener(
    private val configuration: CBNPlayerControlsConfiguration,
    private val sendTrackVideoEvent: (VideoEventType, onCompletion: () -> Unit) -> Unit,
    private val playerLoadedCount: MutableState<Int>,
    private val canSendInitialPlayEvent: MutableState<Boolean>,
    private val canStartSendingProgressEvents: MutableState<Boolean>,
    private val bufferedPercentage: MutableState<Int>,
    private val sendCompletedEvent: (() -> Unit) -> Unit,
    private val videoSecondsViewed: MutableState<Int>,
    private val playTime: MutableState<Int>
) : Player.Listener {

    override fun onCues(cueGroup: CueGroup) {
        super.onCues(cueGroup)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        // While casting, the local player's position is not reported as the current time.
        if (!configuration.isCasting) {
            configuration.onCurrentTimeChanged(player.currentPosition.coerceAtLeast(0))
        }
        // The start event fires only after STATE_READY has moved playerLoadedCount to 1, while
        // content is playing and the one-shot flag is still set.
        if (playerLoadedCount.value == 1 && configuration.isPlaying && canSendInitialPlayEvent.value) {
            // The flag is cleared before the send, so further onEvents calls that arrive while the
            // event is still in flight cannot send a second VIDEO_STARTED.
            canSendInitialPlayEvent.value = false
            sendTrackVideoEvent(VideoEventType.VIDEO_STARTED) {
                canStartSendingProgressEvents.value = true
            }
        }
        // ExoPlayer reports C.TIME_UNSET, a negative value, while the duration is unknown, so the
        // value is clamped to 0.
        configuration.onTotalDurationChanged(player.duration.coerceAtLeast(0))
        bufferedPercentage.value = player.bufferedPercentage
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Player has no data, stopped, or has encountered an error
            Player.STATE_IDLE -> {
                configuration.onIsPlayingChanged(false)
            }

            // Player is buffering and cannot immediately play
            Player.STATE_BUFFERING -> {
                configuration.onPlayerReady(false)
            }

            Player.STATE_READY -> {
                // In live preview mode, reaching READY neither shows the controls nor marks the
                // player ready.
                if (!configuration.isLivePreviewEnabled) {
                    configuration.onShowControls(true)
                    configuration.onPlayerReady(true)
                    // The counter only goes from 0 to 1, so later READY states after seeks or
                    // rebuffering leave it at 1, which the start check in onEvents relies on.
                    if (playerLoadedCount.value == 0) playerLoadedCount.value++
                }
            }

            Player.STATE_ENDED -> {
                if (!configuration.isLivePreviewEnabled &&
                    configuration.currentNewsItem != null
                ) {
                    // The steps are nested so each waits for the previous callback: progress
                    // event, then completed event, then stop playback and add one to each counter,
                    // for example 0 to 1.
                    sendTrackVideoEvent(VideoEventType.VIDEO_PROGRESS) {
                        sendCompletedEvent {
                            configuration.onIsPlayingChanged(false)
                            configuration.player.pause()
                            videoSecondsViewed.value++
                            playTime.value++
                        }
                    }
                }
            }
        }
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        super.onAudioSessionIdChanged(audioSessionId)
        Log.e("onAudioSessionIdChanged", "audioSessionId: $audioSessionId")
    }
}
