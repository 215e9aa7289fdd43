/*
 * Hands playback over to a newly started Cast session. It first asks the session for fresh status,
 * then calls the configuration's session-started and casting-changed callbacks in that order.
 * After that it disables audio tracks in the local track selector.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.gms.cast.framework.CastContext
import kotlin.jvm.internal.Ref

// Mutes and pauses the local player once a cast session has started
fun cbnPlayerSessionStarted(
    castContext: Ref.ObjectRef<CastContext?>,
    configuration: CBNPlayerConfiguration,
    exoPlayer: Ref.ObjectRef<ExoPlayer>,
    trackSelector: DefaultTrackSelector
    ){
    // With no CastContext or no current session, the status request is skipped and the steps below
    // still run.
    castContext.element?.sessionManager?.currentCastSession?.requestStatus()
    configuration.onCastSessionStarted()
    configuration.onCastingChanged(true)
    val player = exoPlayer.element
    trackSelector.setParameters(
        trackSelector.parameters
        .buildUpon()
        .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO,true).build()
    )

    // !! throws if the Ref is empty, which would happen after the callbacks and track change have
    // already run.
    player!!.volume = 0F
    player.pause()
}
