/*
 * Maps host lifecycle callbacks onto the player. Outside preview mode, start and resume focus or
 * resume the view and attach the player listener. Stop reports not playing and pauses both the
 * view and the player, and destroy enables and sends a COMPLETED unload. In preview mode only the
 * logging, the not-playing report on pause and the unload flag on resume remain.
 * PlayerDisposeEffect removes this observer when the effect is disposed.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.content.Context
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerComposer
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoUnLoadEventType
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerControlsConfiguration
import com.google.android.exoplayer2.ui.StyledPlayerView

class PlayerLifecycleListener(
    private val configuration: CBNPlayerControlsConfiguration,
    private val playerView: StyledPlayerView,
    private val listener: PlayerListener,
    private val canSendUnLoadEvent: MutableState<Boolean>,
    private val context: Context,
    private val sendUnloadVideoEvent: (VideoUnLoadEventType) -> Unit,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Log.d("PlayActivity", "Create")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Log.e("PlayActivity", "onStart")
        if (!configuration.isLivePreviewEnabled) {
            playerView.requestFocus()
            // Start and resume both attach the same listener, so a start followed by a resume
            // calls addListener twice with it.
            configuration.player.addListener(listener)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.e("PlayActivity", "onResume")
        if (!configuration.isLivePreviewEnabled) {
            playerView.onResume()
            configuration.player.addListener(listener)
        }
        // This runs in preview mode too, re-enabling unload events after every resume.
        canSendUnLoadEvent.value = true
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.e("PlayActivity", "onPause")
        // The player itself is not paused here. That happens in onStop, and only outside preview
        // mode.
        configuration.onIsPlayingChanged(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (!configuration.isLivePreviewEnabled) {
            configuration.onIsPlayingChanged(false)
            playerView.onPause()
            configuration.player.pause()
            // A BACKGROUND unload is sent only when PlayerComposer.isApplicationForeground returns
            // false for this context.
            if (!PlayerComposer.isApplicationForeground(context)) {
                sendUnloadVideoEvent(VideoUnLoadEventType.BACKGROUND)
            }
        }
        Log.e("PlayActivity", "Stopped")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (!configuration.isLivePreviewEnabled) {
            // This is the same flag-then-send step as PlayerDisposeEffect.dispose, so when both
            // run outside preview mode, sendUnloadVideoEvent receives COMPLETED from each.
            canSendUnLoadEvent.value = true
            sendUnloadVideoEvent(VideoUnLoadEventType.COMPLETED)
        }
    }
}
