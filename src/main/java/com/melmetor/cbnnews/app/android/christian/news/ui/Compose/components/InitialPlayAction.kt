/*
 * Prepares the first playback. Both flags are raised before the autoplay check, so initial-play
 * events and play-time tracking are enabled either way. Then autoplay reports playing and starts
 * the player, and otherwise reports not playing.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerControlsConfiguration

class InitialPlayAction(
    private val autoPlay: Boolean,
    private val configuration: CBNPlayerControlsConfiguration,
    private val canSendInitialPlayEvent: MutableState<Boolean>,
    private val canTrackPlayTime: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        canSendInitialPlayEvent.value = true
        canTrackPlayTime.value = true
        if (autoPlay) {
            configuration.onIsPlayingChanged(true)
            configuration.player.play()
        }else {
            configuration.onIsPlayingChanged(false)
        }
    }
}
