/*
 * Tears down the player when its Compose effect leaves: it releases the ExoPlayer, if there is
 * one, and detaches the lifecycle observer that PlayerLifecycleEffect registered.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

class PlayerDisposableEffect(
    private val composer: PlayerComposer,
    private val lifecycle: Lifecycle,
    private val listener: PlayerLifecycleListener
) : DisposableEffectResult {

    override fun dispose() {
        Log.e("PlayerComposer", "onDispose")
        composer.exoPlayer?.release()
        lifecycle.removeObserver(listener)
    }
}
