/*
 * Returns playback to the local ExoPlayer after casting stops. It fires the end callbacks,
 * re-enables audio, and releases and clears the CastPlayer. It then resumes local play at the live
 * edge for live content or at lastPosition otherwise, muted when isLivePreviewEnabled is true.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

import kotlin.jvm.internal.Ref

fun castSessionUnavailable(
    configuration: CBNPlayerConfiguration,
    exoPlayer: Ref.ObjectRef<ExoPlayer>,
    trackSelector: DefaultTrackSelector,
    castPlayer: Ref.ObjectRef<CastPlayer?>,
    lastPosition: MutableState<Long>
) {
    configuration.onCastSessionEnded()
    configuration.onCastingChanged(false)

    val player = exoPlayer.element!!
    trackSelector.setParameters(
        trackSelector.parameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false).build())
    castPlayer.element?.release()
    // Clearing the ref leaves later readers with no CastPlayer; the release before it is skipped
    // when the ref is already null.
    castPlayer.element = null
    player.setVolume(if (configuration.isLivePreviewEnabled) 0.0f else 1.0f)
    player.play()
    // Live content jumps to the default position instead of the stale saved position.
    if (configuration.isLive)
        player.seekToDefaultPosition()
    else
        player.seekTo(lastPosition.value)
}
