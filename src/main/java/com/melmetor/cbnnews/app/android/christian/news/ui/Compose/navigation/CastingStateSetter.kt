package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.navigation

import androidx.compose.runtime.MutableState

/**
 * Function wrapper for updating the casting state.
 *
 * @param isCasting A [MutableState] tracking whether casting is active.
 */
private class CastingStateSetter(
    private val isCasting: MutableState<Boolean>,
) : (Boolean) -> Unit {
    /**
     * Writes straight into the shared state, so every composable reading isCasting.value
     * recomposes.
     */
    override fun invoke(casting: Boolean) {
        isCasting.value = casting
    }
}
