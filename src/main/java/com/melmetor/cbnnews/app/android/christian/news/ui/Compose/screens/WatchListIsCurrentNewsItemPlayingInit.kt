package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Whether a VOD stream has been started for the current newsItem.
// Initial value for WatchListComposable's isCurrentNewsItemPlaying state.
internal object WatchListIsCurrentNewsItemPlayingInit : () -> MutableState<Boolean> {
    /**
     * Starts false; WatchListVodCastAction sets it to true once the stream URLs for an item
     * arrive.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
