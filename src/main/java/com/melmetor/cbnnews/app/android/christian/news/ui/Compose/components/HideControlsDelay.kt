package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerControlsConfiguration

import kotlinx.coroutines.delay

// Hides the controls after a delay, extended once when addDelay is set
suspend fun hideControlsDelay(
    configuration: CBNPlayerControlsConfiguration,
    addDelay: MutableState<Boolean>
) {
    // The base wait is 4.5 s, and a pending addDelay adds 4 s for 8.5 s in total.
    delay(4500L)
    if (addDelay.value) {
        // Cleared here so each extension is used only once.
        addDelay.value = false
        delay(4000L)
    }
    configuration.onShowControls(false)
}
