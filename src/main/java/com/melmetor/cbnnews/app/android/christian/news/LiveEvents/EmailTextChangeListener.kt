/*
 * Forwards each string it is given to the view model's onEmailTextChange, as a (String) -> Unit
 * callback usable as a text change handler.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.EmailSubscriptionViewModel

internal class EmailTextChangeListener(
    private val viewModel: EmailSubscriptionViewModel,
) : (String) -> Unit {

    override fun invoke(email: String) {
        viewModel.onEmailTextChange(email)
    }
}
