/*
 * Toggles the text-size panel without changing any size: a coroutine flips requiresChange, waits
 * 250 ms, then flips showTextSizes, the same steps the size actions take.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ToggleTextSizePanelAction(
    private val coroutineScope: CoroutineScope,
    private val requiresChange: MutableState<Boolean>,
    private val showTextSizes: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            requiresChange.value = !requiresChange.value
            delay(250)
            showTextSizes.value = !showTextSizes.value
        }
    }
}
