/*
 * Adapts a (Long) -> Unit timeline callback: it writes the shared current-time state first and
 * then notifies the configuration.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration

/**
 * Stores the new playback time and forwards it to the configuration's timeline callback.
 */
internal class TimelineChangeListener(
    private val configuration: CBNPlayerConfiguration,
    currentTimeDelegate: MutableState<Long>
) : (Long) -> Unit {
    private var currentTime by currentTimeDelegate

    override fun invoke(time: Long) {
        currentTime = time
        // Passes the value just stored, so the configuration's callback and any reader of the
        // state see the same time.
        configuration.onTimelineChanged.invoke(currentTime)
    }
}
