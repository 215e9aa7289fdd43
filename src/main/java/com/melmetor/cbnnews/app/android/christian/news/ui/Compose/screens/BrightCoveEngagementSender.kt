/*
 * Forwards an accepted watched duration to the view model as an engagement for the video of the
 * currently shown news item.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt

internal class BrightCoveEngagementSender(
    private val currentNewsItem: MutableState<NewsItem?>,
    private val brightCoveViewModel: BrightCoveViewModelKt,
) : (Long) -> Unit {

    override fun invoke(acceptedWatchedDuration: Long) {
        currentNewsItem.value?.apply {
            // Nothing is sent when no item is current or when the item lacks a video id or a key;
            // only the id and the duration are passed on.
            if (this.brightcoveVideoId != null && this.bcKey != null) {
                this.brightcoveVideoId?.let {
                    brightCoveViewModel.sendBrightCoveEngagement(
                        it,
                        acceptedWatchedDuration
                    )
                }
            }
        }
    }

}
