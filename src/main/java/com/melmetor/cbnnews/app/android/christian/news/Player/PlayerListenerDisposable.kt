/*
 * Ends a player listener's Compose effect by always reporting a COMPLETED unload event. It then
 * detaches the listener and releases ExoPlayer only when the composer allows the live preview to
 * disappear.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import androidx.compose.runtime.DisposableEffectResult
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoUnLoadEventType
import com.google.android.exoplayer2.Player

class PlayerListenerDisposable(
    private val sendUnloadVideoEvent: (VideoUnLoadEventType) -> Unit,
    private val composer: PlayerComposer,
    private val listener: Player.Listener
) : DisposableEffectResult {

    override fun dispose() {
        sendUnloadVideoEvent(VideoUnLoadEventType.COMPLETED)
        if (composer.canLivePreviewDisappear) {
            composer.exoPlayer?.removeListener(listener)
            composer.exoPlayer?.release()
        }
    }
}
