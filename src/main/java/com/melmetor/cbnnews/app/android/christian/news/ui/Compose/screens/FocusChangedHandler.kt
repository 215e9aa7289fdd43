/*
 * Records each focus change into shared Compose state, and ignores the Long second argument.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

class FocusChangedHandler(private val isFocused: MutableState<Boolean>) : (Boolean, Long) -> Unit {
    override fun invoke(focused: Boolean, time: Long) {
        isFocused.value = focused
    }
}
