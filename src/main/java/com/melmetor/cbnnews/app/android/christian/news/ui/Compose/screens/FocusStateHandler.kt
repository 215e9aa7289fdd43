/*
 * A one-argument focus callback that writes each flag it receives into the shared Compose focus
 * state.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

class FocusStateHandler(private val isFocused: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        isFocused.value = focused
    }
}
