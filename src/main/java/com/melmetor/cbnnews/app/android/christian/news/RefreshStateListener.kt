package com.melmetor.cbnnews.app.android.christian.news

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshStateListener(
    private val scope: CoroutineScope,
    private val isRefreshing: MutableState<Boolean>,
    private val activity: MainComposeActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        isRefreshing.value = p1
        // Launched even when p1 is false; each call starts its own delayed fetch.
        scope.launch {
            refreshFeedAfterDelay(activity, isRefreshing)
        }
    }
}
