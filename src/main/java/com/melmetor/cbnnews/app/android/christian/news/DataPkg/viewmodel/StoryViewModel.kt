package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.StoryRetrieveCallback
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.ItemBuilder
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

/**
 * Loads one story by its URL (a deep link) for the intro screen, which observes storyNewsItem.
 */
class StoryViewModel : ViewModel() {
    private val _storyNewsItem = MutableLiveData<NewsItem?>()
    val storyNewsItem: LiveData<NewsItem?> = _storyNewsItem

    /**
     * Posts the story once it arrives. A story the article service doesn't know is only logged,
     * so observers see nothing.
     */
    fun getStoryNewsItem(url: String) {
        ItemBuilder.retrieveItem(url, StoryRetrieveCallback { item ->
            if (item != null) _storyNewsItem.postValue(item) else Log.e("Story Not Found", url)
        })
    }
}
