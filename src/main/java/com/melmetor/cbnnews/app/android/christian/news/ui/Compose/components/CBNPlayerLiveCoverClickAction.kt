/*
 * Handles a tap on the live cover: if the preview may disappear, the tap unmutes the shared player
 * by setting full volume (1f); otherwise it goes to onLiveCoverClick.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.exoplayer2.ExoPlayer
import kotlin.jvm.internal.Ref

class CBNPlayerLiveCoverClickAction(
    private val configuration: CBNPlayerConfiguration,
    private val exoPlayer: Ref.ObjectRef<ExoPlayer>,
) : () -> Unit {
    override fun invoke() {
        if (configuration.livePreviewCanDisappear) {
            exoPlayer.element!!.volume = 1f
        } else {
            configuration.onLiveCoverClick()
        }
    }
}
