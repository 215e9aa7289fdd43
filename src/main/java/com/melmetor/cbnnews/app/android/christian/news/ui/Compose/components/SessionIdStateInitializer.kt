/*
 * Each call wraps a new random UUID in Compose state, uppercased with Locale.ROOT so that the
 * device language cannot change the letters.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.Locale
import java.util.UUID

object SessionIdStateInitializer : () -> MutableState<String> {

    override fun invoke(): MutableState<String> {
        return mutableStateOf(UUID.randomUUID().toString().uppercase(Locale.ROOT))
    }
}
