/*
 * Callback that copies each reported focus flag into shared Compose state, so anything reading
 * that state recomposes.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

class FocusChangeHandler(
    private val isFocused: MutableState<Boolean>
) : (Boolean, Long) -> Unit {

    override fun invoke(focused: Boolean, timestamp: Long) {
        isFocused.value = focused
    }
}
