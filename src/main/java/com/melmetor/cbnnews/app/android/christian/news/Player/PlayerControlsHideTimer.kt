/*
 * Hides the player controls after 4500 ms, or after 8500 ms in total when the extra-delay flag is
 * set.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun playerControlsHideTimer(
    addDelay: MutableState<Boolean>,
    showControls: MutableState<Boolean>
) {
    delay(4500)
    if (addDelay.value) {
        delay(4000)
        // Clearing the flag makes the extra 4000 ms apply to one run only.
        addDelay.value = false
    }
    showControls.value = false
}
