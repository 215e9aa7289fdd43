package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Live stream URL for the Watch screen, initially null.
// Initial value for WatchListComposable's liveNewsURL state. Passed to liveChannelPlayer.
internal object WatchListLiveNewsUrlInit : () -> MutableState<String?> {
    /**
     * Starts null; liveChannelPlayer gets liveNewsURL.value, which stays null until a URL is set.
     */
    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}
