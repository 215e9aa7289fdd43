/*
 * Each call creates a separate Compose MutableState object whose value starts at false.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowCastButtonStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
