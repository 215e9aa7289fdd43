/*
 * Forwards each engagement value to the BrightCove view model, filed under the video id of the
 * item that is current in shared state when the call is made.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt

class LivePlayerStartedEngagement(
    private val currentNewsItem: MutableState<NewsItem?>,
    private val brightCoveViewModel: BrightCoveViewModelKt
) : (Long) -> Unit {
    override fun invoke(engagementValue: Long) {
        val item = currentNewsItem.value
        // Nothing is sent when no item is current, or when the item lacks a video id or a bcKey.
        if (item != null && item.brightcoveVideoId != null && item.bcKey != null)
            brightCoveViewModel.sendBrightCoveEngagement(item.brightcoveVideoId!!, engagementValue)
    }
}
