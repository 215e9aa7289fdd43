/*
 * Wraps the shared show-controls state as a (Boolean) -> Unit callback, letting a caller set
 * visibility directly instead of flipping it.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * Stores whether the player controls should be shown.
 */
internal class ShowControlsListener(
    showControlsDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    private var showControls by showControlsDelegate

    override fun invoke(show: Boolean) {
        showControls = show
    }
}
