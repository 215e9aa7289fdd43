package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt

// ==================== WatchList Lambdas ====================

/**
 * Sends BrightCove engagement with current video ID and playback position.
 */
internal class BrightCoveEngagementSender(
    private val currentNewsItemState: MutableState<NewsItem?>,
    private val brightCoveViewModel: BrightCoveViewModelKt
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        // With no item selected, nothing is sent.
        currentNewsItemState.value?.let { newsItem ->
            val videoId = newsItem.brightcoveVideoId
            // Both brightcoveVideoId and bcKey must be non-null, although only the video id is
            // passed on. The position is forwarded unchanged.
            if (videoId != null && newsItem.bcKey != null) {
                brightCoveViewModel.sendBrightCoveEngagement(videoId, position)
            }
        }
    }
}
