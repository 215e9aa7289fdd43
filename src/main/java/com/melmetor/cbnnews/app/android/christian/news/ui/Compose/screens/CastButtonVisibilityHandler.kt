/*
 * A Boolean callback that writes each visibility flag it receives into the shared cast-button
 * Compose state.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

class CastButtonVisibilityHandler(private val showCastButton: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        showCastButton.value = isVisible
    }
}
