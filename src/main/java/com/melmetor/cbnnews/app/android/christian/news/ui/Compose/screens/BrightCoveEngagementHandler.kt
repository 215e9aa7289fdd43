/*
 * Callback that, when invoked with a timestamp, reports an engagement for the live item's video ID
 * through the view model, and does nothing when the item or its ID is null.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt

class BrightCoveEngagementHandler(
    private val liveNewsItem: NewsItem?,
    private val brightCoveViewModel: BrightCoveViewModelKt
) : (Long) -> Unit {

    override fun invoke(timestamp: Long) {
        liveNewsItem?.brightcoveVideoId?.let {
            brightCoveViewModel.sendBrightCoveEngagement(it, 0)
        }
    }
}
