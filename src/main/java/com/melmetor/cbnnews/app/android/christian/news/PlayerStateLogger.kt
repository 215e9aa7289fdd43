/*
 * Writes each player screen state into the shared Compose state, so composables reading it
 * recompose, and logs the state at error level.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.util.Log

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

class PlayerStateLogger(private val playerScreenState: MutableState<PlayerScreenState>) : (PlayerScreenState) -> Unit {
    override fun invoke(state: PlayerScreenState) {
        playerScreenState.value = state
        Log.e("State", "${state}")
    }
}
