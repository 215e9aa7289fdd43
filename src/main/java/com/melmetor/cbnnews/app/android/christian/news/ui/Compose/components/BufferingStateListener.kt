/*
 * Adapts a MutableState<Boolean> into a (Boolean) -> Unit callback: each call writes the flag
 * through the property delegate, so every reader of that same state sees the new value.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * Stores whether the player is currently not buffering.
 */
internal class BufferingStateListener(
    isNotBufferingDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    private var isNotBuffering by isNotBufferingDelegate

    override fun invoke(notBuffering: Boolean) {
        isNotBuffering = notBuffering
    }
}
