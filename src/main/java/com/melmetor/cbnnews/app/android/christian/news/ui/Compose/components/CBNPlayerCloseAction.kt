/*
 * Closes the video player when invoked as a no-argument function: on phones it first forces
 * portrait and reports the Portrait state through the configuration, then releases the shared
 * ExoPlayer and tells the configuration the player closed.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Player.findActivity
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.google.android.exoplayer2.ExoPlayer
import kotlin.jvm.internal.Ref

class CBNPlayerCloseAction(
    private val isTablet: Boolean,
    private val context: Context,
    private val configuration: CBNPlayerConfiguration,
    private val exoPlayer: Ref.ObjectRef<ExoPlayer>,
    private var screenStateDelegate: MutableState<PlayerScreenState>,
) : () -> Unit {
    override fun invoke() {
        // Tablets skip the orientation reset; on phones the state is written first so
        // onScreenStateChange receives Portrait.
        if (!isTablet) {
            context.findActivity()?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            screenStateDelegate.value = PlayerScreenState.Portrait
            configuration.onScreenStateChange(
                screenStateDelegate.value
            )
        }
        // The reference must be set or the !! throws, and a released player cannot be reused.
        exoPlayer.element!!.release()
        configuration.onClosePlayer()
    }
}
