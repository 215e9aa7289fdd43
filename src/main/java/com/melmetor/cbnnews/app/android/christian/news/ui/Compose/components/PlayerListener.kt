/*
 * Mirrors ExoPlayer state into Compose state and attaches a CastStatusListener to each new remote
 * Cast client. Each transition to READY clears buffering, sets isPlaying from autoPlay and marks
 * hasPlayed. onEvents, which runs after these callbacks for the same batch, then replaces
 * isPlaying with playWhenReady. The two private fields record which client holds the current
 * CastStatusListener, so repeated READY states do not stack listeners on one client.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.util.Log

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import kotlin.jvm.internal.Ref

class PlayerListener(
    private val autoPlay: Boolean,
    private var castContext: Ref.ObjectRef<CastContext?>,
    private var isNotBuffering: MutableState<Boolean>,
    private var isPlaying: MutableState<Boolean>,
    private val configuration: CBNPlayerConfiguration,
    private var castPlayedThrough: MutableState<Boolean>,
    private var currentTime: MutableState<Long>,
    private var lastPosition: MutableState<Long>,
    private var hasPlayed: MutableState<Boolean>
) : Player.Listener {

    private var listenedClient: RemoteMediaClient? = null
    private var castStatusListener: CastStatusListener? = null

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        // Only batches that include a change into READY update isPlaying, not every event.
        if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) && player.playbackState == Player.STATE_READY) {
            isPlaying.value = player.playWhenReady
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            // Buffering clears isNotBuffering; the next STATE_READY sets it again.
            Player.STATE_BUFFERING -> { isNotBuffering.value = false }
            Player.STATE_READY -> {
                Log.e("Player", "STATE READY [cast]")
                isNotBuffering.value = true
                // isPlaying starts from autoPlay here; onEvents then sets it from the player's own state.
                isPlaying.value = autoPlay
                val remoteMediaClient =  castContext.element?.sessionManager?.currentCastSession?.remoteMediaClient
                // Compared by identity, so a listener is attached only when the session's client
                // object differs from the one already listened to.
                if (remoteMediaClient != null && remoteMediaClient !== listenedClient) {
                    // The old listener is detached from its old client before the replacement is
                    // made.
                    castStatusListener?.let { listenedClient?.removeListener(it) }
                    // The non-null assertion holds because a non-null client could only come
                    // through castContext.element.
                    val listener = CastStatusListener(remoteMediaClient, castContext.element!!.sessionManager, configuration, castPlayedThrough, currentTime, lastPosition)
                    castContext.element?.sessionManager?.currentCastSession?.remoteMediaClient?.addListener(
                        listener)
                    castStatusListener = listener
                    listenedClient = remoteMediaClient
                }
                // hasPlayed is set on every READY and is never cleared here.
                hasPlayed.value = true
            }
            // Local end is only logged; a remote play-through is handled by CastStatusListener.
            Player.STATE_ENDED -> { Log.e("Player", "STATE Ended [cast]") }
        }
    }
}
