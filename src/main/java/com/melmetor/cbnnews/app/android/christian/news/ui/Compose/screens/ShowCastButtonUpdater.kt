/*
 * Callback that writes each visibility flag into the showCastButton state, which its readers
 * observe.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

class ShowCastButtonUpdater(
    private val showCastButton: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        showCastButton.value = visible
    }
}
