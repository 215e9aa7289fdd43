package com.melmetor.cbnnews.app.android.christian.news

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshStateListener(
    private val scope: CoroutineScope,
    private val isRefreshing: MutableState<Boolean>,
    private val activity: MainComposeActivity
) : (Boolean) -> Unit {
    override fun invoke(refreshing: Boolean) {
        isRefreshing.value = refreshing
        // Launched even when refreshing is false; each call starts its own delayed fetch.
        scope.launch {
            refreshFeedAfterDelay(activity, isRefreshing)
        }
    }
}
