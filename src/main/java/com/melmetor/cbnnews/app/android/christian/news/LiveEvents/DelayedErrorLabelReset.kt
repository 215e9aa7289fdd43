/*
 * Hides the view model's error label 2.5 seconds after each call, by launching in the given scope,
 * packaged as a no-argument function that can be passed as a callback.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.EmailSubscriptionViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DelayedErrorLabelReset(
    private val coroutineScope: CoroutineScope,
    private val viewModel: EmailSubscriptionViewModel,
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            delay(2500)
            viewModel.setShowErrorLabel(false)
        }
    }
}
