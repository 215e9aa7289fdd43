/*
 * Wraps the shared total-duration state as a (Long) -> Unit callback; each reported value replaces
 * the previous one unchanged through the property delegate.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * Stores the total duration reported by the player.
 */
internal class TotalDurationUpdater(
    totalDurationDelegate: MutableState<Long>
) : (Long) -> Unit {
    private var totalDuration by totalDurationDelegate

    override fun invoke(duration: Long) {
        totalDuration = duration
    }
}
