package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the state holding the current playback time.
 */
internal object CurrentTimeStateFactory : () -> MutableState<Long> {
    /**
     * Starts at 0 until the player reports a time.
     */
    override fun invoke(): MutableState<Long> = mutableStateOf(0L)
}
