/*
 * Compose disposal hook for the player: when disposed, it releases the ExoPlayer only if
 * livePreviewCanDisappear is true, otherwise the player is left unreleased. The release runs in a
 * coroutine, so it happens after dispose returns, and the ref must still hold a player by then.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.DisposableEffectResult

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.exoplayer2.ExoPlayer

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlayerDisposableEffect(
    private val configuration: CBNPlayerConfiguration,
    private val coroutineScope: CoroutineScope,
    private val exoPlayer: Ref.ObjectRef<ExoPlayer>
) : DisposableEffectResult {
    override fun dispose() {
        if (configuration.livePreviewCanDisappear) {
            coroutineScope.launch { exoPlayer.element!!.release() }
        }
    }
}
