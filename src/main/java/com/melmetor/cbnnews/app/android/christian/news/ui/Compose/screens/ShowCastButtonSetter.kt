/*
 * A Boolean callback that builds a ShowCastButtonUpdater over the shared show-cast-button state on
 * each call.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

internal class ShowCastButtonSetter(private val showCastButtonState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = ShowCastButtonUpdater(showCastButtonState)(value)
}
