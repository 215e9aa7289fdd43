/*
 * Flips the shared show-controls state on each call, but only while the configuration allows
 * controls.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration

/**
 * Toggles the visibility of the player controls unless the configuration disables them.
 */
internal class ControlsToggleAction(
    private val configuration: CBNPlayerConfiguration,
    showControlsDelegate: MutableState<Boolean>
) : () -> Unit {
    private var showControls by showControlsDelegate

    override fun invoke() {
        // When shouldDisableControls is true the call does nothing, so visibility keeps whatever
        // value it had, shown or hidden.
        if (!configuration.shouldDisableControls) {
            showControls = !showControls
        }
    }
}
