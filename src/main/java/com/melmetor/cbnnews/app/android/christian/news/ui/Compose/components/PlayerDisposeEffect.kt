/*
 * Clears the player wiring when the surrounding Compose effect is disposed. Outside preview mode,
 * it enables and sends a COMPLETED unload event. Then, in every mode, it detaches the
 * PlayerLifecycleListener observer. Unless casting, it also removes the player listener, and it
 * releases the player only for a live preview.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.util.Log

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle

import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoUnLoadEventType
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerControlsConfiguration

class PlayerDisposeEffect(
    private val configuration: CBNPlayerControlsConfiguration,
    private val sendUnloadVideoEvent: (VideoUnLoadEventType) -> Unit,
    private val lifecycle: Lifecycle,
    private val lifecycleListener: PlayerLifecycleListener,
    private val listener: PlayerListener,
    private val canSendUnLoadEvent: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        if (!configuration.isLivePreviewEnabled) {
            // The flag is set before the send, so the event goes out with unload sending already
            // enabled.
            canSendUnLoadEvent.value = true
            sendUnloadVideoEvent(VideoUnLoadEventType.COMPLETED)
        }
        Log.e("Player[CBNPlayerControls]","VIDEO UNLOADED - [CBNPlayerControls]")
        lifecycle.removeObserver(lifecycleListener)
        if (!configuration.isCasting) {
            configuration.player.removeListener(listener)
            // Ordinary playback leaves the player unreleased here, and only the preview instance
            // is freed.
            if (configuration.isLivePreviewEnabled) {
                configuration.player.release()
            }
        }
    }
}
