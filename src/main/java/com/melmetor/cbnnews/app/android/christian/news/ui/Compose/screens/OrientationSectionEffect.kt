/*
 * A suspend effect that reads the orientation and section header states and tests for landscape
 * together with a "Top News" header; the matching branch does nothing.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class OrientationSectionEffect(private val sectionHeader: MutableState<String>,
                                private val orientation: MutableState<Int>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (orientation.value == ORIENTATION_LANDSCAPE) {
            if (sectionHeader.value == "Top News") {
            }
        }
    }
}
