/*
 * Hides the view model's error label 2 seconds after each call, by launching in the given scope;
 * EmailSubmitAction passes it to postEmail as its reset callback.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.EmailSubscriptionViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class QuickErrorLabelReset(
    private val coroutineScope: CoroutineScope,
    private val viewModel: EmailSubscriptionViewModel,
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            delay(2000)
            viewModel.setShowErrorLabel(false)
        }
    }
}
