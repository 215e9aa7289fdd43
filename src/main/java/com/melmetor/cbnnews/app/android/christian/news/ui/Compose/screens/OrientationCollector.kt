package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class OrientationCollector(
    private val orientation: MutableState<Int>
) : FlowCollector<Int> {
    /**
     * Each emitted value overwrites the state, so Compose readers recompose with it.
     */
    override suspend fun emit(value: Int) {
        orientation.value = value
    }
}
