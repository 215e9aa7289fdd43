/*
 * Turns UI control actions into ExoPlayer calls and configuration callbacks. Play/pause toggles
 * the player and may send the first VIDEO_STARTED event, using the same gate as the player
 * listener. Play/pause and both 30-second skips set addDelay. Scrubbing marks the player not ready
 * until playback reports READY again. Fullscreen toggling changes the view's resize mode only in
 * the Unbound layout.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerControl
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerControlsConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.LayoutConfiguration
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.ui.StyledPlayerView

internal class CBNPlayerControlsPlayerControl(
    private val configuration: CBNPlayerControlsConfiguration,
    private val sendTrackVideoEvent: (VideoEventType, onCompletion: () -> Unit) -> Unit,
    private val playerLoadedCount: MutableState<Int>,
    private val canSendInitialPlayEvent: MutableState<Boolean>,
    private val canStartSendingProgressEvents: MutableState<Boolean>,
    private val addDelay: MutableState<Boolean>,
    private val layoutConfiguration: LayoutConfiguration,
    private val playerView: StyledPlayerView,
) : PlayerControl {

    override fun onPlayPause(isPlayingContent: Boolean) {
        if (isPlayingContent) configuration.player.pause()
        else {
            configuration.player.apply {
                // Play is skipped when the position equals the duration. For example, with
                // duration 60000 and position 60000, pressing play at the end does nothing.
                if (configuration.player.duration != configuration.player.currentPosition) play()
            }
            // Sends the initial start event only once per one-shot flag, and only after the player
            // has loaded once.
            if (playerLoadedCount.value == 1 && canSendInitialPlayEvent.value) {
                canSendInitialPlayEvent.value = false
                sendTrackVideoEvent(VideoEventType.VIDEO_STARTED) {
                    canStartSendingProgressEvents.value = true
                }
            }
        }
        addDelay.value = true
        // At the end, where totalDuration equals currentTime, the playing flag is left unchanged
        // so the UI does not flip to playing.
        if (configuration.totalDuration != configuration.currentTime)
            configuration.onIsPlayingChanged(!configuration.isPlaying)
    }

    override fun onSeekBackwards() {
        // The offset is 30,000 ms. For example, a position of 45000 seeks to 15000.
        configuration.player.seekTo(configuration.player.currentPosition - 30_000L)
        addDelay.value = true
    }

    override fun onSeekForward() {
        configuration.player.seekTo(configuration.player.currentPosition + 30_000L)
        addDelay.value = true
    }

    override fun onSeekChanged(seekTo: Float) {
        // Readiness is cleared before seeking so the UI treats the seek as loading until the
        // player reports READY.
        configuration.onPlayerReady(false)
        // The float is truncated to whole milliseconds, so 1234.9 seeks to 1234.
        configuration.player.seekTo(seekTo.toLong())
    }

    override fun onCaptionsStateChanged() {
        configuration.onCaptionState()
    }

    override fun onFullscreenClicked() {
        configuration.onFullscreenClicked { isFullscreen ->
            if (isFullscreen) {
                // Only the Unbound layout switches between FILL in fullscreen and FIT otherwise.
                // Other layouts keep their resize mode.
                if (layoutConfiguration == LayoutConfiguration.Unbound) playerView.resizeMode = RESIZE_MODE_FILL
            } else {
                if (layoutConfiguration == LayoutConfiguration.Unbound) playerView.resizeMode = RESIZE_MODE_FIT
            }
        }
    }

    override fun onShareClicked() {
        configuration.onShareClicked()
    }

    override fun onClosePlayerClicked() {
        configuration.onClosePlayer()
    }
}
