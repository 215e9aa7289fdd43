package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OrientationCollector(private val scope: CoroutineScope,
                            private val orientation: MutableState<Int>,
                            private val sectionHeader: MutableState<String>) : FlowCollector<Int> {
    /**
     * Each emitted value overwrites the state, so Compose readers recompose with it. The new
     * orientation is stored before launching, so the effect sees it. Launch returns at once, so
     * emit never waits on the effect.
     */
    override suspend fun emit(newOrientation: Int) {
        orientation.value = newOrientation
        scope.launch(block = OrientationSectionEffect(sectionHeader, orientation))
    }
}
