/*
 * A Boolean callback that builds a FocusStateHandler over the shared focus state on each call.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

internal class FocusStateSetter(private val isFocusedState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = FocusStateHandler(isFocusedState)(value)
}
