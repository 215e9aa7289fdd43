/*
 * Completion callback for a feed refresh that clears the refreshing flag and then reloads the
 * schedule view model's feed.
 */
package com.melmetor.cbnnews.app.android.christian.news

import androidx.compose.runtime.MutableState

class RefreshFinishedAction(
    private val activity: MainComposeActivity,
    private val isRefreshing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isRefreshing.value = false
        activity.scheduleViewModel.loadFeed()

    }

}
