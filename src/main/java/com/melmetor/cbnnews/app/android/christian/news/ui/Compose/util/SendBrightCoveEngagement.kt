/*
 * Reports how long a news item's video was watched, either through the view model or by launching
 * an IO coroutine that calls a newly built repository directly.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util

import android.util.Log
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.VideoRepositoryKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun sendBrightCoveEngagementWithViewModel(
    newsItem: NewsItem,
    brightCoveViewModel: BrightCoveViewModelKt,
    duration: Long
) {
    val videoId: String = newsItem.brightcoveVideoId
    brightCoveViewModel.sendBrightCoveEngagement(videoId, duration)
}

fun sendBrightCoveEngagementWithRepository(newsItem: NewsItem, duration: Long) {
    Log.e("sendBrightCoveEngagementWithRepository", "sent")
    // The scope is created per call and not kept, so the send is tied to no lifecycle. The
    // function returns before the event goes out, and the log above runs before the launch.
    CoroutineScope(Dispatchers.IO).launch {
        val repository = VideoRepositoryKt()
        val videoId: String = newsItem.brightcoveVideoId
        repository.sendBrightCoveEngagementEvent(videoId, duration)
    }
}
