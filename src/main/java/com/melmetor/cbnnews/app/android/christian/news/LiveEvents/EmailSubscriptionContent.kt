/*
 * Composable entry point that gets an EmailSubscriptionViewModel and passes it, with the live
 * event, to the composer's container.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.EmailSubscriptionViewModel

@Composable
internal fun EmailSubscriptionContent(composer: EmailSubscriptionComposer, event: Live_Event) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so it outlives
    // recomposition.
    val model: EmailSubscriptionViewModel = viewModel()

    composer.EmailSubscriptionContainer(model, event)
}
