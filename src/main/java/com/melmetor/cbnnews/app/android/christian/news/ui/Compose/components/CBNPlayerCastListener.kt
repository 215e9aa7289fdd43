/*
 * Forwards Cast session availability changes to castSessionAvailable and castSessionUnavailable,
 * passing along the shared player references and the Compose state it was built with. Both
 * callbacks do nothing unless the configuration has a current news item. They then run the handoff
 * in the given coroutine scope rather than inline. The Ref holders let this listener see whichever
 * player and Cast objects are stored in them when a callback fires.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.util.Log
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.gms.cast.framework.CastContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CBNPlayerCastListener(
    private val configuration: CBNPlayerConfiguration,
    private val coroutineScope: CoroutineScope,
    private val exoPlayer : Ref.ObjectRef<ExoPlayer>,
    private val castContext : Ref.ObjectRef<CastContext?>,
    private val lastPositionDelegate : MutableState<Long>,
    private val showControlsDelegate : MutableState<Boolean>,
    private val trackSelector: DefaultTrackSelector,
    private val castPlayer : Ref.ObjectRef<CastPlayer?>
                        ) : SessionAvailabilityListener {
    override fun onCastSessionAvailable() {
        val currentNewsItem = configuration.currentNewsItem
        // The news item is read once into a local, so the launched coroutine uses this item even
        // if the configuration changes before it runs.
        if (currentNewsItem != null) {
            // Launching returns at once, so the log below can appear before the handoff has
            // finished.
            coroutineScope.launch {
                castSessionAvailable(
                    configuration,
                    exoPlayer,
                    currentNewsItem,
                    castContext,
                    lastPositionDelegate,
                    showControlsDelegate,
                    trackSelector
                )
            }
        }
        // Logged on every callback, including when no item is set and nothing was launched.
        Log.e("Cast", "Available")

    }

    override fun onCastSessionUnavailable() {
        // This path passes castPlayer instead of castContext and the show-controls state.
        if (configuration.currentNewsItem != null) {
            coroutineScope.launch {
                castSessionUnavailable(
                    configuration,
                    exoPlayer,
                    trackSelector,
                    castPlayer,
                    lastPositionDelegate
                )
            }
        }
        Log.e("Cast", "Unavailable")

    }

}
