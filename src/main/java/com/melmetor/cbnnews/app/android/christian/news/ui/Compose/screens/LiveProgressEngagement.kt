package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt

// Reports playback progress for the current item when it has a Brightcove video id and key.
internal class LiveProgressEngagement(private val currentNewsItemState: MutableState<NewsItem?>, private val brightCoveViewModel: BrightCoveViewModelKt) : (Long) -> Unit {
    override fun invoke(progress: Long) {
        val item = currentNewsItemState.value
        // bcKey must be present even though it is not sent. A null current item, a missing id or a
        // missing key reports nothing.
        if (item != null && item.brightcoveVideoId != null && item.bcKey != null) {
            // The progress value is passed on unchanged.
            brightCoveViewModel.sendBrightCoveEngagement(item.brightcoveVideoId, progress)
        }
    }
}
