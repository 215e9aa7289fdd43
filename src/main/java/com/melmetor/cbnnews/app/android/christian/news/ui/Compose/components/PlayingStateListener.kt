/*
 * Adapts the player's playing-changed callback into writes on two shared MutableState delegates.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * Stores the playing state and clears the cast played-through flag.
 */
internal class PlayingStateListener(
    isPlayingDelegate: MutableState<Boolean>,
    castPlayedThroughDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    private var isPlaying by isPlayingDelegate
    private var castPlayedThrough by castPlayedThroughDelegate

    override fun invoke(playing: Boolean) {
        isPlaying = playing
        // Any playing change, true or false, resets castPlayedThrough, so that flag stays true
        // only until the next playing event.
        castPlayedThrough = false
    }
}
