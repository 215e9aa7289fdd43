/*
 * Reacts to the Cast receiver's status updates and handles only one case, a remote item that
 * finished playing. On a finish it marks castPlayedThrough, ends the Cast session, resets both
 * shared positions to 0 and fires the casting-off and session-ended callbacks. PlayerListener
 * creates it and registers it on the current remote client.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.util.Log

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastStatusListener(
    private val remoteMediaClient: RemoteMediaClient?,
    private val sessionManager: SessionManager,
    private val configuration: CBNPlayerConfiguration,
    private var castPlayedThrough: MutableState<Boolean>,
    private var currentTime: MutableState<Long>,
    private var lastPosition: MutableState<Long>
) : RemoteMediaClient.Listener {

    override fun onStatusUpdated() {
        // Returns without action when there is no client or it reports no idle reason.
        val remoteIdleReason = remoteMediaClient?.idleReason ?: return
        // Other idle reasons are ignored, so nothing is reset then.
        if (MediaStatus.IDLE_REASON_FINISHED == remoteIdleReason) {
            Log.e("RemotePlayer", "Video played through")
            castPlayedThrough.value = true
            sessionManager.endCurrentSession(true)
            currentTime.value = 0
            lastPosition.value = 0
            configuration.onCastingChanged(false)
            configuration.onCastSessionEnded()
        }
    }

    /**
     * The remaining interface callbacks are implemented as no-ops.
     */
    override fun onPreloadStatusUpdated() {
    }

    override fun onSendingRemoteMediaRequest() {
    }

    override fun onMetadataUpdated() {
    }

    override fun onQueueStatusUpdated() {
    }

    override fun onAdBreakStatusUpdated() {
    }
}
