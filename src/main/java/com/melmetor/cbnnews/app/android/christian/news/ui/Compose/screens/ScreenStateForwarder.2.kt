package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

/**
 * Every state is passed straight on, including repeats.
 */
internal class ScreenStateForwarder(private val onScreenStateChanged: (PlayerScreenState) -> Unit) : (PlayerScreenState) -> Unit {
    override fun invoke(it: PlayerScreenState) {
        onScreenStateChanged.invoke(it)
    }
}
