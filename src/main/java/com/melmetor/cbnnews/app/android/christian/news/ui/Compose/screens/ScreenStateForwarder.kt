/*
 * Passes each PlayerScreenState unchanged to the held onScreenStateChanged callback, wrapped as a
 * separate function object.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

class ScreenStateForwarder(
    private val onScreenStateChanged: (PlayerScreenState) -> Unit
) : (PlayerScreenState) -> Unit {
    override fun invoke(it: PlayerScreenState) {
        onScreenStateChanged(it)
    }
}
