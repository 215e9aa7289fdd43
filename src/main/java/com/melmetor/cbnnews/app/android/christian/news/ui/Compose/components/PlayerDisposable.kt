/*
 * Runs as the cleanup of a Compose DisposableEffect. It first detaches the lifecycle observer.
 * Then, if a news item is set, it releases the player when the live preview may disappear, and
 * resumes remote playback when casting.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.cast.framework.CastContext
import kotlin.jvm.internal.Ref

class PlayerDisposable(
    private val lifecycle: Lifecycle,
    private val lifecycleListener: CBNPlayerLifecycleListener,
    private val configuration: CBNPlayerConfiguration,
    private val exoPlayer: Ref.ObjectRef<*>
) : DisposableEffectResult {
    override fun dispose() {
        // Removed first, so no lifecycle callback can touch the player while it is being released.
        lifecycle.removeObserver(lifecycleListener)
        if(configuration.currentNewsItem != null)
        {
            Log.e("Player", "STATE Ended o")
            if(configuration.livePreviewCanDisappear){
                (exoPlayer.element as ExoPlayer).release()
            }
            if(configuration.isCasting)
                // Uses the shared CastContext instance rather than a Ref, and every safe call
                // skips the play when any link is missing.
                CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.remoteMediaClient?.play()

        }
    }

}
