/*
 * Fits callbacks that take a Boolean and a Long; each call builds a FocusStateHandler over the
 * shared focus state and passes it the Boolean.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

// The second argument is ignored.
internal class FocusStateSetterWithTime(private val isFocusedState: MutableState<Boolean>) : (Boolean, Long) -> Unit {
    override fun invoke(value: Boolean, timestamp: Long) = FocusStateHandler(isFocusedState)(value)
}
