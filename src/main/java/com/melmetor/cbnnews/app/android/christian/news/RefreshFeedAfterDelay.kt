/*
 * Waits 800 ms, then fetches the whole feed, passing the current refreshing flag and an action
 * that clears the flag once the fetch finishes.
 */
package com.melmetor.cbnnews.app.android.christian.news

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

suspend fun refreshFeedAfterDelay(activity: MainComposeActivity, isRefreshing: MutableState<Boolean>){
    delay(800)
    val action = RefreshFinishedAction(activity, isRefreshing)
    activity.feedViewModel.getEntireFeed(
        isRefreshing.value,
        action
    )
}
