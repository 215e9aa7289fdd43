/*
 * Hands out the BrightCoveAPIResponse LiveData for a news item by asking a newly created
 * VideoRepository each time.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.BrightCoveAPIResponse
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.VideoRepository

class BrightCoveViewModel: ViewModel() {
    private lateinit var brightCoveResponse: MutableLiveData<BrightCoveAPIResponse>

    /**
     * Every call builds its own repository and overwrites the stored field with the LiveData that
     * repository returns, so callers should observe the returned object.
     */
    fun getBrightCoveVideo(newsItem: NewsItem):MutableLiveData<BrightCoveAPIResponse>{
        val videoRepository = VideoRepository()
        brightCoveResponse = videoRepository.getBrightCoveVideo(newsItem)
        return brightCoveResponse
    }
}
