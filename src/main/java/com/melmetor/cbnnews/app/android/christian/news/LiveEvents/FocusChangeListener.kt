package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Mirrors focus into shared state, so any loss of focus sets it to false.
 */
internal class FocusChangeListener(
    private val isTextFieldActive: MutableState<Boolean>,
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        // Tracks whether the email text field currently has focus
        isTextFieldActive.value = focusState.isFocused
    }
}
