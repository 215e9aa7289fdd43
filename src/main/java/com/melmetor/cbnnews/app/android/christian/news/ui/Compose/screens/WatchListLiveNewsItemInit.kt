package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

// Live channel NewsItem, initially null.
// Initial value for WatchListComposable's liveNewsItem state. Passed to liveChannelPlayer.
internal object WatchListLiveNewsItemInit : () -> MutableState<NewsItem?> {
    /**
     * Starts null, so liveChannelPlayer receives null until a live item is stored here.
     */
    override fun invoke(): MutableState<NewsItem?> = mutableStateOf(null)
}
