package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the state holding the last playback position.
 */
internal object LastPositionStateFactory : () -> MutableState<Long> {
    /**
     * Starts at 0 until a position is recorded.
     */
    override fun invoke(): MutableState<Long> = mutableStateOf(0L)
}
