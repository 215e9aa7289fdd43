/*
 * Turns video requests into callbacks for the UI: it fetches a news item's video data and reports
 * playback engagement through VideoRepositoryKt. Fetch results come back as a VideoResponse, and
 * only a Success reaches onCompletion. A Failure is just logged. Engagement runs on an IO
 * coroutine bound to the ViewModel's lifetime.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.BrightCoveAPIResponse
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The default argument lets the ViewModel be created with no arguments while still allowing
 * another repository to be passed in.
 */
class BrightCoveViewModelKt(
    private val videoRepository: VideoRepositoryKt = VideoRepositoryKt()
): ViewModel() {

    fun getBrightCoveVideo(newsItem: NewsItem, onCompletion: (BrightCoveAPIResponse) -> Unit) {
        videoRepository.getBrightCoveVideo(newsItem) { res ->
            when (res) {
                is VideoResponse.Failure -> {
                    // A null error falls back to a fixed message, so Log.e always gets text.
                    val error = res.error ?: "Unknown fetch error"
                    Log.e("BrightCoveReq[FAIL]", error)
                }
                is VideoResponse.Success -> {
                    onCompletion(res.data)
                }
            }
        }
    }

    fun sendBrightCoveEngagement(brightCoveID: String, duration: Long){
        // viewModelScope cancels this work once the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO){
            async{
                videoRepository.sendBrightCoveEngagementEvent(brightCoveID, duration)
            }
        }
    }
}
