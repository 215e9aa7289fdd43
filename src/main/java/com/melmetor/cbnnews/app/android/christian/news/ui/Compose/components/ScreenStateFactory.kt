/*
 * Each call builds a new, independent state starting at Portrait, so callers that need one shared
 * screen state must keep and pass around a single result.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

/**
 * Creates the player screen state, starting in portrait.
 */
internal object ScreenStateFactory : () -> MutableState<PlayerScreenState> {
    override fun invoke(): MutableState<PlayerScreenState> = mutableStateOf(PlayerScreenState.Portrait)
}
